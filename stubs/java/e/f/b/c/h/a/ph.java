// Stand-in for the Ads SDK's rewarded ad engine behind th: P0 loads at once, Z() loaded, r3 callback, N4 shows and rewards.
package e.f.b.c.h.a;

import android.text.TextUtils;

import e.f.b.b.g1.e_2;
import e.f.b.c.f.b;

public final class ph {
    static final String REWARD_TYPE = "Reward";
    static final int REWARD_AMOUNT = 1;

    final String adUnitId;
    boolean loaded;
    vh callback;

    ph(String adUnitId) { this.adUnitId = adUnitId; }

    // isLoaded
    public boolean Z() { return loaded; }

    // setRewardedAdCallback
    public void r3(vh callback) { this.callback = callback; }

    // show in the wrapped activity: opens, rewards, closes
    public void N4(b<?> activity) {
        if (!loaded) {
            e_2.C2("The rewarded ad has not loaded.");
            return;
        }
        loaded = false;
        vh shown = callback;
        if (shown != null) {
            kh2.a(() -> {
                shown.a();
                shown.c(REWARD_TYPE, REWARD_AMOUNT);
                shown.b();
            });
        }
    }

    // loadAd
    public void P0(ng2 request, ai listener) {
        if (TextUtils.isEmpty(adUnitId)) {
            kh2.a(() -> listener.a(nh2.ERROR_CODE_INVALID_REQUEST));
            return;
        }
        loaded = true;
        kh2.a(listener::b);
    }
}
