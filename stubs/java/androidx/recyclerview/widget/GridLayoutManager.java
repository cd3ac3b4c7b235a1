// Stand-in for AndroidX GridLayoutManager (with SpanSizeLookup and its obfuscated form .c).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    private final SpanSizeLookup defaultLookup = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };
    /** The span size lookup: one object under two names (N as AllPhotosFragment sets it, mSpanSizeLookup as CategoryActivity does). */
    public SpanSizeLookup N = defaultLookup;
    public SpanSizeLookup mSpanSizeLookup = defaultLookup;
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() {
        return spanCount;
    }

    @Override
    int spanSize(int position) {
        return lookup().getSpanSize(position);
    }

    /** An assignment made through either name is adopted under both names. */
    private SpanSizeLookup lookup() {
        if (N != mSpanSizeLookup) {
            if (N == defaultLookup || N == null) {
                N = mSpanSizeLookup;
            } else {
                mSpanSizeLookup = N;
            }
        }
        return N != null ? N : defaultLookup;
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    /** SpanSizeLookup under its obfuscated name: f is getSpanSize. */
    public abstract static class c extends SpanSizeLookup {
        public abstract int f(int position);

        @Override
        public final int getSpanSize(int position) {
            return f(position);
        }
    }
}
