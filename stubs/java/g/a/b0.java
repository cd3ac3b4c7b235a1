// Stand-in for kotlinx-coroutines' Dispatchers (obfuscated g.a.b0); `b_3` is Dispatchers.IO.
package g.a;

import kotlinx.coroutines.Dispatchers;

public final class b0 {
    public static final r b_3 = new r(Dispatchers.getIO());

    private b0() {
    }
}
