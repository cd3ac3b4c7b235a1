// Stand-in for the Ads SDK's AdLoader and AdLoader.Builder (clear names; the work is in e.f.b.c.a.c and the e.f.b.c.h.a loader).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import e.f.b.b.g1.e_2;
import e.f.b.c.a.r.j_2;
import e.f.b.c.h.a.gh2;
import e.f.b.c.h.a.jg2;
import e.f.b.c.h.a.kh2;
import e.f.b.c.h.a.nh2;
import e.f.b.c.h.a.ra;
import e.f.b.c.h.a.sh2;
import e.f.b.c.h.a.x4;

/**
 * Builder registers each listener on the loader it creates, catching a RemoteException there by
 * logging it, and build() wraps that loader in an AdLoader, or returns null if building throws.
 */
public class AdLoader extends e.f.b.c.a.c {
    AdLoader(Context context, nh2 loader) { super(context, loader); }

    public void loadAd(AdRequest request) { a(request); }

    public static class Builder {
        private final Context context;
        private final sh2 builder;

        public Builder(Context context, String adUnitId) {
            this.context = e_2.q(context, "context cannot be null");
            this.builder = new gh2(kh2.j.b, context, adUnitId, new ra()).b(context, false);
        }

        // Takes the obfuscated listener type too (MoreAppsAdListener implements j_2.a).
        public Builder forUnifiedNativeAd(j_2.a listener) {
            try {
                builder.f7(new x4(listener));
            } catch (RemoteException ex) {
                e_2.o2("Failed to add google native ad listener", ex);
            }
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            try {
                builder.Q2(new jg2(listener));
            } catch (RemoteException ex) {
                e_2.o2("Failed to set AdListener.", ex);
            }
            return this;
        }

        public AdLoader build() {
            try {
                return new AdLoader(context, builder.k4());
            } catch (RemoteException ex) {
                e_2.m2("Failed to build AdLoader.", ex);
                return null;
            }
        }
    }
}
