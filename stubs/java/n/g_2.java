// Stand-in for OkHttp's Callback (obfuscated n.g_2): a = onResponse, b = onFailure.
package n;

import java.io.IOException;

public interface g_2 {
    void a(f call, i0 response) throws IOException;

    void b(f call, IOException e);
}
