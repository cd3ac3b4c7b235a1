// Stand-in for Kotlin's Function2 (obfuscated m.q.a.c); `d(p1, p2)` is invoke, and it is a real kotlin Function2.
package m.q.a;

public interface c<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    Object d(Object p1, Object p2);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        return (R) d(p1, p2);
    }
}
