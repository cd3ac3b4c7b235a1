/*
 * Callbacks through which taps in the feed reach the host screen, implemented by
 * FavoritesFragment.
 */
package app.feed.actions;

import androidx.appcompat.widget.AppCompatImageView;

import com.evnetor.live.wallpapers.data.WallpaperEntity;

public interface FeedActions {

    void onOpenPreview(WallpaperEntity wallPaper, AppCompatImageView imageItem);

    void onGoPremium();

}
