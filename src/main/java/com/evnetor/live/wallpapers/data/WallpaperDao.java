package com.evnetor.live.wallpapers.data;

/**
 * Has no methods of its own; the queries live in WallpaperDaoImpl and the query classes.
 */
public interface WallpaperDao {}
