/*
 * Keeps the bottom navigation in step with the pager: when c receives a page index, it checks the
 * menu item at that same position in bottomNavigationView.
 */
package app.home;

import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evnetor.live.wallpapers.home.HomeActivity;

import com.evnetor.live.wallpapers.R;

public final class HomePageChangeListener extends ViewPager2.e_2 {
    public final HomeActivity activity;

    public HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(int index) {
        BottomNavigationView bottomNavigationView = (BottomNavigationView) activity._$_findCachedViewById(R.id.bottomNavigationView);
        // The page index is used directly as a menu position, so the menu's item order must match
        // the pager's page order.
        MenuItem item = bottomNavigationView.getMenu().getItem(index);
        item.setChecked(true);
    }
}
