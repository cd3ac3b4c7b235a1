// Stand-in for the Ads SDK's flag (obfuscated e.f.b.c.h.a.i_2): a key and its value.
package e.f.b.c.h.a;

public final class i_2<T> {
    public final String a;
    public final T b;

    public i_2(String key, T value) {
        this.a = key;
        this.b = value;
    }
}
