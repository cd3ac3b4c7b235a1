/*
 * Callable that runs a bound query against the DAO's database and reads the first column of the
 * first row as a Boolean. A nonzero value gives true and zero gives false; no row, or SQL NULL,
 * gives null. The cursor is closed in finally on every path, and finalize calls i() on the query.
 */
package com.evnetor.live.wallpapers.data;

import android.database.Cursor;

import i.u.i_2;

import java.util.concurrent.Callable;

public class FirstBooleanQuery implements Callable<Boolean> {
    public final WallpaperDaoImpl dao;
    public final i_2 query;

    public FirstBooleanQuery(WallpaperDaoImpl wallpaperDaoImpl, i_2 roomQuery) {
        this.dao = wallpaperDaoImpl;
        this.query = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public Boolean call() {
        Boolean result = null;
        Cursor cursor = i.u.p.b.a(this.dao.database, this.query, false, null);
        try {
            if (cursor.moveToFirst()) {
                Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                if (value != null) {
                    // Example: a stored 2 maps to true and a stored 0 maps to false.
                    result = value != 0;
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
