package com.evnetor.live.wallpapers.db;

import com.evnetor.live.wallpapers.data.WallpaperDao;
import com.evnetor.live.wallpapers.data.WallpaperDaoImpl;

public final class WallpaperDatabase_Impl extends WallpaperDatabase {
    /**
     * Volatile so the unlocked fast path sees a fully constructed DAO.
     */
    public volatile WallpaperDao _wallpaperDao;

    @Override // com.evnetor.live.wallpapers.db.WallpaperDatabase
    public WallpaperDao getWallpaperDao() {
        WallpaperDao dao;
        if (this._wallpaperDao != null) {
            return this._wallpaperDao;
        }
        synchronized (this) {
            // Checked again under the lock so that racing threads create only one DAO.
            if (this._wallpaperDao == null) {
                this._wallpaperDao = new WallpaperDaoImpl(this);
            }
            dao = this._wallpaperDao;
        }
        return dao;
    }
}
