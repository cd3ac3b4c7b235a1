// Stand-in for AndroidX SQLite's SupportSQLiteQuery (obfuscated i.w.a.e).
package i.w.a;

import android.database.sqlite.SQLiteProgram;

public interface e {
    /** The SQL text. */
    String a();

    /** Binds this query's arguments to the compiled program. */
    void b(SQLiteProgram program);
}
