// Stand-in for AndroidX SQLite's FrameworkSQLiteDatabase (obfuscated i.w.a.f.a): wraps the framework SQLiteDatabase.
package i.w.a.f;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

public final class a implements i.w.a.b {
    public final SQLiteDatabase e;

    public a(SQLiteDatabase database) {
        this.e = database;
    }

    @Override
    public Cursor b(i.w.a.e query) {
        return query(query, null);
    }

    /** Runs the query, binding its arguments through a cursor factory as the framework allows. */
    public Cursor query(final i.w.a.e query, CancellationSignal signal) {
        SQLiteDatabase.CursorFactory factory = (db, driver, editTable, sqliteQuery) -> {
            query.b(sqliteQuery);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        };
        return e.rawQueryWithFactory(factory, query.a(), new String[0], null, signal);
    }

    @Override
    public f compileStatement(String sql) {
        return new f(e.compileStatement(sql));
    }
}
