// Stand-in for Room's RoomDatabase (obfuscated i.u.g_2): open helper d, invalidation tracker e_4, transaction helpers.
package i.u;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.DatabaseConfiguration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class g_2 {
    /** The open helper (SupportSQLiteOpenHelper), made by createOpenHelper. */
    public volatile i.w.a.c d;
    /** The invalidation tracker. */
    public final f e_4 = new f(this);
    /** Where LiveData queries run: one daemon thread, in order (a task submitted last finishes after them). */
    public final ExecutorService queryExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "room-query");
        thread.setDaemon(true);
        return thread;
    });

    /** Room hook: the generated _Impl builds its open helper, e.g. new i.u.h_2(config, delegate). */
    protected abstract i.w.a.c createOpenHelper(DatabaseConfiguration config);

    public void init(DatabaseConfiguration config) {
        this.d = createOpenHelper(config);
    }

    /** assertNotMainThread. */
    public void a() {
        if (Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** assertNotSuspendingTransaction: this stand-in has no coroutine transactions, so there is nothing to check. */
    public void b() {
    }

    /** endTransaction; when the outermost transaction ends, the tracker looks for changes. */
    public void d() {
        i.w.a.f.a database = (i.w.a.f.a) this.d.b();
        database.e.endTransaction();
        if (!database.e.inTransaction()) {
            e_4.refresh(database);
        }
    }

    public Cursor query(i.w.a.e query, CancellationSignal signal) {
        a();
        b();
        return ((i.w.a.f.a) this.d.b()).query(query, signal);
    }

    public i.w.a.f.f compileStatement(String sql) {
        a();
        b();
        return this.d.b().compileStatement(sql);
    }
}
