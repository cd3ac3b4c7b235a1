/*
 * Handles a tap on a wallpaper cell in the feed. It first launches an ItemTappedEvent named
 * Feed_Item through lt1.launch on dispatcher b0.b_3. It then asks the adapter's FeedActions host
 * to open the preview for the bound wallpaper.
 */
package app.feed.actions;

import android.view.View;

import app.analytics.ItemTappedEvent;
import com.evnetor.live.wallpapers.data.WallpaperEntity;
import e.f.b.c.h.a.lt1;

import g.a.b0;
import g.a.k0;
import g.a.r;

import m.q.b.e_2;

public final class FeedItemClickListener implements View.OnClickListener {

    public final WallpaperEntity wallpaper;
    public final FeedAdapter adapter;
    public final FeedAdapter.BaseHolder holder;

    public FeedItemClickListener(WallpaperEntity wallpaper, FeedAdapter adapter, FeedAdapter.BaseHolder holder) {
        this.wallpaper = wallpaper;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        r dispatcher = b0.b_3;
        if (dispatcher == null) {
            e_2.f("dispatcher");
            throw null;
        }
        // Report the tap asynchronously
        lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent("Feed_Item", null), 2, null);
        // A null actions reference means no host is attached, and the tap is only logged.
        FeedActions actions = this.adapter.actions;
        if (actions != null) {
            // The holder is cast to FeedAdapter.ImageHolder, so this listener only works on image
            // cells; another holder type throws ClassCastException.
            actions.onOpenPreview(this.wallpaper, ((FeedAdapter.ImageHolder) this.holder).imageView);
        }
    }
}
