// Stand-in for AndroidX Lifecycle's LifecycleObserver (obfuscated i.q.l_2).
package i.q;

import androidx.lifecycle.LifecycleObserver;

public interface l_2 extends LifecycleObserver {
}
