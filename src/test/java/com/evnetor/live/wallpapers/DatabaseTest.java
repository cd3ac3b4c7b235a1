/*
 * Checks how WallpaperDatabase opens its file in three cases. With no file, the copy from walls.db
 * gets 12 rows and Room's identity hash. An empty file gets the wallpapers table created. A file
 * whose wallpapers table has other columns makes the open fail with the schema mismatch message.
 * Every open runs on Room's query executor, so it happens the way the app's own queries open the
 * database, and a failure comes back wrapped in ExecutionException.
 */
package com.evnetor.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.evnetor.live.wallpapers.db.WallpaperDatabase;

import org.junit.Test;

import java.util.concurrent.ExecutionException;

public class DatabaseTest extends AppTest {

    /** Opens the app's database as its queries do, on Room's query executor. */
    private SQLiteDatabase open() throws Exception {
        WallpaperDatabase db = WallpaperDatabase.Companion.getInstance(app);
        // get() blocks until the task on the query executor finishes. A failed open rethrows there
        // as ExecutionException, which databaseWithOtherTableIsRefused catches.
        return db.queryExecutor.submit(() -> ((i.w.a.f.a) db.d.b()).e).get();
    }

    private static long count(SQLiteDatabase db, String table) {
        return DatabaseUtils.queryNumEntries(db, table);
    }

    /** Job 6: the copied walls.db passes the check and gets Room's identity; a new database gets the table. */
    @Test
    public void copiedWallsDbIsCheckedAndNewDatabaseGetsTheTable() throws Exception {
        SQLiteDatabase copied = open();
        // The copy from walls.db holds 12 wallpapers, the same 12 that the feed tests show.
        assertEquals(12, count(copied, "wallpapers"));
        assertEquals("99a4b0d29a3f17862b98bbccc6adf05e",
                DatabaseUtils.stringForQuery(copied, "SELECT identity_hash FROM room_master_table", null));

        // The singleton is dropped and the file deleted so that the next getInstance opens afresh.
        // The database is then the empty file created just below, not the copy.
        WallpaperDatabase.INSTANCE = null;
        app.deleteDatabase("wallpapers.db");
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("wallpapers.db"), null).close();
        SQLiteDatabase created = open();
        assertEquals(0, count(created, "wallpapers"));
        assertEquals(7, DatabaseUtils.longForQuery(created, "SELECT COUNT(*) FROM pragma_table_info('wallpapers')", null));
    }

    /** A database file whose wallpapers table differs is refused with the callback's expected/found message. */
    @Test
    public void databaseWithOtherTableIsRefused() throws Exception {
        // The databases folder may not exist yet in a fresh test data folder, and the file is
        // opened there before the app ever opened its database.
        app.getDatabasePath("wallpapers.db").getParentFile().mkdirs();
        SQLiteDatabase wrong = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("wallpapers.db"), null);
        wrong.execSQL("CREATE TABLE wallpapers (id TEXT NOT NULL PRIMARY KEY, category TEXT NOT NULL)");
        wrong.setVersion(1);
        wrong.close();
        try {
            open();
            fail();
        } catch (ExecutionException e) {
            // The cause carries the message from the database's open check. Only its start and a
            // few key pieces are matched, because the full TableInfo text lists every expected
            // column.
            String message = e.getCause().getMessage();
            assertTrue(message, message.startsWith("Pre-packaged database has an invalid schema: "
                    + "wallpapers(com.evnetor.live.wallpapers.db.WallPaper).\n Expected:\nTableInfo{name='wallpapers'"));
            assertTrue(message, message.contains("\n Found:\nTableInfo{name='wallpapers', columns={"));
            assertTrue(message, message.contains("Column{name='category', type='TEXT'"));
        }
    }
}
