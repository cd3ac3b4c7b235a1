// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (obfuscated i.w.a.c).
package i.w.a;

public interface c {
    /** The writable database, opened (and created or copied) on first use. */
    b b();
}
