package com.evnetor.live.wallpapers.data;

import i.u.g_2;
import i.u.m_2;
import i.w.a.b;
import i.w.a.f.a;
import i.w.a.f.f;

public final class WallpaperDaoImpl implements WallpaperDao {
    public final g_2 database;
    public final m_2 favoriteStatement;
    public final m_2 unlockedStatement;

    public WallpaperDaoImpl(g_2 roomDatabase) {
        this.database = roomDatabase;
        // Both update statements bind the new value at index 1 and the id at index 2.
        this.favoriteStatement = new m_2(roomDatabase) {
            @Override // i.u.m_2
            public String b() {
                return "UPDATE wallpapers SET favorite = ? WHERE id=?";
            }
        };
        this.unlockedStatement = new m_2(roomDatabase) {
            @Override // i.u.m_2
            public String b() {
                return "UPDATE wallpapers SET unlocked = ? WHERE id=?";
            }
        };
    }

    public void setUnlocked(String id, boolean unlocked) {
        this.database.b();
        f statement = this.unlockedStatement.a();
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        statement.e.bindLong(1, (long) (unlocked ? 1 : 0));
        // A null id binds SQL NULL, and id = NULL never matches a row, so nothing is updated.
        if (id == null) {
            statement.e.bindNull(2);
        } else {
            statement.e.bindString(2, id);
        }
        this.database.a();
        b writable = this.database.d.b();
        this.database.e_4.i(writable);
        ((a) writable).e.beginTransaction();
        try {
            statement.a();
            ((a) this.database.d.b()).e.setTransactionSuccessful();
        } finally {
            // This runs in finally, so the transaction ends even when the update throws.
            this.database.d();
            m_2 sharedStatement = this.unlockedStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }
}
