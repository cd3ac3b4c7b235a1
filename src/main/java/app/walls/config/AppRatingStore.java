/*
 * Remembers whether the user has rated the app, as one boolean under app_rated in the
 * walls_appdata preferences file, reached through a PrefsProvider. A double-checked singleton
 * built on the application context supplies the shared instance.
 */
package app.walls.config;

import android.content.Context;
import android.content.SharedPreferences;

import m.g_2;
import m.k_2;

public final class AppRatingStore {

    /**
     * You should use [getInstance] instead.
     */
    public AppRatingStore(Context context) {
        this.prefsLazy = new g_2<SharedPreferences>(new PrefsProvider(context), null, 2);
    }

    /**
     * It wraps a PrefsProvider; every read below casts its getValue result to SharedPreferences.
     */
    public final m.c prefsLazy;


    public final boolean isRated() {
        SharedPreferences prefs = (SharedPreferences) this.prefsLazy.getValue();
        return prefs.getBoolean("app_rated", false);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * following isRated returns true.
     */
    public final Object markRated() {
        ((SharedPreferences) this.prefsLazy.getValue()).edit().putBoolean("app_rated", true).apply();
        return k_2.a;
    }


    public static volatile AppRatingStore instance;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(m.q.b.c marker) {
        }

        public final AppRatingStore getInstance(Context context) {
            if (context == null) {
                m.q.b.e_2.f("context");
                throw null;
            }

            // The volatile field is read once outside the lock so that later calls skip
            // synchronization; the second check inside the lock stops two racing threads from each
            // building an instance.
            AppRatingStore instance = AppRatingStore.instance;
            if (instance != null) {
                return instance;
            }
            synchronized (this) {
                if (AppRatingStore.instance != null) return AppRatingStore.instance;
                // The application context is stored, not the caller's context, so the singleton
                // never holds an activity.
                AppRatingStore newInstance = new AppRatingStore(context.getApplicationContext());
                AppRatingStore.instance = newInstance;
                return newInstance;

            }
        }

    }

}
