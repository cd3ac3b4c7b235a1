// Stand-in for the ad library's ad-finished callback (obfuscated e.h.a.a.a.a.a): run when an interstitial is done.
package e.h.a.a.a.a;

public interface a {
    void l();
}
