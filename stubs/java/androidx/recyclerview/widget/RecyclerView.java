// Stand-in for AndroidX RecyclerView: a vertical scroll of rows, one created-and-bound holder per adapter item, rows of the grid's span count.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends ScrollView and keeps every item view as a child, unlike the library's RecyclerView, a
 * ViewGroup that keeps only visible item views and recycles the rest.
 */
public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private Adapter<?> adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        super.addView(rows, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Only a layout hint in RecyclerView; this stand-in re-lays out its rows on every change anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        relayout();
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached.add(this);
        }
        relayout();
    }

    /** Creates and binds a holder for every item and puts them in rows of the span count (as RecyclerView, nothing without a layout manager). */
    void relayout() {
        rows.removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int spanCount = Math.max(1, layoutManager.spanCount());
        LinearLayout row = null;
        int used = 0;
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            // An oversized span is cut to the span count here, while the library's
            // GridLayoutManager throws IllegalArgumentException for it.
            int span = Math.min(spanCount, Math.max(1, layoutManager.spanSize(position)));
            if (row == null || used + span > spanCount) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(spanCount);
                rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            View item = adapter.createAndBind(this, position).itemView;
            ViewGroup.LayoutParams params = item.getLayoutParams();
            int height = params == null || params.height == LayoutParams.MATCH_PARENT ? LayoutParams.WRAP_CONTENT : params.height;
            LinearLayout.LayoutParams cell = new LinearLayout.LayoutParams(0, height, span);
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) params;
                cell.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            if (item.getParent() instanceof ViewGroup) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            row.addView(item, cell);
            used += span;
        }
    }

    /** Says how many columns a row has and how many of them an item takes. */
    public abstract static class LayoutManager {
        abstract int spanCount();

        abstract int spanSize(int position);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> attached = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** getItemViewType under its obfuscated name. */
        public final int e(int position) {
            return getItemViewType(position);
        }

        /** Every RecyclerView showing this adapter lays its items out again. */
        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(attached)) {
                // Rebuilds at once with fresh holders; the library's notifyDataSetChanged only
                // requests a new layout pass and rebinds reused holders.
                view.relayout();
            }
        }

        final VH createAndBind(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, getItemViewType(position));
            onBindViewHolder(holder, position);
            return holder;
        }
    }
}
