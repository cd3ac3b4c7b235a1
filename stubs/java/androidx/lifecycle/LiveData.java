// Stand-in for AndroidX Lifecycle's LiveData: lifecycle-aware value holder (delivers while the owner is STARTED, drops the observer on DESTROYED).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private final Map<Observer<? super T>, BoundObserver> observers = new LinkedHashMap<>();
    private Object data = NOT_SET;
    private int version = -1;
    private int activeCount;
    private final Object postLock = new Object();
    private Object pendingData = NOT_SET;
    private boolean dispatching;
    private boolean dispatchAgain;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        assertMainThread("observe");
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        BoundObserver existing = observers.get(observer);
        if (existing != null) {
            if (existing.owner != owner) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        BoundObserver wrapper = new BoundObserver(owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    // observe(owner, observer) under its obfuscated name, for the i.q.t observers.
    public void e(LifecycleOwner owner, i.q.t<? super T> observer) {
        observe(owner, observer);
    }

    public void removeObserver(Observer<? super T> observer) {
        assertMainThread("removeObserver");
        BoundObserver removed = observers.remove(observer);
        if (removed != null) {
            removed.owner.getLifecycle().removeObserver(removed);
            removed.activeStateChanged(false);
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object d = data;
        return d != NOT_SET ? (T) d : null;
    }

    protected void setValue(T value) {
        assertMainThread("setValue");
        version++;
        data = value;
        dispatchingValue(null);
    }

    // Hands the value to the main thread; of several posts before it runs only the last is set.
    protected void postValue(T value) {
        boolean post;
        synchronized (postLock) {
            post = pendingData == NOT_SET;
            pendingData = value;
        }
        if (!post) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                Object newValue;
                synchronized (postLock) {
                    newValue = pendingData;
                    pendingData = NOT_SET;
                }
                setValue((T) newValue);
            }
        });
    }

    // Called when the number of active observers goes from 0 to 1.
    protected void onActive() {
    }

    // Called when the number of active observers goes from 1 to 0.
    protected void onInactive() {
    }

    /**
     * Unlike the library, this stub has no re-entry guard. A count change made inside onActive or
     * onInactive calls the other hook nested within it, where the library loops to call it after
     * the first hook returns.
     */
    private void changeActiveCounter(int change) {
        int previous = activeCount;
        activeCount += change;
        if (previous == 0 && activeCount > 0) {
            onActive();
        } else if (previous > 0 && activeCount == 0) {
            onInactive();
        }
    }

    // Delivers the current value to one observer if it is active and has not seen this version.
    @SuppressWarnings("unchecked")
    private void considerNotify(BoundObserver w) {
        if (!w.active) {
            return;
        }
        if (!w.shouldBeActive()) {
            w.activeStateChanged(false);
            return;
        }
        if (w.lastVersion >= version) {
            return;
        }
        w.lastVersion = version;
        w.observer.onChanged((T) data);
    }

    private void dispatchingValue(BoundObserver initiator) {
        if (dispatching) {
            dispatchAgain = true;
            return;
        }
        dispatching = true;
        do {
            dispatchAgain = false;
            if (initiator != null) {
                considerNotify(initiator);
                initiator = null;
            } else {
                for (BoundObserver w : new ArrayList<>(observers.values())) {
                    if (observers.get(w.observer) != w) {
                        continue;
                    }
                    considerNotify(w);
                    if (dispatchAgain) {
                        break;
                    }
                }
            }
        } while (dispatchAgain);
        dispatching = false;
    }

    private static void assertMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    // An observer tied to its owner's lifecycle: active while STARTED or RESUMED, removed on DESTROYED.
    private final class BoundObserver implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        BoundObserver(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean shouldBeActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            // The library repeats this call until the lifecycle state stops changing during it;
            // this stub calls it once.
            activeStateChanged(shouldBeActive());
        }

        void activeStateChanged(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            changeActiveCounter(active ? 1 : -1);
            if (active) {
                dispatchingValue(this);
            }
        }
    }
}
