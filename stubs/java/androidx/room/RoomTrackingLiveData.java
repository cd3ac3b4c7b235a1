// Stand-in for Room's RoomTrackingLiveData: runs its query off the main thread while observed, again after each invalidation.
package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RoomTrackingLiveData<T> extends LiveData<T> {
    private final i.u.g_2 database;
    private final String[] tables;
    private final boolean inTransaction;
    private final Callable<T> compute;
    private final AtomicBoolean invalid = new AtomicBoolean(true);
    private final AtomicBoolean computing = new AtomicBoolean(false);
    private volatile boolean active;

    public RoomTrackingLiveData(i.u.g_2 database, String[] tables, boolean inTransaction, Callable<T> compute) {
        this.database = database;
        this.tables = tables;
        this.inTransaction = inTransaction;
        this.compute = compute;
    }

    /**
     * Unlike Room's, refresh registers no InvalidationTracker observer; re-runs come only from
     * invalidate.
     */
    private final Runnable refresh = () -> {
        boolean computed;
        do {
            computed = false;
            if (computing.compareAndSet(false, true)) {
                try {
                    T value = null;
                    while (invalid.compareAndSet(true, false)) {
                        computed = true;
                        value = runQuery();
                    }
                    if (computed) {
                        postValue(value);
                    }
                } finally {
                    computing.set(false);
                }
            }
        } while (computed && invalid.get());
    };

    private T runQuery() {
        try {
            if (!inTransaction) {
                return compute.call();
            }
            i.w.a.f.a db = (i.w.a.f.a) database.d.b();
            database.e_4.i(db);
            db.e.beginTransaction();
            try {
                T value = compute.call();
                db.e.setTransactionSuccessful();
                return value;
            } finally {
                database.d();
            }
        } catch (Exception e) {
            throw new RuntimeException("Exception while computing database live data.", e);
        }
    }

    /** The tables changed: re-run now if observed, otherwise when next observed. */
    public void invalidate() {
        invalid.set(true);
        if (active) {
            // Room runs refresh on the transaction executor when inTransaction is set and on the
            // query executor otherwise; this stub always uses queryExecutor.
            database.queryExecutor.execute(refresh);
        }
    }

    @Override
    protected void onActive() {
        active = true;
        database.queryExecutor.execute(refresh);
    }

    @Override
    protected void onInactive() {
        active = false;
    }

    @Override
    public String toString() {
        return "RoomTrackingLiveData" + java.util.Arrays.toString(tables);
    }
}
