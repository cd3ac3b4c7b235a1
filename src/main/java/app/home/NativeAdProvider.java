package app.home;

import e.f.b.c.a.r.j_2;

/**
 * Implementers hand out their loaded native ad (the exit dialog shows it) through getNativeAd.
 */
public interface NativeAdProvider {
    j_2 getNativeAd();
}
