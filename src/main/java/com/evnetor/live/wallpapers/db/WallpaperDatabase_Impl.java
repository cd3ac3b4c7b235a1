/*
 * Supplies the concrete database: it lazily creates a single WallpaperDaoImpl bound to this
 * database and builds the open helper with WallpaperDatabaseCallback.
 */
package com.evnetor.live.wallpapers.db;

import androidx.room.DatabaseConfiguration;

import com.evnetor.live.wallpapers.data.WallpaperDao;
import com.evnetor.live.wallpapers.data.WallpaperDaoImpl;
import com.evnetor.live.wallpapers.data.WallpaperDatabaseCallback;

public final class WallpaperDatabase_Impl extends WallpaperDatabase {
    public volatile WallpaperDao _wallpaperDao;

    @Override // com.evnetor.live.wallpapers.db.WallpaperDatabase
    public WallpaperDao getWallpaperDao() {
        WallpaperDao dao;
        // Fast path without locking; the volatile field makes a DAO published by another thread
        // visible here.
        if (this._wallpaperDao != null) {
            return this._wallpaperDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads racing past the first check still
            // create only one DAO.
            if (this._wallpaperDao == null) {
                this._wallpaperDao = new WallpaperDaoImpl(this);
            }
            dao = this._wallpaperDao;
        }
        return dao;
    }

    // A new database gets its tables from the callback; a copied walls.db is validated by it.
    @Override // i.u.g_2
    protected i.w.a.c createOpenHelper(DatabaseConfiguration config) {
        return new i.u.h_2(config, new WallpaperDatabaseCallback(this, 1));
    }
}
