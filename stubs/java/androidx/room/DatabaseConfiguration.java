// Stand-in for Room's DatabaseConfiguration: what the builder hands to the database's open-helper hook.
package androidx.room;

import android.content.Context;

public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    /** Asset path copied to the database file when that file does not exist yet (or null). */
    public final String copyFromAssetPath;

    public DatabaseConfiguration(Context context, String name, String copyFromAssetPath) {
        this.context = context;
        this.name = name;
        this.copyFromAssetPath = copyFromAssetPath;
    }
}
