// Stand-in for FirebaseApp (obfuscated e.f.c.c): b() default instance, a() check, a_4 context, d_3 components.
package e.f.c;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class c {
    private static final Object LOCK = new Object();
    private static c instance;

    public final Context a_4;
    public final Components d_3;

    private c(Context context) {
        this.a_4 = context;
        this.d_3 = new Components();
    }

    /** initializeApp: called by FirebaseInitProvider with the application's context. */
    public static c initializeApp(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (LOCK) {
            if (instance == null || instance.a_4 != app) {
                instance = new c(app);
            }
            return instance;
        }
    }

    /** getInstance: the default app. */
    public static c b() {
        Application app = currentApplication();
        synchronized (LOCK) {
            if (instance != null && (app == null || instance.a_4 == app)) {
                return instance;
            }
        }
        // The init provider has not run for this application (a host that creates providers lazily, or a new
        // application in the same process): take the process's application.
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return initializeApp(app);
    }

    /** checkNotDeleted: this stand-in has no delete(), so it checks that the app has its context. */
    public void a() {
        if (a_4 == null) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Stand-in for Firebase's ComponentRuntime: one instance of each component per app. */
    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public synchronized <T> T a(Class<T> type) {
            Object component = components.get(type);
            if (component == null) {
                if (type != e.f.c.t.o_2.class) {
                    throw new IllegalArgumentException("No Firebase component " + type.getName());
                }
                component = new e.f.c.t.o_2();
                components.put(type, component);
            }
            return type.cast(component);
        }
    }
}
