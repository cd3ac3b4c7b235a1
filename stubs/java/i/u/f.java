// Stand-in for Room's InvalidationTracker (obfuscated; the RoomDatabase field e_4): LiveData queries that re-run after writes.
package i.u;

import android.database.DatabaseUtils;

import androidx.lifecycle.LiveData;
import androidx.room.RoomTrackingLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

public final class f {
    private final g_2 database;
    private final Set<RoomTrackingLiveData<?>> observers = Collections.newSetFromMap(new WeakHashMap<>());
    private long lastChanges = -1;

    public f(g_2 database) {
        this.database = database;
    }

    /** createLiveData(tables, inTransaction, compute). */
    public <T> LiveData<T> b(String[] tables, boolean inTransaction, Callable<T> compute) {
        RoomTrackingLiveData<T> liveData = new RoomTrackingLiveData<>(database, tables, inTransaction, compute);
        synchronized (observers) {
            observers.add(liveData);
        }
        return liveData;
    }

    /** syncTriggers: notes the connection's change count before a write transaction starts. */
    public void i(i.w.a.b db) {
        long changes = totalChanges((i.w.a.f.a) db);
        synchronized (this) {
            lastChanges = changes;
        }
    }

    /**
     * After a write transaction: when rows changed, every live query is invalidated (this app has one
     * table, so the stand-in does not narrow it down per table).
     */
    public void refresh(i.w.a.f.a db) {
        long changes = totalChanges(db);
        synchronized (this) {
            if (changes == lastChanges) {
                return;
            }
            lastChanges = changes;
        }
        List<RoomTrackingLiveData<?>> snapshot;
        synchronized (observers) {
            snapshot = new ArrayList<>(observers);
        }
        for (RoomTrackingLiveData<?> liveData : snapshot) {
            liveData.invalidate();
        }
    }

    private static long totalChanges(i.w.a.f.a db) {
        return DatabaseUtils.longForQuery(db.e, "SELECT total_changes()", null);
    }
}
