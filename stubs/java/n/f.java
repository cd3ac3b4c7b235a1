// Stand-in for OkHttp's Call (obfuscated n.f); wraps an okhttp3.Call.
package n;

import java.io.IOException;

public final class f {
    private final okhttp3.Call call;

    f(okhttp3.Call call) {
        this.call = call;
    }

    /** enqueue: runs the call on OkHttp's dispatcher and reports to the callback. */
    public void enqueue(g_2 callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response response) throws IOException {
                callback.a(f.this, new i0(response));
            }

            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                callback.b(f.this, e);
            }
        });
    }
}
