// Stand-in for AndroidX Core's ViewCompat (obfuscated i.i.m.m_2): y(view) = getTransitionName.
package i.i.m;

import android.view.View;

import androidx.core.view.ViewCompat;

public class m_2 extends ViewCompat {
    public static String y(View view) {
        return getTransitionName(view);
    }
}
