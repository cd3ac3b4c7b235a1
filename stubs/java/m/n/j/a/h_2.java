// Stand-in for Kotlin's SuspendLambda (obfuscated m.n.j.a.h_2); the real kotlin SuspendLambda runs it.
package m.n.j.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import g.a.t;
import m.k_2;
import m.n.d;

public abstract class h_2 extends SuspendLambda implements d<Object> {

    public h_2(int arity, d completion) {
        super(arity, (Continuation<Object>) completion);
    }

    /** create: a new instance bound to the receiver and the completion. */
    public abstract d<k_2> a(Object value, d<?> completion);

    /** invokeSuspend */
    public abstract Object f(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return f(result);
    }

    /** The receiver and completion kotlinx hands over (its job) are seen as g.a.t and m.n.d. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Object scope = value instanceof CoroutineScope && !(value instanceof t) ? new Scope((CoroutineScope) value) : value;
        d<?> c = completion instanceof d ? (d<?>) completion : new Adapter<>(completion);
        return (Continuation) a(scope, c);
    }

    private static final class Scope implements t {
        private final CoroutineScope delegate;

        Scope(CoroutineScope delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return delegate.getCoroutineContext();
        }
    }

    private static final class Adapter<T> implements d<T> {
        private final Continuation<T> delegate;

        Adapter(Continuation<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
