/*
 * Shows one trending wallpaper chosen by remote config and opens it in PreviewActivity when
 * tapped. The view-building method only inflates the layout. The method that receives the created
 * view does the rest: it loads the image URL for the config's trending id into trendingImageView
 * and sets a click listener on trendingRoot. Views are found through getCachedView, which stores
 * lookups in viewCache, and K clears that cache.
 */
package app.trending;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evnetor.live.wallpapers.detail.PreviewActivity;

import com.evnetor.live.wallpapers.R;
import app.walls.config.RemoteConfigManager;
import e.d.a.i_2;

import java.util.HashMap;

import m.q.b.e_2;

public final class TrendingFragment extends Fragment {

    @Override
    public View I(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        if (inflater != null) {
            View root = inflater.inflate(com.evnetor.live.wallpapers.R.layout.fragment_trending, parent, false);
            return root;
        } else {
            e_2.f("inflater");
            throw null;
        }
    }

    @Override
    public void K() {
        H = true;
        // Clearing drops entries that still point into the old view tree, so later lookups search
        // the new one.
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void R(View view, Bundle savedInstanceState) {
        if (view != null) {
            i_2 requestManager = e.d.a.b.d(this.Y());
            RemoteConfigManager config = RemoteConfigManager.Companion.getInstance(Y());
            String trendingToday=config.getTrendingToday();
            requestManager.j(config.getImageUrl(trendingToday)).w((AppCompatImageView)getCachedView(R.id.trendingImageView));
            // The id is read once and captured by the listener, so a config change after this
            // point does not alter which wallpaper a tap opens.
            final String trendingId=RemoteConfigManager.Companion.getInstance(Y()).getTrendingToday();
            ((ConstraintLayout)this.getCachedView(R.id.trendingRoot)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Intent intent = new Intent(TrendingFragment.this.Y(), PreviewActivity.class);
                    intent.putExtra("vid_id", trendingId);
                    // The trending id also serves as the shared-element transition name for the
                    // image.
                    i.i.e.b options = i.i.e.b.a(TrendingFragment.this.X(), (AppCompatImageView)TrendingFragment.this.getCachedView(R.id.trendingImageView), trendingId);
                    e_2.b(options, "ActivityOptionsCompat.ma\u2026      encId\n            )");
                    // Request code 1001 matches the one FavoritesFragment uses for previews.
                    i.i.e.a.l(TrendingFragment.this.X(), intent, 1001, options.b());
                }
            });
        } else {
            e_2.f("view");
            throw null;
        }
    }

    public View getCachedView(int viewId) {
        // The map is created on the first lookup and kept afterwards; K only empties it.
        if (viewCache == null) viewCache = new HashMap();
        View result = (View) viewCache.get(viewId);
        // A miss is searched in J and stored even when findViewById returns null, but a stored
        // null counts as a miss again, so the next call searches once more.
        if (result == null) {
            // With no J yet, null is returned and nothing is cached.
            if (J == null) return null;
            result = J.findViewById(viewId);
            viewCache.put(viewId, result);
        }
        return result;
    }

    public HashMap viewCache;

}
