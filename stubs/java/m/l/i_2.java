// Stand-in for Kotlin's EmptyMap (obfuscated m.l.i_2); `e` is the real kotlin empty map.
package m.l;

import java.util.Map;

public final class i_2 {
    public static final Map<Object, Object> e = kotlin.collections.MapsKt.emptyMap();

    private i_2() {
    }
}
