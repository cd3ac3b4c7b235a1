// Stand-in for Room's SharedSQLiteStatement (obfuscated i.u.m_2): one compiled statement reused under a lock flag.
package i.u;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class m_2 {
    /** Set while the cached statement c is handed out. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    /** The cached statement. */
    public volatile i.w.a.f.f c;
    private final g_2 database;

    public m_2(g_2 database) {
        this.database = database;
    }

    /** createQuery: the statement's SQL. */
    public abstract String b();

    /** acquire: the cached statement when free, otherwise a new one. */
    public i.w.a.f.f a() {
        database.a();
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = database.compileStatement(b());
            }
            return c;
        }
        return database.compileStatement(b());
    }
}
