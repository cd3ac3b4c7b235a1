/*
 * Application subclass whose onCreate() sets up the mobile ads SDK, then the ad request
 * configuration, then a Firebase token lookup. Setup runs under adsManager.a, and the c flag stops
 * it from running twice. The second block always stores a new configuration built from
 * NativeAdBinder.AD_IDS, but sends it to the service only when one exists and a or b changed. The
 * token task result goes to FirebaseTokenListener.instance.
 */
package com.evnetor.live.wallpapers;

import android.app.Application;
import android.os.RemoteException;

import app.ads.NativeAdBinder;

import com.google.firebase.iid.FirebaseInstanceId;

import e.f.b.b.g1.e_2;
import e.f.b.c.a.m_2;
import e.f.b.c.f.b;
import e.f.b.c.h.a.i_2;
import e.f.b.c.h.a.kh2;
import e.f.b.c.h.a.ma;
import e.f.b.c.h.a.oi2;
import e.f.b.c.h.a.pk2;
import e.f.b.c.h.a.ra;
import e.f.b.c.h.a.tj2;
import e.f.b.c.h.a.v;
import e.f.b.c.h.a.vj2;
import e.f.b.c.h.a.wj2;
import e.f.b.c.m.j_2;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize the mobile ads SDK.
        tj2 adsManager = tj2.c();
        // Holding adsManager.a serializes this block with any other user of the same lock; a
        // repeat entry skips everything because c is already true.
        synchronized (adsManager.a) {
            if (!adsManager.c) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // ma.b is created on first use and reused after that.
                    if (ma.b == null) {
                        ma.b = new ma();
                    }
                    ma.b.b(this, null);
                    adsManager.b(this);
                    // c is set before the remote calls below, so a RemoteException from any of
                    // them does not lead to setup being retried.
                    adsManager.c = true;
                    adsManager.b.I4(new ra());
                    adsManager.b.X();
                    oi2 adsService = adsManager.b;
                    vj2 initListener = new vj2(adsManager, this);
                    adsService.u7(null, new b<>(initListener));
                    // A configuration stored before this point is sent only if its a or b differs
                    // from -1; with a=-1 and b=-1 nothing is sent here.
                    if (adsManager.e_4.a != -1 || adsManager.e_4.b != -1) {
                        m_2 currentConfiguration = adsManager.e_4;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            adsManager.b.E3(new pk2(currentConfiguration));
                        } catch (RemoteException ex) {
                            e_2.m2("Unable to set request configuration parcel.", ex);
                        }
                    }
                    v.a(this);
                    i_2<Boolean> initFlag = v.r2;
                    // When the flag read through v.r2 is false and adsManager.a() does not end in
                    // "0", f gets a wj2 and the session is logged as lacking initialization.
                    if (!kh2.j.f.a(initFlag).booleanValue() && !adsManager.a().endsWith("0")) {
                        e_2.C2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.f = new wj2(adsManager);
                    }
                } catch (RemoteException ex) {
                    e_2.o2("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }
        // Built fresh on each launch; a null AD_IDS leaves the list empty instead of failing.
        ArrayList testDevices = new ArrayList<>();
        List<String> ids = NativeAdBinder.AD_IDS;
        testDevices.clear();
        if (ids != null) {
            testDevices.addAll(ids);
        }

        m_2 configuration =
                new m_2(-1, -1,
                        null,
                        testDevices,
                        null);
        // Apply the request configuration.
        tj2 configManager = tj2.c();
        e_2.g(true, "Null passed to setRequestConfiguration.");
        synchronized (configManager.a) {
            // The new configuration always replaces the stored one, but it is sent only when b is
            // non-null and a or b differs from the previous value. A change to the other
            // constructor arguments alone is stored but not sent.
            m_2 previousConfiguration = configManager.e_4;
            configManager.e_4 = configuration;
            if (configManager.b != null
                    && (previousConfiguration.a != configuration.a || previousConfiguration.b != configuration.b)) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    configManager.b.E3(new pk2(configuration));
                } catch (RemoteException ex) {
                    e_2.m2("Unable to set request configuration parcel.", ex);
                }
            }
        }
        FirebaseInstanceId instance = FirebaseInstanceId.h();
        // FirebaseTokenListener.instance receives the task once it finishes and logs the token
        // only on success.
        instance.i().b(j_2.a, FirebaseTokenListener.instance);
    }
}
