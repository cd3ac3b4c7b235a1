// Stand-in for AndroidX Lifecycle's Lifecycle (obfuscated i.q.g_2): a(observer) = addObserver, enum a = Lifecycle.Event.
package i.q;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public abstract class g_2 extends Lifecycle {
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    // Lifecycle.Event under its obfuscated name (used by the i.q.u annotation); matched by name.
    public enum a {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
