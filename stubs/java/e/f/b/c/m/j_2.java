// Stand-in for Play Services' TaskExecutors (obfuscated e.f.b.c.m.j_2): `a` runs on the main thread.
package e.f.b.c.m;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private j_2() {
    }
}
