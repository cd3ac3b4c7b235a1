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
        // A go-premium card spans both columns; every other type takes one.
        return type == FeedAdapter.VIEW_TYPE_PREMIUM ? 2 : 1;
    }

    public PhotoSpanSizeLookup(FeedAdapter feedAdapter) {
        this.feedAdapter = feedAdapter;
    }

}
