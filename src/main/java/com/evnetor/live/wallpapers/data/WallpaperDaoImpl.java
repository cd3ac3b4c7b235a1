/*
 * Data access for the wallpapers table. Two statements, created once per DAO, set the favorite or
 * unlocked flag of one row inside a transaction. Status reads fetch one flag of one row, either as
 * observable data tied to the table or synchronously through getUnlocked. Every read goes through
 * FirstBooleanQuery, so an unknown id yields null instead of false.
 */
package com.evnetor.live.wallpapers.data;

import androidx.lifecycle.LiveData;

import i.u.g_2;
import i.u.i_2;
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
        // Each anonymous subclass only supplies its SQL text; both are handed to update as the
        // shared statement.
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
        update(this.unlockedStatement, id, unlocked);
    }

    @Override
    public void setFavorite(String id, boolean favorite) {
        update(this.favoriteStatement, id, favorite);
    }

    /**
     * Binds the flag to parameter 1 and the id to parameter 2, then runs the statement between
     * beginTransaction and the database.d() call in finally. The transaction is marked successful
     * only if statement.a() returns without throwing.
     */
    private void update(m_2 sharedStatement, String id, boolean value) {
        this.database.b();
        f statement = sharedStatement.a();
        // true is stored as 1 and false as 0, matching the INTEGER column the readers test for
        // nonzero.
        statement.e.bindLong(1, (long) (value ? 1 : 0));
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
            this.database.d();
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }

    // One column of the row with this id; the id is bound as parameter 1.
    private static i_2 statusQuery(String column, String id) {
        // The column name is concatenated into the SQL, so callers here pass only the fixed names
        // favorite and unlocked; the id stays a bound parameter.
        i_2 query = i_2.d("SELECT " + column + " FROM wallpapers WHERE id = ?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        return query;
    }

    @Override
    public LiveData<Boolean> favoriteStatus(String id) {
        // The query is registered against the wallpapers table, the same way CategoryViewModel
        // registers its list query.
        return this.database.e_4.b(new String[]{"wallpapers"}, false, new FirstBooleanQuery(this, statusQuery("favorite", id)));
    }

    @Override
    public LiveData<Boolean> unlockedStatus(String id) {
        return this.database.e_4.b(new String[]{"wallpapers"}, false, new FirstBooleanQuery(this, statusQuery("unlocked", id)));
    }

    // Runs the unlocked query at once, on the calling thread.
    @Override
    public Boolean getUnlocked(String id) {
        return new FirstBooleanQuery(this, statusQuery("unlocked", id)).call();
    }
}
