/*
 * Callable that runs a bound query and turns every row into a WallpaperEntity, keeping cursor
 * order. Column positions are found by name once, before the rows are walked. The cursor is closed
 * in finally, and finalize calls i() on the query.
 */
package com.evnetor.live.wallpapers.data;

import android.database.Cursor;

import i.u.i_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class WallpaperListQuery implements Callable<List<WallpaperEntity>> {
    public final WallpaperDaoImpl dao;
    public final i_2 query;

    public WallpaperListQuery(WallpaperDaoImpl wallpaperDaoImpl, i_2 roomQuery) {
        this.dao = wallpaperDaoImpl;
        this.query = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public List<WallpaperEntity> call() {
        Cursor cursor = i.u.p.b.a(this.dao.database, this.query, false, null);
        try {
            // Positions come from column names, so the mapping does not depend on the order in
            // which the SELECT returns columns.
            int idIndex = h.a.a.a.a.J(cursor, "id");
            int categoryIndex = h.a.a.a.a.J(cursor, "category");
            int hiddenIndex = h.a.a.a.a.J(cursor, "hidden");
            int favoriteIndex = h.a.a.a.a.J(cursor, "favorite");
            int unlockedIndex = h.a.a.a.a.J(cursor, "unlocked");
            int typeIndex = h.a.a.a.a.J(cursor, "type");
            int favoritedDateIndex = h.a.a.a.a.J(cursor, "favorited_date");
            // The list is sized to the row count; an empty result returns an empty list, not null.
            ArrayList<WallpaperEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                int category = cursor.getInt(categoryIndex);
                // unlocked starts true and is cleared only for a stored 0, so any nonzero value
                // reads as true, the same as hidden and favorite.
                boolean unlocked = true;
                boolean hidden = cursor.getInt(hiddenIndex) != 0;
                boolean favorite = cursor.getInt(favoriteIndex) != 0;
                if (cursor.getInt(unlockedIndex) == 0) {
                    unlocked = false;
                }
                // A NULL id or favorited_date would reach the constructor's null checks and throw;
                // the schema declares both NOT NULL.
                arrayList.add(new WallpaperEntity(id, category, hidden, favorite, unlocked, cursor.getInt(typeIndex), cursor.getString(favoritedDateIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.query.i();
    }
}
