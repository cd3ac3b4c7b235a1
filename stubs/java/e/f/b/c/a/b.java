// Stand-in for the Ads SDK's AdListener (obfuscated e.f.b.c.a.b): b() ad closed, c(code) load failed.
package e.f.b.c.a;

public abstract class b {
    public void b() {}

    public void c(int errorCode) {}
}
