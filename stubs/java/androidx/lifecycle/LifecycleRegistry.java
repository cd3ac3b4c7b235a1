// Stand-in for AndroidX Lifecycle's LifecycleRegistry (the Lifecycle an owner drives with handleLifecycleEvent).
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import i.q.u;

public class LifecycleRegistry extends i.q.g_2 {
    /**
     * Held strongly; AndroidX holds the owner through a weak reference.
     */
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;
    private boolean syncing;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    private void moveTo(State next) {
        if (state == next) {
            return;
        }
        state = next;
        sync();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWithState entry = new ObserverWithState(observer,
                state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, entry);
        // A late observer is brought up to the current state at once, one event at a time.
        while (entry.state.compareTo(state) < 0 && observers.get(observer) == entry) {
            Event up = Event.upFrom(entry.state);
            if (up == null) {
                break;
            }
            entry.dispatch(owner, up);
        }
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    // Moves every observer to the registry's state: down in reverse order of adding, up in order.
    private void sync() {
        if (syncing) {
            return;
        }
        syncing = true;
        try {
            boolean moved = true;
            while (moved) {
                moved = false;
                List<ObserverWithState> list = new ArrayList<>(observers.values());
                Collections.reverse(list);
                for (ObserverWithState o : list) {
                    while (o.state.compareTo(state) > 0 && observers.get(o.observer) == o) {
                        o.dispatch(owner, Event.downFrom(o.state));
                        moved = true;
                    }
                }
                Collections.reverse(list);
                for (ObserverWithState o : list) {
                    while (o.state.compareTo(state) < 0 && observers.get(o.observer) == o) {
                        Event up = Event.upFrom(o.state);
                        if (up == null) {
                            break;
                        }
                        o.dispatch(owner, up);
                        moved = true;
                    }
                }
            }
        } finally {
            syncing = false;
        }
    }

    private static final class ObserverWithState {
        final LifecycleObserver observer;
        State state;

        ObserverWithState(LifecycleObserver observer, State state) {
            this.observer = observer;
            this.state = state;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            state = event.getTargetState();
            // Only LifecycleEventObservers and annotated methods are served; AndroidX also calls a
            // DefaultLifecycleObserver's onCreate, onStart and similar methods.
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            } else {
                callAnnotated(observer, owner, event);
            }
        }
    }

    // Calls the observer's methods annotated @OnLifecycleEvent (i.q.u) for this event (or ON_ANY).
    static void callAnnotated(Object observer, LifecycleOwner owner, Event event) {
        // Superclasses are searched but not interfaces, whose annotated methods AndroidX also
        // collects.
        for (Class<?> c = observer.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                u annotation = m.getAnnotation(u.class);
                if (annotation == null) {
                    continue;
                }
                String wanted = annotation.value().name();
                if (!wanted.equals(event.name()) && !wanted.equals(Event.ON_ANY.name())) {
                    continue;
                }
                Object[] args;
                // No signature check: AndroidX rejects a first parameter that is not a
                // LifecycleOwner and a two-parameter method not on ON_ANY, while here any count
                // above one gets owner and event.
                switch (m.getParameterCount()) {
                    case 0: args = new Object[0]; break;
                    case 1: args = new Object[]{owner}; break;
                    default: args = new Object[]{owner, event}; break;
                }
                try {
                    m.setAccessible(true);
                    m.invoke(observer, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
