// Stand-in for OkHttp's OkHttpClient (obfuscated n.c0); hands the HTTP work on to okhttp3.OkHttpClient.
package n;

import java.util.concurrent.TimeUnit;

public class c0 {
    private final okhttp3.OkHttpClient client;

    public c0(a builder) {
        this.client = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(builder.y, TimeUnit.MILLISECONDS)
                .readTimeout(builder.z, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.A, TimeUnit.MILLISECONDS)
                .build();
    }

    public f newCall(okhttp3.Request request) {
        return new f(client.newCall(request));
    }

    /** OkHttpClient.Builder: connect (y), read (z) and write (A) timeouts in ms. */
    public static final class a {
        public int y = 10_000;
        public int z = 10_000;
        public int A = 10_000;
    }
}
