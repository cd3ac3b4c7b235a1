// Stand-in for Room's RoomOpenHelper (obfuscated i.u.h_2, with .a Delegate and .b ValidationResult) over the framework SQLiteOpenHelper.
package i.u;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class h_2 implements i.w.a.c {

    /** The generated schema delegate: a(db) creates the tables, b(db) validates them. */
    public abstract static class a {
        public final int a;

        public a(int version) {
            this.a = version;
        }

        public abstract void a(i.w.a.b db);

        public abstract b b(i.w.a.b db);
    }

    public static class b {
        public final boolean a;
        public final String b;

        public b(boolean valid, String expectedFoundMessage) {
            this.a = valid;
            this.b = expectedFoundMessage;
        }
    }

    private final DatabaseConfiguration config;
    private final a delegate;
    private final SQLiteOpenHelper helper;
    private i.w.a.f.a wrapped;

    public h_2(DatabaseConfiguration config, a delegate) {
        this.config = config;
        this.delegate = delegate;
        this.helper = new SQLiteOpenHelper(config.context, config.name, null, delegate.a) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                boolean empty = DatabaseUtils.longForQuery(db,
                        "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'", null) == 0;
                h_2.this.delegate.a(wrap(db));
                if (!empty) {
                    // a copied (pre-packaged) database of version 0: its schema must match
                    validate(db);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // This stub always throws, unlike Room, which first runs the configured migrations
                // and, when allowed, falls back to a destructive rebuild.
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                        + " was required but not found.");
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                boolean hasIdentity = DatabaseUtils.longForQuery(db,
                        "SELECT count(*) FROM sqlite_master WHERE name = 'room_master_table'", null) != 0;
                // When room_master_table exists, Room also reads the stored identity hash and
                // throws on a mismatch; this stub reads no hash.
                if (!hasIdentity) {
                    // a copied database that Room never opened: validate it, then record the identity
                    validate(db);
                    h_2.this.delegate.a(wrap(db));
                }
            }
        };
    }

    private void validate(SQLiteDatabase db) {
        b result = delegate.b(wrap(db));
        if (!result.a) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.b);
        }
    }

    private synchronized i.w.a.f.a wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.e != db) {
            wrapped = new i.w.a.f.a(db);
        }
        return wrapped;
    }

    @Override
    public synchronized i.w.a.b b() {
        copyFromAssetIfNeeded();
        return wrap(helper.getWritableDatabase());
    }

    private void copyFromAssetIfNeeded() {
        if (config.copyFromAssetPath == null || config.name == null) {
            return;
        }
        File target = config.context.getDatabasePath(config.name);
        // This stub keeps an existing file as it is; Room's copy helper also checks that file's
        // version and may replace it with the asset when the versions differ and no migration is
        // required.
        if (target.exists()) {
            return;
        }
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File temp = new File(parent, config.name + ".copying");
        try (InputStream in = config.context.getAssets().open(config.copyFromAssetPath);
             OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            temp.delete();
            throw new RuntimeException("Unable to copy database file from asset " + config.copyFromAssetPath, e);
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new RuntimeException("Unable to move the copied database to " + target);
        }
    }
}
