package app.walls.config;

import java.util.concurrent.TimeUnit;

import n.c0;

public final class ApiClient {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(m.q.b.c marker) {
        }

    }


    public interface DownloadListener {
        void onDownloadFailed();

        void onComplete();

        void onProgress(int percent);
    }


    public static ApiClient instance;

    public static final c0 client;

    static {
        c0.a builder = new c0.a();

        TimeUnit timeoutUnit = TimeUnit.SECONDS;

        // connect timeout
        if (timeoutUnit == null) {
            m.q.b.e_2.f("unit");
            throw null;
        }
        String name = "timeout";
        long duration = 10L;
        builder.y = n.n0.c.d(name, duration, timeoutUnit);

        // read timeout
        if (timeoutUnit == null) {
            m.q.b.e_2.f("unit");
            throw null;
        }
        name = "timeout";
        duration = 30L;
        builder.z = n.n0.c.d(name, duration, timeoutUnit);

        // write timeout
        if (timeoutUnit == null) {
            m.q.b.e_2.f("unit");
            throw null;
        }
        name = "timeout";
        duration = 30L;
        builder.A = n.n0.c.d(name, duration, timeoutUnit);

        client = new c0(builder);
    }

    public ApiClient() {
    }

    public ApiClient(m.q.b.c marker) {
    }
}
