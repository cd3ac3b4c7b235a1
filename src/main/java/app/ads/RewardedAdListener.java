/*
 * Receives the outcome of a rewarded-ad load: on error it shows the failed_to_load_rewarded_ad
 * string through lt1.toast, on success it calls showRewardedAd again. Both paths end with k0() on
 * the owner.
 */
package app.ads;

import android.app.Activity;

import com.evnetor.live.wallpapers.R;

import e.f.b.c.h.a.lt1;

public final class RewardedAdListener extends e.f.b.c.a.z.c {
    public final RewardedAdDialogFragment owner;
    public final Activity activity;

    public RewardedAdListener(RewardedAdDialogFragment owner, Activity activity) {
        super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
        lt1.toast(activity, R.string.failed_to_load_rewarded_ad, 0, 4);
        owner.k0();
    }

    @Override
    public void b() {
        // Runs before k0(), so the ad is shown with the owner still in place.
        owner.showRewardedAd(activity);
        owner.k0();
    }
}
