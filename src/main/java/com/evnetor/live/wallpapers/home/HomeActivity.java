/*
 * Runs the home screen: a toolbar with a side drawer, a bottom navigation bar and a ViewPager2
 * filled by HomePagerAdapter, plus header icons and drawer entries that depend on subscription
 * status. onCreate wires views and listeners, attaches the subscription billing lifecycle to this
 * activity's lifecycle, and observes subscription LiveData; each status change swaps the premium
 * and non-premium controls and rebuilds the pager. The static helpers take the activity as an
 * argument and start the diamonds, subscription, settings, rating or sharing screens. A native ad
 * is kept in nativeAd and handed out through NativeAdProvider, and each hand-out starts a new
 * load.
 */
package com.evnetor.live.wallpapers.home;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.evnetor.billing.core.subs.SubscriptionBillingClientLifecycle;
import com.evnetor.live.wallpapers.R;
import com.evnetor.live.wallpapers.billing.ui.DiamondsPurchaseActivity;
import com.evnetor.live.wallpapers.billing.ui.MonthlySubscriptionPurchaseActivity;
import com.evnetor.live.wallpapers.billing.ui.SubscriptionPurchaseActivity;
import com.evnetor.live.wallpapers.settings.SettingsActivity;
import com.evnetor.live.wallpapers.widget.AvailableDiamondsView;

import app.billing.subscription.SubscriptionStatus;
import app.ads.InterstitialAdManager;
import app.analytics.ItemTappedEvent;
import com.evnetor.live.wallpapers.base.BaseActivity;
import app.walls.config.RemoteConfigManager;
import app.exit.ExitDialogFragment;
import app.home.NativeAdProvider;
import app.home.GoPremiumClickListener;
import app.home.HomeBottomNavListener;
import app.home.HomePageChangeListener;
import app.home.HomePagerAdapter;
import app.home.NavDrawerListener;
import e.f.b.c.a.c;
import e.f.b.c.a.d;
import e.f.b.c.a.r.j_2;
import e.f.b.c.h.a.gh2;
import e.f.b.c.h.a.jg2;
import e.f.b.c.h.a.kh2;
import e.f.b.c.h.a.lt1;
import e.f.b.c.h.a.ra;
import e.f.b.c.h.a.sh2;
import e.f.b.c.h.a.x4;
import e.f.b.c.h.a.xg2;

import g.a.b0;
import g.a.k0;

import i.b.k.k_2;
import i.b.k.r;
import i.b.k.u;
import i.i.e.p_2;
import i.q.g_2;
import i.q.t;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m.q.b.e_2;

public final class HomeActivity extends BaseActivity implements NativeAdProvider {

  //region fields

  public boolean categoriesVisible = true;

  /**
   * Latest loaded native ad, or null before the first load finishes and after a failed load;
   * getNativeAd reads it and then starts another load.
   */
  public j_2 nativeAd;

  /**
   * Ensures the premium prompt (interstitial or subscription screen) appears at most once for this
   * activity instance, even if the status later turns unsubscribed again.
   */
  public boolean premiumPromptShown;

  public LiveData<Boolean> subscriptionLiveData;

  /**
   * Obtained from the factory with the Application, then handed to this activity's lifecycle
   * registry in onCreate.
   */
  public SubscriptionBillingClientLifecycle subscriptionBillingClientLifecycle;

  //endregion

  public Boolean lastSubscribedState;

  //region life cycle

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    RemoteConfigManager.Companion.getInstance(this);

