/*
 * Runs a rewarded-ad flow behind a dialog that cannot be cancelled: once the view is created, it
 * builds a new ad object and calls showRewardedAd with X(). RewardedAdListener calls
 * showRewardedAd again after a load finishes, so a successful load leads back into this class.
 * Remote call failures are logged through e_2.t2 and never rethrown.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnetor.live.wallpapers.R;

import app.walls.config.DiamondWallet;

import e.f.b.c.h.a.ai;
import e.f.b.c.h.a.ng2;
import e.f.b.c.h.a.qj2;
import e.f.b.c.h.a.th;
import e.f.b.c.h.a.vh;

public final class RewardedAdDialogFragment extends i.n.d.c {
    public e.f.b.c.a.z.a rewardedAd;

    @Override
    public void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);

        f0 = false;
        // i0 may be null here, so the cancelable flag is set only when a dialog exists.
        Dialog dialog = this.i0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a non-null container, this two-argument inflate attaches the layout to it and
        // returns the container, not the inflated root.
        return inflater.inflate(R.layout.rewarded_ad_loader, container);
    }

    @Override
    public void K() {
        super.K();
    }

    @Override
    public void R(View view, Bundle savedInstanceState) {
        // A new rewardedAd replaces any earlier one each time this runs; showRewardedAd reads it,
        // so it must be set first.
        rewardedAd = new e.f.b.c.a.z.a(l(), x(R.string.rewarded_ads));
        Activity activity = X();
        showRewardedAd(activity);
    }

    // Shows the rewarded ad when it is loaded, otherwise loads it and shows it once loading finishes.
    public final void showRewardedAd(Activity activity) {
        // A null rewardedAd.a makes throw null raise a NullPointerException rather than falling
        // through.
        th adImpl = rewardedAd.a;
        if (adImpl == null) {
            throw null;
        }
        boolean isLoaded;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException counts as not loaded, so the method starts a fresh load instead of
            // showing.
            isLoaded = adImpl.a.Z();
        } catch (RemoteException ex) {
            e.f.b.b.g1.e_2.t2("#007 Could not call remote method.", ex);
            isLoaded = false;
        }
        if (isLoaded) {
            // The earned reward is added to the diamond wallet.
            e.f.b.c.a.z.b rewardedAdCallback = new e.f.b.c.a.z.b() {
                @Override
                public void c(String rewardType, int rewardAmount) {
                    // Only rewardAmount is used; rewardType is ignored.
                    DiamondWallet.Companion.getInstance(activity).add(rewardAmount);
                }
            };
            th showImpl = rewardedAd.a;
            if (showImpl == null) {
                throw null;
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A failure in either call is logged and the method returns without retrying or
                // loading.
                showImpl.a.r3(new vh(rewardedAdCallback));
                showImpl.a.N4(new e.f.b.c.f.b<>(activity));
            } catch (RemoteException ex) {
                e.f.b.b.g1.e_2.t2("#007 Could not call remote method.", ex);
            }
        } else {
            // The listener keeps this object and the activity so it can call back into
            // showRewardedAd.
            RewardedAdListener listener = new RewardedAdListener(this, activity);
            e.f.b.c.a.d request = new e.f.b.c.a.d.a().a();
            th loadImpl = rewardedAd.a;
            qj2 requestParcel = request.a;
            if (loadImpl == null) {
                throw null;
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The request comes from a builder with no options set; ng2.a combines it with
                // loadImpl.b.
                loadImpl.a.P0(ng2.a(loadImpl.b, requestParcel), new ai(listener));
            } catch (RemoteException ex) {
                e.f.b.b.g1.e_2.t2("#007 Could not call remote method.", ex);
            }
        }
    }
}
