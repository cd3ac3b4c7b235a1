/*
 * Shows one category's wallpapers in a two-column grid, with a banner ad and interstitial ads
 * shown only to non-subscribers. onCreate reads a Category parcel from the launching intent and
 * gets a CategoryViewModel for its id from the activity's ViewModelStore. It then binds the header
 * image and text and attaches a FeedAdapter, which the view model's wallpapers LiveData fills
 * through CategoryObserver. The activity is also the adapter's FeedActions callback: a wallpaper
 * tap opens PreviewActivity with a shared-element transition, and the premium item opens the
 * subscription screen. On return from either screen, onActivityResult decides whether to show an
 * interstitial.
 */
package com.evnetor.live.wallpapers.category;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.billing.subscription.SubscriptionStatus;
import com.evnetor.live.wallpapers.R;
import app.ads.InterstitialAdManager;
import com.evnetor.live.wallpapers.base.BaseActivity;
import com.evnetor.live.wallpapers.billing.ui.SubscriptionPurchaseActivity;
import com.evnetor.live.wallpapers.category2.CategoryObserver;
import com.evnetor.live.wallpapers.category2.CategoryViewModel;
import com.evnetor.live.wallpapers.data.WallpaperEntity;
import com.evnetor.live.wallpapers.detail.PreviewActivity;
import app.feed.actions.FeedAdapter;
import app.feed.actions.FeedActions;
import category.ui.Category;

import java.util.HashMap;

public final class CategoryActivity extends BaseActivity implements FeedActions {
    /**
     * Assigned only when the intent carries a category; otherwise it stays null.
     */
    public CategoryViewModel categoriesViewModel;
    /**
     * Created lazily on the first lookup and keyed by view id.
     */
    public HashMap<Integer, View> viewCache;

    // Looks up a view once and remembers it for later calls.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null lookup result is stored, but it still reads as a miss, so an id absent from the
        // layout is searched again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // The banner is set up before the category extra is read, so it appears even when no
        // category arrives.
        boolean subscribed = SubscriptionStatus.Companion.getInstance(this).isSubscribed();
        if (subscribed) {
            View adView = findCachedViewById(R.id.adView);
            adView.setVisibility(View.GONE);
        } else {
            View adView = findCachedViewById(R.id.adView);
            adView.setVisibility(View.VISIBLE);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            ((AdView) findCachedViewById(R.id.adView)).loadAd(adRequest);
        }

        Intent intent = getIntent();
        // Without a category extra, nothing below runs: no view model, no adapter and an empty
        // grid.
        Category category = (Category) intent.getParcelableExtra("category");
        if (category != null) {
            Application application = getApplication();
            CategoryViewModel.Factory factory = new CategoryViewModel.Factory(application, category.categoryId);
            ViewModelStore viewModelStore = getViewModelStore();
            String canonicalName = CategoryViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Uses the same key format as ViewModelProvider's default, so an instance kept in this
            // store across configuration changes is found again.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel viewModel = viewModelStore.mMap.get(key);
            // A reused view model keeps the category id it was created with; the new factory's id
            // is not applied to it.
            if (CategoryViewModel.class.isInstance(viewModel)) {
                if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
                }
            } else {
                viewModel = (Object) factory instanceof ViewModelProvider.KeyedFactory
                        ? ((ViewModelProvider.KeyedFactory) (Object) factory).create(key, CategoryViewModel.class)
                        : factory.create(CategoryViewModel.class);
                // put returns any entry it replaced, and that entry is cleared so it can release
                // its resources.
                ViewModel oldViewModel = viewModelStore.mMap.put(key, viewModel);
                if (oldViewModel != null) {
                    oldViewModel.onCleared();
                }
            }
            this.categoriesViewModel = (CategoryViewModel) viewModel;
            AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedViewById(R.id.category_image);
            appCompatImageView.setImageResource(category.imageId);
            AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.category_text);
            appCompatTextView.setText(category.textId);

            FeedAdapter feedAdapter = new FeedAdapter(this, this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            // Lets premium items span the full row; see CategorySpanSizeLookup.
            gridLayoutManager.mSpanSizeLookup = new CategorySpanSizeLookup(feedAdapter);
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(feedAdapter);

            CategoryViewModel categoryViewModel = this.categoriesViewModel;
            categoryViewModel.wallpapers.observe(this, new CategoryObserver<>(this, feedAdapter));
            ImageView categoryImage = (AppCompatImageView) findCachedViewById(R.id.category_image);
            // Names are derived from the category id, so category 7 gives "image_7" and "text_7",
            // which lets a shared-element transition match these views by name.
            categoryImage.setTransitionName("image_" + category.categoryId);
            TextView categoryText = (AppCompatTextView) findCachedViewById(R.id.category_text);
            categoryText.setTransitionName("text_" + category.categoryId);

            // Preloads the interstitial so onActivityResult can show it later.
            if (!SubscriptionStatus.Companion.getInstance(this).isSubscribed()) {
                InterstitialAdManager.Companion.getInstance(this).loadAd();
            }
        }
    }

    @Override
    public void onOpenPreview(WallpaperEntity wallPaper, AppCompatImageView imageItem) {
        Intent intent = new Intent(this, PreviewActivity.class);
        // The preview screen receives the wallpaper id under "vid_id", and onActivityResult
        // matches request code 1001.
        intent.putExtra("vid_id", wallPaper.id);
        String transitionName = ViewCompat.getTransitionName(imageItem);
        // The tapped image's own transition name is reused, so PreviewActivity must give its view
        // the same name to animate it.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, imageItem, transitionName);
        ActivityCompat.startActivityForResult(this, intent, 1001, options.toBundle());
    }

    @Override
    public void onGoPremium() {
        // Request code 5001 is matched in onActivityResult, where any result other than RESULT_OK
        // shows an interstitial.
        startActivityForResult(new Intent(this, SubscriptionPurchaseActivity.class), 5001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 5001, the ad is shown whenever the result is not RESULT_OK, whether or
        // not the user is subscribed. For other requests, it is shown only for 1001 and only to
        // non-subscribers.
        if (requestCode == 5001 ? resultCode != RESULT_OK : !SubscriptionStatus.Companion.getInstance(this).isSubscribed() && requestCode == 1001) {
            // Mask 3: both arguments fall back to their default values.
            InterstitialAdManager.showAdWithDefaults(InterstitialAdManager.Companion.getInstance(this), false, null, 3);
        }
    }

    /**
     * Makes premium items fill a whole row while wallpaper items take one of the two columns.
     */
    public static final class CategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        public final FeedAdapter adapter;

        public CategorySpanSizeLookup(FeedAdapter feedAdapter) {
            this.adapter = feedAdapter;
        }

        @Override
        public int getSpanSize(int position) {
            int viewType = this.adapter.getItemViewType(position);
            // With a span count of 2, a premium item returns 2 and takes its own row, and every
            // other item returns 1, so two of them sit side by side.
            return viewType == FeedAdapter.VIEW_TYPE_PREMIUM ? 2 : 1;
        }
    }
}
