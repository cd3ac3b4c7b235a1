// Stand-in for Kotlin's DefaultConstructorMarker (obfuscated m.q.b.c); only ever passed as null.
package m.q.b;

public final class c {
    private c() {
    }
}
