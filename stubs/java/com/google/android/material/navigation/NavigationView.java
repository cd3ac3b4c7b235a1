// Stand-in for Material's NavigationView: header (app:headerLayout, in k.f) over its app:menu as plain buttons; a tap calls the listener (.a).
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.internal.NavigationMenuView;

public class NavigationView extends FrameLayout {
    /** OnNavigationItemSelectedListener. */
    public interface a {
        boolean a(MenuItem item);
    }

    /** The presenter; k.f holds the header. */
    public final NavigationMenuPresenter k;
    private final Menu menu;
    private final NavigationMenuView menuView;
    private a listener;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        k = new NavigationMenuPresenter(context);
        int headerRes = NavigationMenuView.resourceAttribute(attrs, "headerLayout");
        if (headerRes != 0) {
            k.f.addView(LayoutInflater.from(context).inflate(headerRes, k.f, false));
        }
        menu = NavigationMenuView.inflateMenu(context, this, attrs);
        // The listener's answer is ignored and the tapped item is never checked, where Material
        // checks it when the listener returns true.
        menuView = new NavigationMenuView(context, menu, LinearLayout.VERTICAL, item -> {
            if (listener != null) {
                listener.a(item);
            }
        });
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(k.f, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        column.addView(menuView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The header scrolls away with the items, unlike Material, which shows them in a
        // RecyclerView.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Menu getMenu() {
        menuView.syncSoon();
        return menu;
    }

    public void setNavigationItemSelectedListener(a listener) {
        this.listener = listener;
    }
}
