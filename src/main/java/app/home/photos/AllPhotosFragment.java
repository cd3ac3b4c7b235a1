package app.home.photos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetor.live.wallpapers.R;
import com.evnetor.live.wallpapers.billing.ui.SubscriptionPurchaseActivity;
import com.evnetor.live.wallpapers.detail.PreviewActivity;

import app.ads.InterstitialAdManager;
import app.billing.subscription.SubscriptionStatus;
import com.evnetor.live.wallpapers.data.WallpaperEntity;
import app.feed.actions.FeedAdapter;
import app.feed.actions.FeedActions;

import i.i.e.a;
import i.i.e.b;
import i.i.m.m_2;
import i.q.a0;
import i.q.b0;

import m.q.b.e_2;

public final class AllPhotosFragment extends Fragment implements FeedActions {

    @Override
    public View I(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        b0 viewModelProvider = new b0(this);
        a0 model = viewModelProvider.a(AllPhotosViewModel.class);
        this.viewModel = (AllPhotosViewModel) model;
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        Context context = this.Y();
        FeedAdapter feedAdapter = new FeedAdapter(context, this);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        Context layoutContext = this.Y();
        GridLayoutManager layoutManager = new GridLayoutManager(layoutContext, 2);
        // PhotoSpanSizeLookup uses the adapter's view type at each position to give a premium card
        // both columns and every other item one.
        layoutManager.N = new PhotoSpanSizeLookup(feedAdapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(feedAdapter);
        // WallpaperListObserver ignores null lists. It passes the rest through
        // lt1.feedWithPremiumCards with the remote feedAdGap and then submits them to feedAdapter.
        this.viewModel.wallpapers.e(y(), new WallpaperListObserver<>(this, feedAdapter));
        return view;
    }

    @Override
    public void K() {
        this.H = true;
    }

    @Override
    public void onGoPremium() {
        // Request code 5001 matches the one GoPremiumClickListener uses.
        this.i0(new Intent(this.X(), SubscriptionPurchaseActivity.class), 5001);
    }

    public final void openPreview(WallpaperEntity wallPaper, AppCompatImageView imageItem) {
        Intent intent = new Intent(this.Y(), PreviewActivity.class);
        // The preview receives only the wallpaper id, under the key vid_id.
        intent.putExtra("vid_id", wallPaper.id);
        i.n.d.e_2 activity = this.X();
        String transitionName = m_2.y(imageItem);
        // For a view without a transition name, e_2.e() is called and then throw null raises a
        // NullPointerException, so no preview starts.
        if (transitionName == null) {
            e_2.e();
            throw null;
        }

        b options = b.a(activity, imageItem, transitionName);
        a.l(this.X(), intent, 1001, options.b());
    }

    @Override
    public void onOpenPreview(final WallpaperEntity wallPaper, final AppCompatImageView imageItem) {
        SubscriptionStatus.Companion subscriptionStatus = SubscriptionStatus.Companion;
        Context context = this.Y();
        if (!subscriptionStatus.getInstance(context).isSubscribed()) {
            InterstitialAdManager.Companion adManager = InterstitialAdManager.Companion;
            Context adContext = this.Y();
            // The preview opens only when the ad manager calls l(); if it never does, openPreview
            // is not reached.
            adManager.getInstance(adContext).showAd(false, new e.h.a.a.a.a.a() {
                @Override
                public void l() {
                    AllPhotosFragment.this.openPreview(wallPaper, imageItem);
                }
            });
        } else {
            this.openPreview(wallPaper, imageItem);
        }
    }

    public AllPhotosViewModel viewModel;
}