    // The same flag drives the categories tab's visibility and is passed to every HomePagerAdapter
    // built below, so the tab and the pages stay in agreement.
    categoriesVisible = true;
    Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.toolbar);
    toolbar.setTitle(getString(R.string.app_name));

    // Installs the toolbar as the support action bar.
    Toolbar actionToolbar = (Toolbar) _$_findCachedViewById(R.id.toolbar);
    k_2 delegate = (k_2) B();
    // The block runs only when the delegate's host is an Activity; otherwise the toolbar is not
    // installed and the C() calls below may return null, which they tolerate.
    if (delegate.g instanceof Activity) {
      delegate.E();
      i.b.k.a previousActionBar = delegate.l;
      if (previousActionBar instanceof u) {
        // Reached when the window already provides its own action bar, so the toolbar cannot take
        // its place.
        throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
      }
      delegate.m = null;
      if (previousActionBar != null) {
        previousActionBar.h();
      }
      Window window;
      Window.Callback callback;
      if (actionToolbar != null) {
        Object host = delegate.g;
        r toolbarActionBar = new r(actionToolbar,
            host instanceof Activity ? ((Activity) host).getTitle() : delegate.n, delegate.j);
        delegate.l = toolbarActionBar;
        window = delegate.i_3;
        callback = toolbarActionBar.c;
      }
      else {
        delegate.l = null;
        window = delegate.i_3;
        callback = delegate.j;
      }
      // Window events go to the new toolbar bar's callback, or back to the delegate's own callback
      // when there is no toolbar, so they reach whichever bar is now in place.
      window.setCallback(callback);
      delegate.g();
    }

    i.b.k.a supportActionBar = C();
    if (supportActionBar != null) {
      supportActionBar.n(R.drawable.ic_baseline_menu_24);
    }
    i.b.k.a homeActionBar = C();
    if (homeActionBar != null) {
      homeActionBar.m(true);
    }

    ViewPager2 viewPager = (ViewPager2) _$_findCachedViewById(R.id.viewPager);
    // Registers HomePageChangeListener with this activity so page swipes can be reflected
    // elsewhere in the screen.
    viewPager.g.a.add(new HomePageChangeListener(this));

    BottomNavigationView bottomNavigationView =
        (BottomNavigationView) _$_findCachedViewById(R.id.bottomNavigationView);
    MenuItem categories = bottomNavigationView.getMenu()
        .findItem(R.id.navigation_categories);
    categories.setVisible(categoriesVisible);
    ((BottomNavigationView) _$_findCachedViewById(R.id.bottomNavigationView))
        .setOnNavigationItemSelectedListener(new HomeBottomNavListener(this));

    NavigationView nav = findViewById(R.id.nav_drawer);
    nav.setNavigationItemSelectedListener(new NavDrawerListener(this));

    // goPremium lives inside the drawer's first header child, not the activity layout, so it is
    // found from that view rather than through the id cache.
    ConstraintLayout goPremium = nav.k.f.getChildAt(0)
        .findViewById(R.id.goPremium);
    goPremium.setOnClickListener(new GoPremiumClickListener(this));

    SubscriptionBillingClientLifecycle.Factory factory = SubscriptionBillingClientLifecycle.FACTORY;
    Application application = getApplication();
    subscriptionBillingClientLifecycle = factory.getInstance(application);
    g_2 lifecycleRegistry = this.f_3;
    // Passing the billing client to the lifecycle registry lets it follow this activity's
    // lifecycle without explicit start or stop calls here.
    lifecycleRegistry.a(subscriptionBillingClientLifecycle);

    subscriptionLiveData = SubscriptionStatus.Companion.getInstance(getApplicationContext())
        .statusLiveData;
    subscriptionLiveData.e(this, new t() {
      @Override
      public void a(Object o) {
        Boolean isSubscribed = (Boolean) o;
        // Work is skipped when the check against lastSubscribedState passes, so a repeated status
        // does not rebuild the pager or reshow the prompt. A null value would fail at the unboxing
        // just below.
        if (!e_2.a(lastSubscribedState, isSubscribed)) {
          NavigationView nav = findViewById(R.id.nav_drawer);
          View navView = nav.k.f.getChildAt(0);
          ConstraintLayout gonePremium = navView
              .findViewById(R.id.gonePremium);
          ConstraintLayout goPremium = navView
              .findViewById(R.id.goPremium);
          if (!isSubscribed) {
            if (!premiumPromptShown) {
              // The SHOW_AD_INSTEAD style remote flag chooses between an interstitial and the
              // subscription purchase screen for the one-time prompt.
              boolean showAdInstead = RemoteConfigManager.Companion.getInstance(HomeActivity.this).showAdInstead;
              if (showAdInstead) {
                InterstitialAdManager.showAdWithDefaults(
                    InterstitialAdManager.Companion.getInstance(HomeActivity.this), false, null, 3);
              }
              else {
                startSubscriptionPurchase(HomeActivity.this);
              }
              premiumPromptShown = true;
            }
            ((AvailableDiamondsView) _$_findCachedViewById(R.id.availableDiamondsViewHeaderIcon))
                .setVisibility(View.VISIBLE);
            ((AppCompatImageView) _$_findCachedViewById(R.id.premiumHeaderIcon))
                .setVisibility(View.GONE);
            // Non-subscribers see the diamonds header icon, the goPremium header block and the
            // premium and diamonds menu entries; subscribers get the reverse.
            gonePremium.setVisibility(View.GONE);
            goPremium.setVisibility(View.VISIBLE);
            nav.getMenu().findItem(R.id.nav_premium).setVisible(true);
            nav.getMenu().findItem(R.id.nav_get_diamonds).setVisible(true);
          }
          else {
            ((AvailableDiamondsView) _$_findCachedViewById(R.id.availableDiamondsViewHeaderIcon))
                .setVisibility(View.GONE);
            ((AppCompatImageView) _$_findCachedViewById(R.id.premiumHeaderIcon))
                .setVisibility(View.VISIBLE);
            gonePremium.setVisibility(View.VISIBLE);
            goPremium.setVisibility(View.GONE);
            nav.getMenu().findItem(R.id.nav_premium).setVisible(false);
            nav.getMenu().findItem(R.id.nav_get_diamonds).setVisible(false);

          }

          ((BottomNavigationView) _$_findCachedViewById(R.id.bottomNavigationView))
              .setSelectedItemId(R.id.navigation_all);
          ((ViewPager2) _$_findCachedViewById(R.id.viewPager))
              .setAdapter(new HomePagerAdapter(HomeActivity.this, categoriesVisible));
        }
        lastSubscribedState = isSubscribed;
      }
    });


    i.i.e.a.k(
        this,
        new p_2() {
          @Override
          public void a(List<String> list, Map<String, ? extends View> map) {
            // Whenever this callback fires, the fullscreen flag is cleared so the status bar can
            // show again.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
          }
        });
    ((AvailableDiamondsView) _$_findCachedViewById(R.id.availableDiamondsViewHeaderIcon))
        .setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        g.a.r dispatcher = b0.b_3;
        // Records the tap as an ItemTappedEvent named Home_HeaderDiamond before the purchase
        // screen opens.
        lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent("Home_HeaderDiamond", null), 2, null);

        openDiamondsPurchase(HomeActivity.this);
      }
    });
    loadNativeAd();
  }

  public static final void openDiamondsPurchase(HomeActivity activity) {
    Intent i = new Intent(activity, DiamondsPurchaseActivity.class);
    activity.startActivity(i);
  }

  public static final void startSubscriptionPurchase(HomeActivity activity) {
    // The SHOW_MONTHLY remote config flag picks the monthly screen instead.
    Intent i = new Intent(activity, RemoteConfigManager.Companion.getInstance(activity).showMonthly
        ? MonthlySubscriptionPurchaseActivity.class : SubscriptionPurchaseActivity.class);
    // Started for a result; request code 5001 marks the answer as coming from the subscription
    // screen.
    activity.startActivityForResult(i, 5001);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only android.R.id.home has a case; every other item still returns true and so counts as
    // handled.
    switch (item.getItemId()) {
      case android.R.id.home: {
        DrawerLayout drawerLayout = (DrawerLayout) _$_findCachedViewById(R.id.drawerLayout);
        View drawer = drawerLayout.d(Gravity.START);
        if (drawer == null) {
          // The layout must contain a drawer at Gravity.START; without one the home button throws
          // instead of doing nothing.
          throw new IllegalArgumentException("No drawer view found with gravity "
              + DrawerLayout.i(Gravity.START));
        }
        drawerLayout.o(drawer, true);
        return true;
      }
    }
    return true;
  }

  public static final void openSettings(HomeActivity activity) {
    Intent i = new Intent(activity, SettingsActivity.class);
    activity.startActivity(i);
  }

  @Override
  public void onResume() {
    super.onResume();
    RemoteConfigManager.Companion.getInstance(this).fetchConfig();
  }

