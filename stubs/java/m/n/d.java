// Stand-in for Kotlin's Continuation (obfuscated m.n.d); it is the real kotlin.coroutines.Continuation.
package m.n;

public interface d<T> extends kotlin.coroutines.Continuation<T> {
}
