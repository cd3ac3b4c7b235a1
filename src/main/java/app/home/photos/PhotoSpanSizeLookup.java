package app.home.photos;

import androidx.recyclerview.widget.GridLayoutManager;

import app.feed.actions.FeedAdapter;

/**
 * Items of view type 1 take the full span of the two columns,
 * all other items take one column.
 */
public final class PhotoSpanSizeLookup extends GridLayoutManager.c {
    public final FeedAdapter feedAdapter;

    @Override
    public int f(int position) {
        int type = this.feedAdapter.e(position);
        // The span is 2 only when the type is exactly 1; type 0 and every other type give 1.
        return type != 0 && type == 1 ? 2 : 1;
    }

    public PhotoSpanSizeLookup(FeedAdapter feedAdapter) {
        this.feedAdapter = feedAdapter;
    }

}