//endregion life cycle

//region navigation contract

  public static final void rateApp(HomeActivity activity) {
    try {
      // First tries the store app, with the market URI limited to the Play Store package; if no
      // activity can handle it, the web listing with the same package id is opened instead.
      Intent rateIntent = new Intent(Intent.ACTION_VIEW,
          Uri.parse("market://details?id=" + activity.getPackageName()));
      rateIntent.setPackage("com.android.vending");
      activity.startActivity(rateIntent);

    } catch (ActivityNotFoundException ex) {
      Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
          "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
      activity.startActivity(rateIntent);
    }
  }

  public static final void shareApp(HomeActivity activity) {
    try {
      Intent shareApp = new Intent(android.content.Intent.ACTION_SEND);
      shareApp.setType("text/plain");
      shareApp.putExtra(Intent.EXTRA_SUBJECT, "Live wallpapers");
      String shareBody = activity.getString(R.string.share_text);
      // Example: share_text followed by a space and the store listing URL ending in this app's
      // package name.
      shareApp.putExtra(Intent.EXTRA_TEXT,
          shareBody + " https://play.google.com/store/apps/details?id="
              + activity.getPackageName());
      // The chooser titled choose one lets the user pick the target app.
      activity.startActivity(Intent.createChooser(shareApp, "choose one"));
    } catch (Exception ex) {
      // Sharing is best effort; failures are ignored.
    }

  }

  //endregion navigation contract

  public final void loadNativeAd() {
    // The ad unit id comes from the exit_native string resource.
    String admobId = getString(R.string.exit_native);
    e.f.b.b.g1.e_2.q(this, "context cannot be null");
    xg2 adClient = kh2.j.b;
    ra adapterCreator = new ra();
    c adLoaderStore = null;
    sh2 adLoader = (sh2) new gh2(adClient, this, admobId, adapterCreator).b(this, false);

    j_2.a loadedListener = new j_2.a() {
      @Override
      public final void a(j_2 nativeAd) {
        HomeActivity.this.nativeAd = nativeAd;
      }
    };
    // Each listener step catches RemoteException, logs it and continues, so a failed step leaves
    // later steps to run.
    try {
      adLoader.f7(new x4(loadedListener));
    } catch (RemoteException ex) {
      e.f.b.b.g1.e_2.o2("Failed to add google native ad listener", ex);
    }
    e.f.b.c.a.b adListener = new e.f.b.c.a.b() {
      @Override
      public void c(int errorCode) {
        // A failed load clears the field, so getNativeAd hands out null rather than an ad from an
        // earlier load.
        HomeActivity.this.nativeAd = null;
      }
    };
    try {
      adLoader.Q2(new jg2(adListener));
    } catch (RemoteException ex) {
      e.f.b.b.g1.e_2.o2("Failed to set AdListener.", ex);
    }
    try {
      // If building throws, adLoaderStore stays null and no request is sent, so nativeAd keeps
      // whatever value it already had.
      adLoaderStore = new c(this, adLoader.k4());
    } catch (RemoteException ex) {
      e.f.b.b.g1.e_2.m2("Failed to build AdLoader.", ex);
    }

    d request = new d.a().a();
    // Loading starts with a default request, unless the loader failed to build; the loaded ad
    // arrives later through the listener above.
    if (adLoaderStore != null) adLoaderStore.a(request);
  }

  @Override
  public j_2 getNativeAd() {
    j_2 nativeAd = this.nativeAd;
    // Returns the ad held before this call and starts a new load right away. Example: a first call
    // before any load finishes returns null, and a later call returns the ad that load stored.
    loadNativeAd();
    return nativeAd;
  }

  @Override
  public void onBackPressed() {
    DrawerLayout drawerLayout = (DrawerLayout) _$_findCachedViewById(R.id.drawerLayout);
    View startDrawer = drawerLayout.d(Gravity.START);
    // Back handling is ordered: a drawer at Gravity.START is dealt with first, then a pager not on
    // page 0 goes back to page 0, and only on page 0 does the exit path run.
    if (startDrawer != null ? drawerLayout.l(startDrawer) : false) {
      DrawerLayout openLayout = (DrawerLayout) _$_findCachedViewById(R.id.drawerLayout);
      View drawer = openLayout.d(Gravity.START);
      if (drawer == null) {
        throw new IllegalArgumentException("No drawer view found with gravity "
            + DrawerLayout.i(Gravity.START));
      }
      openLayout.b(drawer, true);
    }
    else if (((ViewPager2) _$_findCachedViewById(R.id.viewPager)).getCurrentItem() != 0) {
      ((ViewPager2) _$_findCachedViewById(R.id.viewPager)).setCurrentItem(0);
    }
    else {
      if (!SubscriptionStatus.Companion.getInstance(this).isSubscribed()) {
        // Non-subscribers get the exit dialog under the EXIT_DIALOG tag instead of leaving at
        // once.
        new ExitDialogFragment()
            .o0(x(), "EXIT_DIALOG");
      }
      else {
        j.a();
      }
    }
  }

  /**
   * Maps view ids to views for _$_findCachedViewById; it is created on first use.
   */
  public HashMap _$_findViewCache;

  // Looks up views by id and caches them.
  public View _$_findCachedViewById(int id) {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap<>();
    }
    // A null lookup result is stored too, but get then returns null again, so a missing view is
    // looked up again on each call.
    View view = (View) _$_findViewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      _$_findViewCache.put(id, view);
    }
    return view;
  }
}
