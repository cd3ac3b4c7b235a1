/*
 * Shows the settings screen, whose three text views open the terms, privacy and credits pages.
 * Each view gets a LinkClickListener with its own index. openWebPage starts WebActivity with the
 * page address passed in the URL_KEY extra.
 */
package com.evnetor.live.wallpapers.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evnetor.live.wallpapers.R;
import com.evnetor.live.wallpapers.web.WebActivity;

import com.evnetor.live.wallpapers.base.BaseActivity;

import java.util.HashMap;

public final class SettingsActivity extends BaseActivity {
    public HashMap<Integer, View> viewCache;

    /**
     * Builds an explicit WebActivity intent with the page address as the URL_KEY string extra, and
     * starts it from the given activity.
     */
    public static final void openWebPage(SettingsActivity activity, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("URL_KEY", url);
        activity.startActivity(intent);
    }

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null result is cached but still fails this check, so an id missing from the layout is
        // searched again on each call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the lookups below; without it findViewById returns null
        // and the setOnClickListener calls throw.
        setContentView(R.layout.activity_settings);

        ((AppCompatTextView) findCachedViewById(R.id.terms_and_conditions)).setOnClickListener(new LinkClickListener(0, this));

        ((AppCompatTextView) findCachedViewById(R.id.privacy_policy)).setOnClickListener(new LinkClickListener(1, this));

        ((AppCompatTextView) findCachedViewById(R.id.credits)).setOnClickListener(new LinkClickListener(2, this));

    }
}
