/*
 * Handles clicks on the settings screen's three text links, chosen by linkIndex 0, 1 or 2. Each
 * case records an ItemTappedEvent under its own name, then opens a fixed page through
 * SettingsActivity.openWebPage.
 */
package com.evnetor.live.wallpapers.settings;

import android.view.View;

import app.analytics.ItemTappedEvent;
import e.f.b.c.h.a.lt1;

import g.a.b0;
import g.a.k0;

public final class LinkClickListener implements View.OnClickListener {
    public final int linkIndex;
    /**
     * Typed as Object but cast to SettingsActivity on every click, so any other type fails with
     * ClassCastException.
     */
    public final Object activity;

    public LinkClickListener(int linkIndex, Object activity) {
        this.linkIndex = linkIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // each link logs its tap in a coroutine, then opens the page
        switch (linkIndex) {
            case 0:
                // The event name is the only argument that differs between cases; the rest of the
                // launch call is identical in all three.
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent("Settings_TermsAndCond", null), 2, null);
                SettingsActivity.openWebPage((SettingsActivity) activity, "https://wallpaper-apps.example/2020/04/terms-and-conditions.html");
                return;
            case 1:
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent("Settings_PrivacyPolicy", null), 2, null);
                SettingsActivity.openWebPage((SettingsActivity) activity, "https://wallpaper-apps.example/2020/04/privacy-policy.html");
                return;
            case 2:
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent("Settings_Credits", null), 2, null);
                SettingsActivity.openWebPage((SettingsActivity) activity, "https://wallpaper-apps.example/2020/04/credits.html");
                return;
            default:
                // Any index other than 0, 1 or 2 ends in a NullPointerException from throw null.
                throw null;
        }
    }
}
