/*
 * Keeps one Room database for the app, named "wallpapers.db" and prepopulated from the bundled
 * asset "db/walls.db". Companion.getInstance uses double-checked locking: the volatile read skips
 * the lock once the instance exists, and the check inside the lock ensures concurrent first
 * callers build only one database.
 */
package com.evnetor.live.wallpapers.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.evnetor.live.wallpapers.data.WallpaperDao;

public abstract class WallpaperDatabase extends RoomDatabase {

    public static volatile WallpaperDatabase INSTANCE;

    /**
     * Supplied by the concrete database subclass.
     */
    public abstract WallpaperDao getWallpaperDao();

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final WallpaperDatabase getInstance(Context context) {
            WallpaperDatabase instance = WallpaperDatabase.INSTANCE;
            if (instance != null) {
                return instance;
            }
            synchronized (this) {
                if (WallpaperDatabase.INSTANCE != null) return WallpaperDatabase.INSTANCE;
                // The application context is used so the long-lived singleton holds no reference
                // to an activity.
                Context applicationContext = context.getApplicationContext();
                RoomDatabase.Builder<WallpaperDatabase> builder =
                        new RoomDatabase.Builder<>(applicationContext, WallpaperDatabase.class, "wallpapers.db");
                // Prepopulate the database from the bundled asset file.
                builder.mCopyFromAssetPath = "db/walls.db";
                RoomDatabase database = builder.build();
                WallpaperDatabase wallpaperDatabase = (WallpaperDatabase) database;
                WallpaperDatabase.INSTANCE = wallpaperDatabase;
                return wallpaperDatabase;
            }
        }
    }
}
