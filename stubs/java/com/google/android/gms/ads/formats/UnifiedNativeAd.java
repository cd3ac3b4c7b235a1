// Stand-in for the Ads SDK's UnifiedNativeAd (clear name of e.f.b.c.a.r.j_2); its listener's a(ad) forwards to onUnifiedNativeAdLoaded.
package com.google.android.gms.ads.formats;

import e.f.b.c.a.r.j_2;

public abstract class UnifiedNativeAd extends j_2 {
    public interface OnUnifiedNativeAdLoadedListener extends j_2.a {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);

        @Override
        default void a(j_2 ad) { onUnifiedNativeAdLoaded((UnifiedNativeAd) ad); }
    }
}
