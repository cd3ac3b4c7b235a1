// Stand-in for the Ads SDK's InterstitialAd (obfuscated e.f.b.c.a.i_2): a load fills at once; a shown ad closes at once (listener's b()).
package e.f.b.c.a;

import android.content.Context;
import android.text.TextUtils;

import e.f.b.b.g1.e_2;
import e.f.b.c.h.a.jg2;
import e.f.b.c.h.a.kh2;

public final class i_2 {
    private String adUnitId;
    private jg2 listener;
    private boolean loaded;

    public i_2(Context context) {}

    // isLoaded
    public boolean a() { return loaded; }

    // loadAd
    public void b(d request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        if (TextUtils.isEmpty(adUnitId)) {
            loaded = false;
            if (listener != null) kh2.a(() -> listener.c(1));
            return;
        }
        loaded = true;
    }

    // setAdListener
    public void c(b adListener) { this.listener = adListener == null ? null : new jg2(adListener); }

    // setAdUnitId
    public void d(String id) {
        if (adUnitId != null) throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        adUnitId = id;
    }

    // show: the test ad closes as soon as it is shown
    public void f() {
        if (!loaded) {
            e_2.C2("The interstitial has not loaded.");
            return;
        }
        loaded = false;
        if (listener != null) kh2.a(listener::b);
    }
}
