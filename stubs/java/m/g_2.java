// Stand-in for Kotlin's SynchronizedLazyImpl (obfuscated m.g_2); hands on to kotlin.LazyKt.lazy(lock, init).
package m;

public final class g_2<T> implements c<T> {
    private final kotlin.Lazy<T> lazy;

    /** mask bit 2: no lock given, the lazy locks on itself. */
    public g_2(m.q.a.a<? extends T> initializer, Object lock, int mask) {
        if ((mask & 2) != 0) {
            lock = null;
        }
        this.lazy = kotlin.LazyKt.lazy(lock, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
