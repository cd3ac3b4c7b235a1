// Stand-in for AndroidX Lifecycle's AndroidViewModel (obfuscated i.q.a): a view model that holds the application `c`.
package i.q;

import android.app.Application;

public class a extends a0 {
    public final Application c;

    public a(Application application) {
        this.c = application;
    }
}
