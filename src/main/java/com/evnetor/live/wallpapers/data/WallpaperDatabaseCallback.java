package com.evnetor.live.wallpapers.data;

import android.database.Cursor;

import com.evnetor.live.wallpapers.db.WallpaperDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class WallpaperDatabaseCallback extends i.u.h_2.a {
    public final WallpaperDatabase_Impl database;

    public WallpaperDatabaseCallback(WallpaperDatabase_Impl wallpaperDatabase_Impl, int i) {
        super(i);
        this.database = wallpaperDatabase_Impl;
    }

    @Override // i.u.h_2.a
    public void a(i.w.a.b bVar) {
        ((i.w.a.f.a) bVar).e
                .execSQL("CREATE TABLE IF NOT EXISTS `wallpapers` (`id` TEXT NOT NULL, `category` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, `type` INTEGER NOT NULL, `favorited_date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        i.w.a.f.a frameworkDatabase = (i.w.a.f.a) bVar;
        // INSERT OR REPLACE keyed on id 42 leaves a single row even if this runs again.
        frameworkDatabase.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        frameworkDatabase.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99a4b0d29a3f17862b98bbccc6adf05e')");
    }

    @Override // i.u.h_2.a
    public i.u.h_2.b b(i.w.a.b bVar) {
        HashMap<String, i.u.p.c.a> hashMap = new HashMap<>(7);
        // The fourth argument is the primary-key position read from pk: 1 for id and 0 for every
        // other column, the same numbers table_info reports.
        hashMap.put("id", new i.u.p.c.a("id", "TEXT", true, 1, null, 1));
        hashMap.put("category", new i.u.p.c.a("category", "INTEGER", true, 0, null, 1));
        hashMap.put("hidden", new i.u.p.c.a("hidden", "INTEGER", true, 0, null, 1));
        hashMap.put("favorite", new i.u.p.c.a("favorite", "INTEGER", true, 0, null, 1));
        hashMap.put("unlocked", new i.u.p.c.a("unlocked", "INTEGER", true, 0, null, 1));
        hashMap.put("type", new i.u.p.c.a("type", "INTEGER", true, 0, null, 1));
        hashMap.put("favorited_date", new i.u.p.c.a("favorited_date", "TEXT", true, 0, null, 1));
        // The expected table declares no foreign keys and no indices, so both sets stay empty.
        HashSet<i.u.p.c.b> hashSet = new HashSet<>(0);
        HashSet<i.u.p.c.d> hashSet2 = new HashSet<>(0);
        i.u.p.c expected = new i.u.p.c("wallpapers", hashMap, hashSet, hashSet2);
        i.w.a.f.a frameworkDatabase = (i.w.a.f.a) bVar;

        // columns as stored on disk
        Cursor columnsCursor = frameworkDatabase.b(new i.w.a.a("PRAGMA table_info(`wallpapers`)"));
        HashMap<String, i.u.p.c.a> columns = new HashMap<>();
        try {
            if (columnsCursor.getColumnCount() > 0) {
                int nameIndex = columnsCursor.getColumnIndex("name");
                int typeIndex = columnsCursor.getColumnIndex("type");
                int notNullIndex = columnsCursor.getColumnIndex("notnull");
                int primaryKeyIndex = columnsCursor.getColumnIndex("pk");
                int defaultValueIndex = columnsCursor.getColumnIndex("dflt_value");
                while (columnsCursor.moveToNext()) {
                    String name = columnsCursor.getString(nameIndex);
                    String type = columnsCursor.getString(typeIndex);
                    boolean notNull = columnsCursor.getInt(notNullIndex) != 0;
                    // pk is 0 for non-key columns, and otherwise the 1-based position within the
                    // primary key, so id reads 1 here.
                    int primaryKeyPosition = columnsCursor.getInt(primaryKeyIndex);
                    String defaultValue = columnsCursor.getString(defaultValueIndex);
                    columns.put(name, new i.u.p.c.a(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columnsCursor.close();
        }

        // foreign keys, one entry per key (rows with seq 0)
        HashSet<i.u.p.c.b> foreignKeys = new HashSet<>();
        Cursor foreignKeyCursor = frameworkDatabase.b(new i.w.a.a("PRAGMA foreign_key_list(`wallpapers`)"));
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            // All reference rows are read up front, and each key then collects its column pairs
            // from that list.
            List<i.u.p.c.c_2> references = i.u.p.c.a(foreignKeyCursor);
            int count = foreignKeyCursor.getCount();
            for (int position = 0; position < count; position++) {
                foreignKeyCursor.moveToPosition(position);
                // A composite key spans several rows sharing one id, with seq 0, 1 and so on. Only
                // the seq 0 row starts an entry, so each key is added once. Example: a two-column
                // key with rows seq 0 and 1 gives one entry holding both column pairs.
                if (foreignKeyCursor.getInt(seqIndex) != 0) {
                    continue;
                }
                int keyId = foreignKeyCursor.getInt(idIndex);
                ArrayList<String> fromColumns = new ArrayList<>();
                ArrayList<String> toColumns = new ArrayList<>();
                for (i.u.p.c.c_2 reference : references) {
                    if (reference.e == keyId) {
                        fromColumns.add(reference.g);
                        toColumns.add(reference.h);
                    }
                }
                foreignKeys.add(new i.u.p.c.b(foreignKeyCursor.getString(tableIndex), foreignKeyCursor.getString(onDeleteIndex),
                        foreignKeyCursor.getString(onUpdateIndex), fromColumns, toColumns));
            }
        } finally {
            foreignKeyCursor.close();
        }

        // indices created by statements; null when they cannot be read
        Cursor indexCursor = frameworkDatabase.b(new i.w.a.a("PRAGMA index_list(`wallpapers`)"));
        HashSet<i.u.p.c.d> indices;
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                indices = new HashSet<>();
                while (indexCursor.moveToNext()) {
                    // Only origin "c", an index made by CREATE INDEX, is compared; indexes that
                    // come from UNIQUE or PRIMARY KEY constraints are skipped, so the id key adds
                    // nothing here.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    i.u.p.c.d index = i.u.p.c.b(frameworkDatabase, indexCursor.getString(nameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    // One index that cannot be read makes the whole set null instead of a partial
                    // set.
                    if (index == null) {
                        indices = null;
                        break;
                    }
                    indices.add(index);
                }
            } else {
                indices = null;
            }
        } finally {
            indexCursor.close();
        }

        i.u.p.c found = new i.u.p.c("wallpapers", columns, foreignKeys, indices);
        // On a mismatch the result carries both descriptions in the message for diagnosis.
        if (!expected.equals(found)) {
            return new i.u.h_2.b(false, "wallpapers(com.evnetor.live.wallpapers.db.WallPaper).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        // Success carries a null message.
        return new i.u.h_2.b(true, null);
    }
}
