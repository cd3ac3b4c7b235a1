// Stand-in for AndroidX ViewPager2's FragmentStateAdapter: c() = item count, createFragment(position) makes each page's fragment.
package androidx.viewpager2.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import i.n.d.e_2;

public abstract class FragmentStateAdapter {
    private final FragmentManager fragmentManager;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public FragmentStateAdapter(e_2 activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    // getItemCount
    public abstract int c();

    public abstract Fragment createFragment(int position);

    // The page's fragment, made and added into pageContainer the first time the page is shown.
    public Fragment placeFragment(int position, ViewGroup pageContainer) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = createFragment(position);
            fragments.put(position, fragment);
            fragmentManager.addNow(fragment, pageContainer, "f" + position);
        }
        return fragment;
    }

    // Called when the pager drops this adapter: its fragments are removed.
    public void removeFragments() {
        for (int i = 0; i < fragments.size(); i++) {
            fragmentManager.removeNow(fragments.valueAt(i));
        }
        fragments.clear();
    }
}
