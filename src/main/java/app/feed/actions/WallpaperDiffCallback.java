package app.feed.actions;

import com.evnetor.live.wallpapers.data.WallpaperEntity;

import i.t.d.q_2;

/**
 * The item callback that compares the feed's wallpapers; it adds no members.
 */
public final class WallpaperDiffCallback extends q_2.d<WallpaperEntity> {
}
