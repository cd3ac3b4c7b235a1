// Stand-in for AndroidX lifecycle-runtime-ktx's LifecycleOwner.lifecycleScope (a coroutine scope cancelled when the owner is destroyed).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.WeakHashMap

private val scopes = WeakHashMap<Lifecycle, CoroutineScope>()

/**
 * Typed as CoroutineScope here; the library returns a LifecycleCoroutineScope, which adds
 * launchWhenCreated, launchWhenStarted and launchWhenResumed.
 */
val LifecycleOwner.lifecycleScope: CoroutineScope
    get() {
        val lifecycle = lifecycle
        synchronized(scopes) {
            scopes[lifecycle]?.let { return it }
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            scopes[lifecycle] = scope
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                scope.cancel()
            } else {
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                            lifecycle.removeObserver(this)
                            scope.cancel()
                        }
                    }
                })
            }
            return scope
        }
    }
