/*
 * Covers buying diamond packs, the rewarded ad, crediting leftover purchases when the splash
 * resumes, and how the wallet stores its balance. Purchases and product details are set up before
 * an activity is built. Each click is followed by idle(0) so that billing results reach the main
 * looper before the balance is read. The wallet is read through DiamondWallet's singleton, which
 * the base resets, so every test starts from a balance of 5.
 */
package com.evnetor.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.evnetor.live.wallpapers.billing.ui.DiamondsPurchaseActivity;
import com.evnetor.live.wallpapers.home.HomeActivity;
import com.evnetor.live.wallpapers.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ads.RewardedAdDialogFragment;
import app.ads.RewardedAdListener;
import app.util.codec.Base64Encoder;
import app.walls.config.DiamondWallet;
import app.walls.config.PrefKeys;
import e.c.a.a.d;

public class DiamondsTest extends AppTest {

    /**
     * These are the product ids of the three packs. The splash test adds a fourth id,
     * livewalls_5000_diamonds, that the app does not credit.
     */
    static final String P100 = "livewalls_100_diamonds", P300 = "livewalls_300_diamonds", P1000 = "livewalls_1000_diamonds";

    /** Job 5: prices from the details; each button buys its pack (none before details), consumed and credited. */
    @Test
    public void diamondsScreenShowsPricesAndCreditsEachPack() {
        d.addPurchase("inapp", P100, "t100", false);
        DiamondsPurchaseActivity before = Robolectric.buildActivity(DiamondsPurchaseActivity.class).setup().get();
        before.findViewById(R.id.buy100).performClick();
        // No product details are loaded yet, so the tap buys nothing. The balance stays at the
        // starting 5 even though a 100-pack purchase was added.
        idle(0);
        assertEquals(5, wallet().getBalance());

        d.addSkuDetails("inapp", P100, "$0.99", 990_000);
        d.addSkuDetails("inapp", P300, "$2.49", 2_490_000);
        d.addSkuDetails("inapp", P1000, "$6.99", 6_990_000);
        d.addPurchase("inapp", P300, "t300", false);
        d.addPurchase("inapp", P1000, "t1000", false);
        DiamondsPurchaseActivity a = Robolectric.buildActivity(DiamondsPurchaseActivity.class).setup().get();
        int[] buttons = {R.id.buy100, R.id.buy300, R.id.buy1000};
        String[] prices = {"$0.99", "$2.49", "$6.99"};
        int[] packs = {100, 300, 1000};
        // The running total starts at 5 and grows by each pack in turn: 105, then 405, then 1405.
        int balance = 5;
        for (int i = 0; i < 3; i++) {
            assertEquals(prices[i], ((TextView) a.findViewById(buttons[i]).findViewById(R.id.amountView)).getText().toString());
            a.findViewById(buttons[i]).performClick();
            idle(0);
            balance += packs[i];
            assertEquals(balance, wallet().getBalance());
            assertEquals("You bought " + packs[i] + " diamonds", ShadowToast.getTextOfLatestToast());
        }
        // Every bought pack was consumed, so the inapp query finds no purchases left.
        assertTrue(a.billingHelper.billingClient.queryPurchases("inapp").getPurchasesList().isEmpty());
    }

    /** Job 5: Watch ad opens the rewarded-ad dialog, which shows the loaded ad, credits its reward and closes, or says the load failed. */
    @Test
    public void watchAdShowsTheRewardedAdOrSaysItFailed() {
        DiamondsPurchaseActivity a = Robolectric.buildActivity(DiamondsPurchaseActivity.class).setup().get();
        // A balance of 37 makes the reward of 1 visible as 38.
        wallet().setBalance(37);
        a.findViewById(R.id.watchAd).performClick();
        idle(0);
        // The test ad rewards 1 diamond.
        assertEquals(38, wallet().getBalance());
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(ShadowDialog.getShownDialogs().contains(loader));
        // The loading dialog was shown and then dismissed once the reward was credited. No toast
        // appears when the ad loads.
        assertTrue(shadowOf(loader).hasBeenDismissed());
        assertNull(ShadowToast.getTextOfLatestToast());
        // A separate listener on a new fragment is called directly with 3. After that call, the
        // latest toast must be the load-failure text.
        new RewardedAdListener(new RewardedAdDialogFragment(), a).a(3);
        assertEquals("Could not load the ad, please try again later", ShadowToast.getTextOfLatestToast());
    }

    /** Job 5 and rule: packs bought earlier but not consumed are credited by SKU when the splash resumes; an unknown SKU is left. */
    @Test
    public void splashCreditsUnconsumedPacksBySkuAndLeavesUnknownOnes() {
        d.addPurchase("inapp", P300, "a", true);
        d.addPurchase("inapp", P1000, "b", true);
        d.addPurchase("inapp", "livewalls_5000_diamonds", "c", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The 300 and 1000 packs plus the starting 5 give 1305. The 5000-diamond purchase adds
        // nothing.
        assertEquals(1305, wallet().getBalance());
        List<Purchase> left = splash.billingManager.billingClient.queryPurchases("inapp").getPurchasesList();
        assertEquals(1, left.size());
        // Only the purchase with the unknown id, token "c", is left unconsumed.
        assertEquals("c", left.get(0).getPurchaseToken());
    }

    /** Job 6: 5 diamonds at first, stored encoded; the home header's count follows each change. */
    @Test
    public void walletStartsAtFiveStoredEncodedAndTheHeaderFollows() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView count = home.findViewById(R.id.availableDiamondsViewHeaderIcon).findViewById(R.id.count);
        assertEquals("5", count.getText().toString());
        wallet().add(20);
        idle(0);
        assertEquals("25", count.getText().toString());
        // The stored value is the encoded form of "25" that Base64Encoder.encodeRepeatedly gives,
        // not the plain digits.
        assertEquals(Base64Encoder.encodeRepeatedly("25"),
                app.getSharedPreferences(PrefKeys.PREFS_FILE, 0).getString(PrefKeys.BALANCE_KEY, null));
    }

    /**
     * The wallet is fetched on each call rather than kept, because the singleton may be created by
     * the activity under test.
     */
    DiamondWallet wallet() {
        return DiamondWallet.Companion.getInstance(app);
    }
}
