// Stand-in for AndroidX ViewPager2: a FrameLayout that shows its adapter's fragment for the current item; g = page-change callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPager2 extends FrameLayout {
    /** The page-change callbacks; add to g.a to be told of each selected page. */
    public final CompositeOnPageChangeCallback g = new CompositeOnPageChangeCallback();
    private FragmentStateAdapter adapter;
    private int currentItem;
    private final SparseArray<FrameLayout> pages = new SparseArray<>();

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // OnPageChangeCallback: c(position) = onPageSelected
    public abstract static class e_2 {
        public void c(int position) {
        }
    }

    // A new adapter starts at page 0; the old adapter's pages and fragments go.
    public void setAdapter(FragmentStateAdapter newAdapter) {
        if (adapter != null) {
            adapter.removeFragments();
        }
        removeAllViews();
        pages.clear();
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null && adapter.c() > 0) {
            showCurrentPage();
            g.c(currentItem);
        }
    }


    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.c() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.c() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrentPage();
        g.c(currentItem);
    }

    // Each page has its own container; only the current page's is visible.
    private void showCurrentPage() {
        FrameLayout page = pages.get(currentItem);
        if (page == null) {
            page = new FrameLayout(getContext());
            page.setId(View.generateViewId());
            pages.put(currentItem, page);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).setVisibility(pages.keyAt(i) == currentItem ? VISIBLE : GONE);
        }
        adapter.placeFragment(currentItem, page);
    }
}
