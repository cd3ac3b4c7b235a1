/*
 * Builds the dialog's message from the wallpaper price and the current diamond balance, then wires
 * three buttons. Each tap first starts an ItemTappedEvent through lt1.launch and then calls k0.
 * The ad and rating buttons also take the fragment manager from X().x() before k0 runs, and show
 * the next dialog on that manager afterwards.
 */
package app.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.evnetor.live.wallpapers.R;

import app.analytics.ItemTappedEvent;
import app.ui.rating.RatingDialog;
import app.walls.config.AppRatingStore;
import app.walls.config.DiamondWallet;

import e.f.b.c.h.a.lt1;

import g.a.b0;
import g.a.k0;

import i.n.d.c;

/**
 * Shown when the balance is short of a wallpaper's price (15 diamonds for the daily wallpaper, 25
 * otherwise, argument DAILY_WALLPAPER). Offers a rewarded ad, a rating while the app is not rated
 * yet, or cancel.
 */
public final class LoadAdConfirmationDialog extends c {

    /**
     * Argument key for a boolean that R reads to pick the price.
     */
    public static final String DAILY_WALLPAPER = "DAILY_WALLPAPER";

    @Override
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_load_ad_confirmation, container, false);
    }

    @Override
    public void R(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Missing arguments or a missing key both give false, so the price falls back to 25.
        boolean daily = arguments != null && arguments.getBoolean(DAILY_WALLPAPER, false);
        // For example, DAILY_WALLPAPER true gives "15" in the message, and false or absent gives
        // "25".
        int cost = daily ? 15 : 25;
        // The balance is read once, when the view is built, so the message does not change while
        // the dialog stays open.
        int balance = DiamondWallet.Companion.getInstance(Y()).getBalance();
        ((TextView) view.findViewById(R.id.loadAdMessage)).setText(Y().getString(R.string.load_ad_dialog_message, cost, balance));

        ((Button) view.findViewById(R.id.loadAdWatchAd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mask 2 sets bit 2 and leaves bit 1 clear: lt1.launch replaces start with
                // CoroutineStart.DEFAULT and keeps b0.b_3 as the context.
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent("LoadAdDialog_WatchAd", null), 2, null);
                // The manager is read before k0 is called, and the rewarded ad dialog is shown on
                // this stored reference.
                FragmentManager manager = X().x();
                k0();
                new RewardedAdDialogFragment().o0(manager, "RewardedAdLoadFragment");
            }
        });

        Button rateUs = (Button) view.findViewById(R.id.loadAdRateUs);
        // Rating is offered once: after the app has been rated the button stays hidden.
        boolean rated = AppRatingStore.Companion.getInstance(Y()).isRated();
        // GONE rather than INVISIBLE, so a rated user's dialog leaves no empty slot where the
        // button was.
        rateUs.setVisibility(rated ? View.GONE : View.VISIBLE);
        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent("LoadAdDialog_RateUs", null), 2, null);
                // Same order as the ad button: take the manager first, call k0, then show
                // RatingDialog on it.
                FragmentManager manager = X().x();
                k0();
                new RatingDialog().o0(manager, "RatingDialog");
            }
        });

        ((Button) view.findViewById(R.id.loadAdCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent("LoadAdDialog_Cancel", null), 2, null);
                // Cancel opens nothing further; it only logs the tap and calls k0.
                k0();
            }
        });
    }
}
