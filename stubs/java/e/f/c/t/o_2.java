// Stand-in for Firebase's RemoteConfigComponent (obfuscated e.f.c.t.o_2): b(namespace) the remote config of that namespace.
package e.f.c.t;

import java.util.HashMap;
import java.util.Map;

public final class o_2 {
    private final Map<String, f> configs = new HashMap<>();

    public synchronized f b(String namespace) {
        return configs.computeIfAbsent(namespace, ns -> new f());
    }
}
