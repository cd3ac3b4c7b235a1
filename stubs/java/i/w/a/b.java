// Stand-in for AndroidX SQLite's SupportSQLiteDatabase (obfuscated i.w.a.b).
package i.w.a;

import android.database.Cursor;

public interface b {
    /** Runs a query. */
    Cursor b(e query);

    /** Compiles a statement for repeated execution. */
    i.w.a.f.f compileStatement(String sql);
}
