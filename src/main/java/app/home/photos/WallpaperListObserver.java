package app.home.photos;

import app.feed.actions.FeedAdapter;
import app.walls.config.RemoteConfigManager;
import e.f.b.c.h.a.lt1;

import i.q.t;

import java.util.List;

/**
 * this class observe the wall papers changes
 * on each update the new data submitted for the adapter
 */
public final class WallpaperListObserver<T> implements t {
    @Override
    public void a(Object o) {
        List list = (List) o;
        // A null list is ignored, so the adapter keeps its last data.
        if (list != null) {
            // The list goes through lt1.feedWithPremiumCards with the remote feedAdGap, and the
            // adapter receives that result, not the raw rows.
            final List withAds = lt1.feedWithPremiumCards(list, RemoteConfigManager.Companion.getInstance(this.fragment.Y()).feedAdGap, this.fragment.Y());
            this.adapter.m(withAds);
        }

    }

    public WallpaperListObserver(AllPhotosFragment fragment, FeedAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public final FeedAdapter adapter;

    public final AllPhotosFragment fragment;
}
