// Stand-in for AndroidX AppCompat's WindowDecorActionBar (obfuscated i.b.k.u): the bar the window decor supplies.
package i.b.k;

import android.app.ActionBar;

public class u extends a {
    private final ActionBar bar;

    public u(ActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void h() {
    }

    @Override
    public void m(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void n(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }
}
