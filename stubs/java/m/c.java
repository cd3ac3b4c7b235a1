// Stand-in for Kotlin's Lazy (obfuscated m.c); it is the real kotlin.Lazy.
package m;

public interface c<T> extends kotlin.Lazy<T> {
}
