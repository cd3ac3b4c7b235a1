/*
 * Shows the wallpapers marked as favorites in a two-column grid and handles taps coming from that
 * grid. The view-building method creates a FavoritesViewModel and inflates the layout. It then
 * attaches a FeedAdapter that calls back into this fragment through FeedActions. Last, it
 * subscribes a FavoritesObserver to the favorites list and an EmptyStateObserver to the favorite
 * count. A premium tap starts SubscriptionPurchaseActivity with request code 5001. A wallpaper tap
 * starts PreviewActivity with the wallpaper id and a shared-element transition, using request code
 * 1001.
 */
package app.favorites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetor.live.wallpapers.data.WallpaperEntity;
import app.feed.actions.FeedAdapter;
import app.feed.actions.FeedActions;
import com.evnetor.live.wallpapers.billing.ui.SubscriptionPurchaseActivity;
import com.evnetor.live.wallpapers.detail.PreviewActivity;

import i.i.m.m_2;
import i.q.a0;
import i.q.b0;

import m.q.b.e_2;

public final class FavoritesFragment extends Fragment implements FeedActions {

    public FavoritesViewModel viewModel;

    @Override
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            // The view model must be stored in the field before the subscriptions below, which
            // read it back from the field; a null field ends in the throw at the bottom of the
            // method.
            a0 model = new b0(this).a(FavoritesViewModel.class);
            e_2.b(model, "ViewModelProvider(this).\u2026tesViewModel::class.java)");
            this.viewModel = (FavoritesViewModel)model;
            View root = inflater.inflate(com.evnetor.live.wallpapers.R.layout.fragment_favorites, container, false);

            Context context = this.Y();
            e_2.b(context, "requireContext()");
            FeedAdapter adapter = new FeedAdapter(context, this);
            RecyclerView recyclerView = (RecyclerView)root.findViewById(com.evnetor.live.wallpapers.R.id.recyclerView);

            recyclerView.setHasFixedSize(false);
            Context layoutContext = this.Y();
            // Two cells per row, so favorites and premium cards are laid out in pairs.
            recyclerView.setLayoutManager(new GridLayoutManager(layoutContext, 2));
            recyclerView.setAdapter(adapter);
            e_2.b(root, "root");
            FavoritesViewModel currentViewModel = this.viewModel;
            if (currentViewModel != null) {
                // Each emitted favorites list reaches the adapter only through FavoritesObserver,
                // which also mixes in premium cards.
                currentViewModel.favorites.e(this.y(), new FavoritesObserver<>(this, adapter));
                final Group emptyGroup = (Group) root.findViewById(com.evnetor.live.wallpapers.R.id.emptyScreenViews);
                currentViewModel = this.viewModel;
                if (currentViewModel != null) {
                    // The empty-screen group follows the count query rather than the list, so it
                    // shows only when the count is exactly 0.
                    currentViewModel.favoriteCount.e(this.y(), new EmptyStateObserver<>(emptyGroup));
                    return root;
                } else {
                    e_2.g("favoritesViewModel");
                    throw null;
                }
            }
            e_2.g("favoritesViewModel");
            throw null;
        }
        e_2.f("inflater");
        throw null;
    }

    @Override
    public void K() {
        H = true;
    }


    @Override
    public void onGoPremium() {
        Intent intent = new Intent(this.X(), SubscriptionPurchaseActivity.class);
        // The intent is handed to i0 together with request code 5001, which is distinct from the
        // 1001 used for previews.
        this.i0(intent, 5001);
    }

    @Override
    public void onOpenPreview(WallpaperEntity wallPaper, AppCompatImageView imageItem) {
        if (wallPaper == null) {
            e_2.f("wallPaper");
            throw null;
        } else if (imageItem == null) {
            e_2.f("imageItem");
            throw null;
        } else {
            Intent intent = new Intent(this.Y(), PreviewActivity.class);
            // The preview screen receives the id under the key vid_id, the same key
            // TrendingFragment uses.
            intent.putExtra("vid_id", wallPaper.id);
            i.n.d.e_2 activity = this.X();
            String transitionName = m_2.y((View)imageItem);
            // When m_2.y returns null for the tapped image, no activity is started and the method
            // ends in a throw.
            if (transitionName != null) {
                i.i.e.b options = i.i.e.b.a(activity, (View)imageItem, transitionName);
                e_2.b(options, "ActivityOptionsCompat.ma\u2026me(imageItem)!!\n        )");
                // Request code 1001 is shared with the trending screen's preview launch.
                i.i.e.a.l(this.X(), intent, 1001, options.b());
            } else {
                e_2.e();
                throw null;
            }
        }
    }
}
