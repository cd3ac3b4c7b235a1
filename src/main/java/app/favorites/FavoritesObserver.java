/*
 * Connects the favorites LiveData to the grid adapter. Each nonnull list is rebuilt on arrival and
 * passed to adapter.m. A null list is ignored, so the grid keeps whatever it showed before.
 */
package app.favorites;

import android.content.Context;

import com.evnetor.live.wallpapers.data.WallpaperEntity;
import app.feed.actions.FeedAdapter;
import app.walls.config.RemoteConfigManager;
import e.f.b.c.h.a.lt1;

import i.q.t;
import i.t.d.w;

import java.util.List;

import m.q.b.e_2;

/**
 * Submits each new favorites list to the grid after passing it through lt1.feedWithPremiumCards
 * with the remote feedAdGap and the context.
 */
public final class FavoritesObserver<T> implements t {

    public final FavoritesFragment fragment;
    public final FeedAdapter adapter;

    public FavoritesObserver(FavoritesFragment fragment, FeedAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void a(Object o) {
        List<WallpaperEntity> list = (List)o;
        if (list != null) {
            w adapter = this.adapter;
            // The config is read on every emission, so a changed feedAdGap takes effect at the
            // next change to the favorites list.
            RemoteConfigManager config= RemoteConfigManager.Companion.getInstance(fragment.Y());
            int feedAdGap = config.feedAdGap;
            Context context = fragment.Y();
            e_2.b(context, "requireContext()");
            adapter.m(lt1.feedWithPremiumCards(list, feedAdGap, context));
        }
    }
}
