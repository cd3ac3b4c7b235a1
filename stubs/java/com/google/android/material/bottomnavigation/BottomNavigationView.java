// Stand-in for Material's BottomNavigationView: its app:menu as a row of plain buttons; a tap calls the listener (.b) and checks the item.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.internal.NavigationMenuView;

public class BottomNavigationView extends FrameLayout {
    /** OnNavigationItemSelectedListener: true selects the item. */
    public interface b {
        boolean a(MenuItem item);
    }

    private final Menu menu;
    private final NavigationMenuView menuView;
    private b listener;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = NavigationMenuView.inflateMenu(context, this, attrs);
        // one checked item at a time, the first to begin with
        for (int index = 0; index < menu.size(); index++) {
            menu.setGroupCheckable(menu.getItem(index).getGroupId(), true, true);
        }
        if (menu.size() > 0) {
            menu.getItem(0).setChecked(true);
        }
        menuView = new NavigationMenuView(context, menu, LinearLayout.HORIZONTAL, this::select);
        addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Menu getMenu() {
        menuView.syncSoon();
        return menu;
    }

    public void setOnNavigationItemSelectedListener(b listener) {
        this.listener = listener;
    }

    /** As a tap on that item: the listener decides whether it becomes the checked one. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            select(item);
        }
    }

    private void select(MenuItem item) {
        if (listener == null || listener.a(item)) {
            item.setChecked(true);
        }
        menuView.sync();
    }
}
