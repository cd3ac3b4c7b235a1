// Stand-in for AndroidX ViewPager2's CompositeOnPageChangeCallback: the pager's page-change callbacks in list `a`.
package androidx.viewpager2.widget;

import java.util.ArrayList;
import java.util.List;

public final class CompositeOnPageChangeCallback extends ViewPager2.e_2 {
    public final List<ViewPager2.e_2> a = new ArrayList<>();

    @Override
    public void c(int position) {
        for (ViewPager2.e_2 callback : new ArrayList<>(a)) {
            callback.c(position);
        }
    }
}
