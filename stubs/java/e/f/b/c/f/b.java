// Stand-in for the Play services ObjectWrapper (obfuscated e.f.b.c.f.b): hands an object across the SDK boundary.
package e.f.b.c.f;

public final class b<T> {
    public final T a;

    public b(T value) { this.a = value; }
}
