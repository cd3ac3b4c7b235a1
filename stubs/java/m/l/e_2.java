// Stand-in for Kotlin's CollectionsKt (obfuscated m.l.e_2); hands on to kotlin.collections.CollectionsKt.
package m.l;

import java.util.Collection;
import java.util.List;

public final class e_2 {
    private e_2() {
    }

    /** toMutableList */
    public static <T> List<T> m(Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    /** random(random) */
    public static <T> T j(Collection<? extends T> collection, m.r.c random) {
        return kotlin.collections.CollectionsKt.random(collection, random);
    }
}
