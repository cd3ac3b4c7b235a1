// Stand-in for FirebaseRemoteConfig (obfuscated e.f.c.t.f): the "server" is remote_config.properties on the class path, each key overridable by a system property.
package e.f.c.t;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import e.f.b.c.m.f0;
import e.f.b.c.m.h_2;
import e.f.c.t.q.l_2;

public final class f {
    /** The settings file the fetched values come from. */
    public static final String VALUES_FILE = "remote_config.properties";

    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "FirebaseRemoteConfig");
        t.setDaemon(true);
        return t;
    });

    /** background executor */
    public final Executor b = BACKGROUND;
    /** get handler: active and default values */
    public final l_2 g = new l_2();

    private volatile k_2 configSettings = new k_2(new k_2.b(), null);

    void setConfigSettings(k_2 settings) {
        this.configSettings = settings;
    }

    /** fetchAndActivate: reads the values and activates them; the task is complete when returned. */
    public h_2<Boolean> a() {
        f0<Boolean> task = new f0<>();
        Map<String, String> fetched;
        try {
            fetched = fetch();
        } catch (IOException e) {
            task.setException(e);
            return task;
        }
        boolean activated;
        synchronized (g.a) {
            activated = !fetched.equals(new HashMap<>(g.a));
            g.a.keySet().retainAll(fetched.keySet());
            g.a.putAll(fetched);
        }
        task.setResult(activated);
        return task;
    }

    /** getString */
    public String c(String key) {
        return g.getString(key);
    }

    /** getBoolean */
    public boolean b(String key) {
        return g.getBoolean(key);
    }

    private static Map<String, String> fetch() throws IOException {
        Properties values = new Properties();
        try (InputStream in = f.class.getClassLoader().getResourceAsStream(VALUES_FILE)) {
            if (in == null) {
                throw new IOException("Remote Config values not found: " + VALUES_FILE);
            }
            values.load(in);
        }
        Map<String, String> fetched = new HashMap<>();
        for (String key : values.stringPropertyNames()) {
            fetched.put(key, System.getProperty(key, values.getProperty(key)).trim());
        }
        return fetched;
    }
}
