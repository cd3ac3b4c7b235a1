package app.feed.actions;

import com.evnetor.live.wallpapers.data.WallpaperEntity;

import i.t.d.q_2;

/**
 * Holder type parameterised on WallpaperEntity; it adds no members.
 */
public final class WallpaperHolder extends q_2.d<WallpaperEntity> {
}
