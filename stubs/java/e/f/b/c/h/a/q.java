// Stand-in for the Ads SDK's flag reader (kh2.j.f): a(flag) gives the flag's value.
package e.f.b.c.h.a;

public final class q {
    public <T> T a(i_2<T> flag) { return flag.b; }
}
