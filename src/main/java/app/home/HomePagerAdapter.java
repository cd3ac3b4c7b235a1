/*
 * Supplies the home pager's fragments: three pages, or four when withExtraTab adds
 * CategoriesFragment.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.favorites.FavoritesFragment;
import app.home.photos.AllPhotosFragment;
import app.trending.TrendingFragment;
import category.ui.CategoriesFragment;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public final boolean withExtraTab;

    public HomePagerAdapter(i.n.d.e_2 fragmentActivity, boolean withExtraTab) {
        super(fragmentActivity);
        this.withExtraTab = withExtraTab;
    }

    @Override
    public int c() {
        // Returns 4 with the extra tab and 3 without it.
        return this.withExtraTab ? 4 : 3;
    }

    // All photos, Categories (only with the extra tab), Favorites, Trending: the pages
    // HomeBottomNavListener selects.
    @Override
    public Fragment createFragment(int position) {
        // Without the extra tab, every position from 1 upward is shifted up by one so that
        // CategoriesFragment is skipped. Position 1 yields FavoritesFragment and position 2 yields
        // TrendingFragment.
        if (!this.withExtraTab && position >= 1) {
            position++;
        }
        switch (position) {
            case 0:
                return new AllPhotosFragment();
            case 1:
                return new CategoriesFragment();
            case 2:
                return new FavoritesFragment();
            // Covers position 3 and any larger value.
            default:
                return new TrendingFragment();
        }
    }
}
