// Stand-in for kotlinx-coroutines' GlobalScope (obfuscated g.a.k0); `e` is the instance, with GlobalScope's context.
package g.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.GlobalScope;

public final class k0 implements t {
    public static final k0 e = new k0();

    private k0() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
