// Stand-in for AndroidX Core's ViewCompat (the framework's View methods behind static helpers).
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }
}
