// Stand-in for AndroidX AppCompat's ToolbarActionBar (obfuscated i.b.k.r): a Toolbar serving as the action bar; c is its window callback.
package i.b.k;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;

public class r extends a {
    /** The window callback that gets the bar's menu items (the home item on a navigation tap). */
    public final Window.Callback c;
    private final Toolbar toolbar;
    private boolean homeAsUp;
    private Drawable upIndicator;

    public r(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        this.toolbar = toolbar;
        this.c = callback;
        // The window title shows unless the toolbar already has a title of its own.
        if (TextUtils.isEmpty(toolbar.getTitle())) {
            toolbar.setTitle(title);
        }
        homeAsUp = toolbar.getNavigationIcon() != null;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeAsUp) {
                    c.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, homeItem());
                }
            }
        });
    }

    private MenuItem homeItem() {
        Menu menu = new PopupMenu(toolbar.getContext(), toolbar).getMenu();
        return menu.add(Menu.NONE, android.R.id.home, 0, toolbar.getTitle());
    }

    @Override
    public void h() {
        toolbar.setNavigationOnClickListener(null);
    }

    @Override
    public void m(boolean showHomeAsUp) {
        homeAsUp = showHomeAsUp;
        updateNavigationIcon();
    }

    @Override
    public void n(int resId) {
        upIndicator = resId != 0 ? toolbar.getContext().getDrawable(resId) : null;
        updateNavigationIcon();
    }

    // The navigation button shows the up indicator (the theme's when none is set) while home-as-up is on.
    private void updateNavigationIcon() {
        if (!homeAsUp) {
            toolbar.setNavigationIcon((Drawable) null);
            return;
        }
        Drawable icon = upIndicator;
        if (icon == null) {
            TypedArray a = toolbar.getContext().obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
            icon = a.getDrawable(0);
            a.recycle();
        }
        toolbar.setNavigationIcon(icon);
    }
}
