// Stand-in for Room's RoomDatabase under its clear name (with Builder); the work is in i.u.g_2.
package androidx.room;

import android.content.Context;

public abstract class RoomDatabase extends i.u.g_2 {

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        public String mCopyFromAssetPath;

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** Instantiates the generated KlassName_Impl, as Room does, and hands it its configuration. */
        public T build() {
            T database;
            try {
                @SuppressWarnings("unchecked")
                Class<T> impl = (Class<T>) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader());
                database = impl.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot create the implementation of " + klass.getCanonicalName(), e);
            }
            database.init(new DatabaseConfiguration(context, name, mCopyFromAssetPath));
            return database;
        }
    }
}
