// Stand-in for AndroidX SQLite's FrameworkSQLiteStatement (obfuscated i.w.a.f.f).
package i.w.a.f;

import android.database.sqlite.SQLiteStatement;

public final class f {
    public final SQLiteStatement e;

    public f(SQLiteStatement statement) {
        this.e = statement;
    }

    /** executeUpdateDelete: the number of rows changed. */
    public int a() {
        return e.executeUpdateDelete();
    }
}
