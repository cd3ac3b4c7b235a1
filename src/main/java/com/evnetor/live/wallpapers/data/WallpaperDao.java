package com.evnetor.live.wallpapers.data;

import androidx.lifecycle.LiveData;

/**
 * The queries the detail screens call; WallpaperDaoImpl runs them.
 */
public interface WallpaperDao {
    void setUnlocked(String id, boolean unlocked);

    void setFavorite(String id, boolean favorite);

    LiveData<Boolean> favoriteStatus(String id);

    LiveData<Boolean> unlockedStatus(String id);

    Boolean getUnlocked(String id);
}
