// Stand-in for AndroidX Lifecycle's LifecycleObserver (marker; see i.q.l_2 and the i.q.u annotation).
package androidx.lifecycle;

public interface LifecycleObserver {
}
