// Stand-in for AndroidX Lifecycle's LifecycleEventObserver (gets every event of the lifecycle it observes).
package androidx.lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
