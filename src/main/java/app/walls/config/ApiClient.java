/*
 * Builds one shared client object in a static initializer, with a 10-second connect timeout and
 * 30-second read and write timeouts. It also declares the listener interface that download
 * callbacks report to.
 */
package app.walls.config;

import java.util.concurrent.TimeUnit;

import n.c0;

public final class ApiClient {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(m.q.b.c marker) {
        }

    }


    /**
     * FileDownloadCallback calls onProgress after each chunk it copies, then onComplete, or
     * onDownloadFailed if anything throws.
     */
    public interface DownloadListener {
        void onDownloadFailed();

        void onComplete();

        void onProgress(int percent);
    }


    public static ApiClient instance;

    /**
     * It is built once when the class loads and shared by every caller; neither constructor
     * touches it.
     */
    public static final c0 client;

    static {
        c0.a builder = new c0.a();

        // connect timeout
        builder.y = n.n0.c.d("timeout", 10L, TimeUnit.SECONDS);

        // read timeout
        builder.z = n.n0.c.d("timeout", 30L, TimeUnit.SECONDS);

        // write timeout
        builder.A = n.n0.c.d("timeout", 30L, TimeUnit.SECONDS);

        client = new c0(builder);
    }

    public ApiClient() {
    }

    public ApiClient(m.q.b.c marker) {
    }
}
