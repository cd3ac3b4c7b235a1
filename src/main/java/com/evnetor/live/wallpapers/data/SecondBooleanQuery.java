package com.evnetor.live.wallpapers.data;

import android.database.Cursor;

import i.u.i_2;

import java.util.concurrent.Callable;

/**
 * Same mapping as FirstBooleanQuery: the first column of the first row as a Boolean.
 */
public class SecondBooleanQuery implements Callable<Boolean> {
    public final WallpaperDaoImpl dao;
    public final i_2 query;

    public SecondBooleanQuery(WallpaperDaoImpl wallpaperDaoImpl, i_2 roomQuery) {
        this.dao = wallpaperDaoImpl;
        this.query = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public Boolean call() {
        boolean z = false;
        Boolean result = null;
        Cursor cursor = i.u.p.b.a(this.dao.database, this.query, false, null);
        try {
            if (cursor.moveToFirst()) {
                Integer valueOf = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                // Returns null when there are no rows or the value is NULL; otherwise any non-zero
                // value is true. Example: a stored 2 gives true.
                if (valueOf != null) {
                    if (valueOf.intValue() != 0) {
                        z = true;
                    }
                    result = Boolean.valueOf(z);
                }
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.query.i();
    }
}
