// Stand-in for AndroidX SQLite's SimpleSQLiteQuery (obfuscated i.w.a.a): SQL without bound arguments.
package i.w.a;

import android.database.sqlite.SQLiteProgram;

public final class a implements e {
    private final String sql;

    public a(String sql) {
        this.sql = sql;
    }

    @Override
    public String a() {
        return sql;
    }

    @Override
    public void b(SQLiteProgram program) {
        // no arguments to bind
    }
}
