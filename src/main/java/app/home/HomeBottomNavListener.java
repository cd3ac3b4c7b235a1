/*
 * Turns bottom-navigation taps into page changes on the activity's viewPager. Each recognized item
 * first passes an ItemTappedEvent named Home_BottomNav_ plus the tab name to lt1.launch, then sets
 * the page and returns true. The page index for Favorites and Trending depends on the activity's
 * categoriesVisible flag, which mirrors HomePagerAdapter's optional Categories page.
 */
package app.home;

import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evnetor.live.wallpapers.R;
import com.evnetor.live.wallpapers.home.HomeActivity;

import app.analytics.ItemTappedEvent;
import e.f.b.c.h.a.lt1;

import g.a.b0;
import g.a.k0;

public final class HomeBottomNavListener implements BottomNavigationView.b {
    public final HomeActivity activity;

    public HomeBottomNavListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean a(final MenuItem it) {
        switch(it.getItemId()) {
            case R.id.navigation_all:
                String eventName = "Home_BottomNav_" + "All";
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent(eventName, null), 2, null);
                ((ViewPager2)this.activity._$_findCachedViewById(R.id.viewPager)).setCurrentItem(0);
                return true;
            case R.id.navigation_categories:
                eventName = "Home_BottomNav_" + "Categories";
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent(eventName, null), 2, null);
                ((ViewPager2)this.activity._$_findCachedViewById(R.id.viewPager)).setCurrentItem(1);
                return true;
            case R.id.navigation_favorites:
                eventName = "Home_BottomNav_" + "Favorites";
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent(eventName, null), 2, null);
                ViewPager2 pager = (ViewPager2)this.activity._$_findCachedViewById(R.id.viewPager);
                // With categoriesVisible true the pages are All, Categories, Favorites and
                // Trending, so Favorites is 2. With it false there is no Categories page and
                // Favorites moves down to 1.
                int page = this.activity.categoriesVisible ? 2 : 1;
                pager.setCurrentItem(page);
                return true;
            case R.id.navigation_trending:
                eventName = "Home_BottomNav_" + "Trending";
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent(eventName, null), 2, null);
                pager = (ViewPager2)this.activity._$_findCachedViewById(R.id.viewPager);
                // Trending shifts the same way: it is 3 with the Categories page and 2 without it.
                page = this.activity.categoriesVisible ? 3 : 2;
                pager.setCurrentItem(page);
                return true;
            default:
                // Unknown ids are still recorded, as Home_BottomNav_Unknown, but they leave the
                // pager where it is and return false.
                eventName = "Home_BottomNav_" + "Unknown";
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent(eventName, null), 2, null);
                return false;
        }
    }
}
