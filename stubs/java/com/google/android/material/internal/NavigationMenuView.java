// Stand-in for Material's internal NavigationMenuView: one plain button per visible item of a menu, kept in step with the items.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

public class NavigationMenuView extends LinearLayout {
    public interface OnItemTap {
        void onTap(MenuItem item);
    }

    private final Menu menu;
    private final OnItemTap onTap;
    private final List<Button> buttons = new ArrayList<>();
    private boolean syncPosted;

    public NavigationMenuView(Context context, Menu menu, int orientation, OnItemTap onTap) {
        super(context);
        this.menu = menu;
        this.onTap = onTap;
        setOrientation(orientation);
        sync();
    }

    /** The menu of a navigation view: its app:menu inflated into a PopupMenu's menu (empty without one). */
    public static Menu inflateMenu(Context context, View anchor, AttributeSet attrs) {
        Menu menu = new PopupMenu(context, anchor).getMenu();
        int menuRes = resourceAttribute(attrs, "menu");
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        return menu;
    }

    /** The resource id given to an attribute (e.g. app:menu), found by its local name whatever namespace aapt kept; 0 if absent. */
    public static int resourceAttribute(AttributeSet attrs, String localName) {
        if (attrs == null) {
            return 0;
        }
        for (int index = 0; index < attrs.getAttributeCount(); index++) {
            if (localName.equals(attrs.getAttributeName(index))) {
                return attrs.getAttributeResourceValue(index, 0);
            }
        }
        return 0;
    }

    /** Brings the buttons in line with the items' titles, icons, visibility and checked state. */
    public void sync() {
        if (buttons.size() != menu.size()) {
            removeAllViews();
            buttons.clear();
            for (int index = 0; index < menu.size(); index++) {
                Button button = new Button(getContext());
                button.setAllCaps(false);
                final int position = index;
                button.setOnClickListener(view -> onTap.onTap(menu.getItem(position)));
                LayoutParams params = getOrientation() == HORIZONTAL
                        ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                        : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (getOrientation() == HORIZONTAL) {
                    // a tab's label stays on one line, using the tab's whole width
                    button.setSingleLine();
                    button.setPadding(0, button.getPaddingTop(), 0, button.getPaddingBottom());
                }
                addView(button, params);
                buttons.add(button);
            }
        }
        for (int index = 0; index < buttons.size(); index++) {
            MenuItem item = menu.getItem(index);
            Button button = buttons.get(index);
            button.setText(item.getTitle());
            Drawable icon = item.getIcon();
            if (getOrientation() == HORIZONTAL) {
                button.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            } else {
                button.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            }
            button.setVisibility(item.isVisible() ? VISIBLE : GONE);
            button.setSelected(item.isChecked());
            button.setAlpha(item.isChecked() || getOrientation() != HORIZONTAL ? 1f : 0.6f);
        }
    }

    /** Syncs once the caller (who just got the menu to change it) is done. */
    public void syncSoon() {
        if (!syncPosted) {
            syncPosted = true;
            post(() -> {
                syncPosted = false;
                sync();
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        sync();
    }
}
