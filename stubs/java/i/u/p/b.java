// Stand-in for Room's DBUtil (obfuscated i.u.p.b).
package i.u.p;

import android.database.Cursor;
import android.os.CancellationSignal;

public final class b {
    private b() {
    }

    /** query(db, query, maybeCopy, signal): runs the query on the database (the cursor is used as is). */
    public static Cursor a(i.u.g_2 database, i.w.a.e query, boolean maybeCopy, CancellationSignal signal) {
        return database.query(query, signal);
    }
}
