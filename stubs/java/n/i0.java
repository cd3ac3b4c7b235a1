// Stand-in for OkHttp's Response (obfuscated n.i0); `k` is the body.
package n;

public final class i0 {
    public final k0 k;

    i0(okhttp3.Response response) {
        okhttp3.ResponseBody body = response.body();
        this.k = body != null ? new k0(body) : null;
    }
}
