/*
 * Receives a loaded unified native ad for MoreAppsActivity. When the activity has a nativeAdView,
 * the view is made visible and NativeAdBinder fills it with the ad. Afterwards the ad is destroyed
 * if that view is missing or the activity is already destroyed, so an ad is not kept when it
 * cannot be shown.
 */
package app.moreapps;

import android.os.RemoteException;
import android.view.View;

import com.evnetor.live.wallpapers.R;
import app.ads.NativeAdBinder;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.evnetor.live.wallpapers.moreApps.MoreAppsActivity;

import e.f.b.c.a.r.j_2;
import e.f.b.c.h.a.m4;

import m.q.b.e_2;

public final class MoreAppsAdListener implements j_2.a {

    public final MoreAppsActivity activity;

    public MoreAppsAdListener(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(j_2 unifiedNativeAd) {
        UnifiedNativeAdView v = (UnifiedNativeAdView)this.activity.findCachedViewById(R.id.nativeAdView);
        if (v != null) {
            v.setVisibility(View.VISIBLE);
            e_2.b(unifiedNativeAd, "unifiedNativeAd");
            NativeAdBinder.populateNativeAdView(unifiedNativeAd, v);
        }

        // Release the ad when there is no view to show it in
        if (this.activity.findCachedViewById(R.id.nativeAdView) == null || this.activity.isDestroyed()) {
            // An ad bound to a view of an already destroyed activity was still populated above and
            // is released here; the cast needs the ad to be an m4.
            m4 adImpl = (m4)unifiedNativeAd;
            try {
                // Destroying goes through the inner object a, and a RemoteException is passed to
                // m2 with an empty message instead of propagating.
                adImpl.a.destroy();
            } catch (RemoteException ex) {
                e.f.b.b.g1.e_2.m2("", ex);
            }
        }

    }
}
