// Stand-in for kotlinx-coroutines' CoroutineDispatcher (obfuscated g.a.r): a real dispatcher that hands its work on to a kotlinx one.
package g.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class r extends CoroutineDispatcher {
    private final CoroutineDispatcher delegate;

    public r(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
