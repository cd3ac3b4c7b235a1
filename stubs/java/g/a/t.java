// Stand-in for kotlinx-coroutines' CoroutineScope (obfuscated g.a.t); it is the real kotlinx CoroutineScope.
package g.a;

public interface t extends kotlinx.coroutines.CoroutineScope {
}
