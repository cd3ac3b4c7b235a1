/*
 * Callable that returns the first column of the first row of a bound query as an Integer. It gives
 * null when there is no row or the value is SQL NULL, and the cursor is closed in finally.
 */
package com.evnetor.live.wallpapers.data;

import android.database.Cursor;

import i.u.i_2;

import java.util.concurrent.Callable;

public class FirstIntegerQuery implements Callable<Integer> {
    public final WallpaperDaoImpl dao;
    public final i_2 query;

    public FirstIntegerQuery(WallpaperDaoImpl wallpaperDaoImpl, i_2 roomQuery) {
        this.dao = wallpaperDaoImpl;
        this.query = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public Integer call() {
        Cursor cursor = i.u.p.b.a(this.dao.database, this.query, false, null);
        try {
            // Both conditions are checked before getInt, so a NULL cell yields null rather than 0.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.query.i();
    }
}
