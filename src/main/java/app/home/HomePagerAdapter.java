package app.home;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public final boolean withExtraTab;

    public HomePagerAdapter(i.n.d.e_2 fragmentActivity, boolean withExtraTab) {
        super(fragmentActivity);
        this.withExtraTab = withExtraTab;
    }

    /**
     * Four pages with the extra tab and three without; the bottom navigation page numbers depend
     * on this.
     */
    @Override
    public int c() {
        return this.withExtraTab ? 4 : 3;
    }
}
