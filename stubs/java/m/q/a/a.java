// Stand-in for Kotlin's Function0 (obfuscated m.q.a.a); `a()` is invoke, and it is a real kotlin Function0.
package m.q.a;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    Object a();

    @Override
    @SuppressWarnings("unchecked")
    default R invoke() {
        return (R) a();
    }
}
