// Stand-in for AndroidX AppCompat's AppCompatDelegateImpl (obfuscated i.b.k.k_2): host g, window i_3, window callback j, action bar l.
package i.b.k;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class k_2 {
    /** mHost: the activity (or dialog) this delegate serves. */
    public final Object g;
    /** mWindow */
    public final Window i_3;
    /** The host's own window callback, handed to a toolbar action bar. */
    public final Window.Callback j;
    /** mActionBar */
    public a l;
    /** mMenuInflater */
    public MenuInflater m;
    /** mTitle: the title when the host is not an activity. */
    public CharSequence n;

    public k_2(Activity activity) {
        this.g = activity;
        this.i_3 = activity.getWindow();
        this.j = i_3.getCallback();
        this.n = activity.getTitle();
    }

    // initWindowDecorActionBar: the theme's own action bar, when the window has one
    public void E() {
        if (l != null || !(g instanceof Activity)) {
            return;
        }
        android.app.ActionBar windowBar = ((Activity) g).getActionBar();
        if (windowBar != null) {
            l = new u(windowBar);
        }
    }

    // invalidateOptionsMenu
    public void g() {
        if (g instanceof Activity) {
            ((Activity) g).invalidateOptionsMenu();
        }
    }
}
