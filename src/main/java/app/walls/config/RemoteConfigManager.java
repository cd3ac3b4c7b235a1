/*
 * Keeps the app's server and display settings and refreshes them from remote config. The
 * constructor sets a built-in server URL by five rounds of Base64 decoding, with feedAdGap 8,
 * empty trending text and all flags false. fetchConfig applies settings, starts a task and returns
 * at once. When the task succeeds, its listener overwrites the fields from remote keys.
 * getImageUrl reads serverUrl at call time, so links built before the task finishes use the
 * built-in URL.
 */
package app.walls.config;

import android.content.Context;
import android.util.Base64;

import app.log.LogHub;
import app.util.codec.Base64UrlEncoder;

import e.f.b.c.h.a.lt1;
import e.f.b.c.m.f0;
import e.f.b.c.m.h_2;
import e.f.b.c.m.j_2;
import e.f.c.t.k_2;
import e.f.c.t.o_2;
import e.f.c.t.q.l_2;

import java.nio.charset.Charset;

public final class RemoteConfigManager {

    /**
     * You should use [getInstance] instead.
     */
    public RemoteConfigManager(Context context) {
        this.encoder = new Base64UrlEncoder();

        // The decoded text becomes both baseUrl, which is final and never updated, and the first
        // serverUrl.
        String serverUrl = "VjFaV2IxVXdNVWhVYTJ4VlZrWndUbHBXVW5KbGJHUlhXa1JTYWsxclZqVlphMmhYV1ZkV1ZWWnFXbFZYUjNRMFZGWmtUMDVWTVZWVWJVWllVbFJTTTFaRldsTlRiVkpYWWtab1RsWXlhSE5aYkZKelRWWmtWMkZIZEd4aE0yZ3dWa2MxWVdGV1ZsVk5SR3M5";

        // undo five rounds of Base64
        for (int i = 1; i <= 5; i++) {
            byte[] decodedBytes = Base64.decode(serverUrl, Base64.DEFAULT);
            m.q.b.e_2.b(decodedBytes, "base64decodedBytes");
            Charset charset = Charset.forName("utf-8");
            m.q.b.e_2.b(charset, "Charset.forName(charsetName)");
            serverUrl = new String(decodedBytes, charset);
        }

        this.baseUrl = serverUrl;
        this.serverUrl = this.baseUrl;
        this.feedAdGap = 8;
        this.trendingToday = "";
    }


    public boolean showCategories;
    public boolean showMonthly;
    public boolean showAdInstead;
    public final String baseUrl;
    public final Base64UrlEncoder encoder;
    public String serverUrl;
    public int feedAdGap;
    public String trendingToday;


    /**
     * Call this once the app is up. The listener below is the only place that changes the settings
     * after construction.
     */
    public final void fetchConfig() {

        e.f.c.c app = e.f.c.c.b();
        app.a();

        final e.f.c.t.f remoteConfig = app.d_3.a(o_2.class).b("firebase");
        m.q.b.e_2.b(remoteConfig, "FirebaseRemoteConfig.getInstance()");

        k_2.b configBuilder = new k_2.b();

        configBuilder.a(1L);

        k_2 configSettings = new k_2(configBuilder, null);
        m.q.b.e_2.b(configSettings, "builder.build()");
        lt1.call(remoteConfig.b, new e.f.c.t.e_2(remoteConfig, configSettings));


        // fetchConfig does not wait on this task; the fields change only when the listener runs.
        h_2<Boolean> task = remoteConfig.a();

        e.f.b.c.m.c<Boolean> onCompleteListener = new e.f.b.c.m.c<Boolean>() {

            @Override
            public final void a(h_2<Boolean> task) {
                if (task == null) {
                    m.q.b.e_2.f("task");
                    throw null;
                }

                // Only a successful task updates anything; on failure every field keeps its
                // current value.
                if (task.k()) {
                    serverUrl = remoteConfig.c("SERVER_URL");
                    LogHub.log("Server url : " + serverUrl);

                    showCategories = remoteConfig.b("SHOW_CATEGORIES");
                    LogHub.log("Show categories : " + showCategories);

                    // active value first, then the default, else 0
                    l_2 getHandler = remoteConfig.g;
                    Long activeValue = l_2.b(getHandler.a, "FEED_AD_GAP");
                    long longValue;
                    if (activeValue != null) {
                        longValue = activeValue;
                    } else {
                        Long defaultValue = l_2.b(getHandler.b, "FEED_AD_GAP");
                        if (defaultValue != null) {
                            longValue = defaultValue;
                        } else {
                            l_2.d("FEED_AD_GAP", "Long");
                            longValue = 0L;
                        }
                    }
                    // The long is narrowed by a plain cast, so a value outside int range wraps
                    // instead of being clamped.
                    feedAdGap = (int) longValue;
                    LogHub.log("Feed Ad gap  : " + feedAdGap);

                    trendingToday = remoteConfig.c("TRENDING_TODAY");
                    LogHub.log("Server url : " + serverUrl);

                    showMonthly = remoteConfig.b("SHOW_MONTHLY");
                    LogHub.log("showMonthlyPage : " + showMonthly);

                    showAdInstead = remoteConfig.b("showAdInstead");
                    LogHub.log("showAdInstead : " + showAdInstead);
                }
            }
        };

        ((f0) task).b(j_2.a, onCompleteListener);

    }


    /**
     * This never returns null: a null serverUrl gives an empty string, and getImageUrl then yields
     * a relative path starting with /i/.
     */
    public final String getServerUrl() {
        String s = this.serverUrl;
        return s != null ? s : "";
    }

    public final String getImageUrl(String id) {
        if (id == null) {
            m.q.b.e_2.f("id");
            throw null;
        }

        // For an id x and server S the result is S + "/i/" + encoder.encode(x) + ".jpg". A null id
        // throws before any string is built.
        return getServerUrl() + "/i/" + this.encoder.encode(id) + ".jpg";
    }

    public final String getTrendingToday() {
        String str = this.trendingToday;
        return str != null ? str : "";
    }


    public static volatile RemoteConfigManager instance;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public final RemoteConfigManager getInstance(Context context) {
            if (context == null) {
                m.q.b.e_2.f("context");
                throw null;
            }
            // This uses the same double-checked locking as the other singletons, so only one
            // manager, and one decoding of the built-in URL, happens per process.
            RemoteConfigManager instance = RemoteConfigManager.instance;
            if (instance != null) {
                return instance;
            }

            synchronized (this) {
                if (RemoteConfigManager.instance != null) return RemoteConfigManager.instance;
                Context c = context.getApplicationContext();
                m.q.b.e_2.b(c, "context.applicationContext");
                RemoteConfigManager newInstance = new RemoteConfigManager(c);

                RemoteConfigManager.instance = newInstance;
                return newInstance;
            }
        }

        public Companion(m.q.b.c marker) {
        }

    }
}
