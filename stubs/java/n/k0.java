// Stand-in for OkHttp's ResponseBody (obfuscated n.k0): a() contentLength, d() source; wraps okhttp3.ResponseBody.
package n;

import java.io.InputStream;

public final class k0 {
    private final okhttp3.ResponseBody body;

    k0(okhttp3.ResponseBody body) {
        this.body = body;
    }

    /** contentLength, -1 if unknown */
    public long a() {
        return body.contentLength();
    }

    /** source */
    public Source d() {
        return new Source(body.source());
    }

    /** Stand-in for okio's BufferedSource (obfuscated o.h): z0() = inputStream(). */
    public static final class Source {
        private final okio.BufferedSource source;

        Source(okio.BufferedSource source) {
            this.source = source;
        }

        public InputStream z0() {
            return source.inputStream();
        }
    }
}
