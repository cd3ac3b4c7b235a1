package app.ads;

import android.content.Context;

import com.evnetor.live.wallpapers.R;

import e.f.b.c.a.i_2;

public final class InterstitialAdManager {
    /**
     * volatile, so readers outside the lock see a fully built instance.
     */
    public static volatile InterstitialAdManager instance;
    public static final Companion Companion = new Companion();
    public e.h.a.a.a.a.a pendingCallback;
    public long lastShownTime;
    public i_2 interstitialAd;

    public InterstitialAdManager(Context context) {
        interstitialAd = new i_2(context);
        interstitialAd.d(context.getString(R.string.full_screen_ad));
        interstitialAd.c(new AdClosedListener(this));
    }

    // Applies the defaults selected by the mask bits: bit 1 for force, bit 2 for the callback.
    public static void showAdWithDefaults(InterstitialAdManager manager, boolean force, e.h.a.a.a.a.a onAdClosed, int mask) {
        // Mask bit 1 turns force off, bit 2 drops the callback. For example, mask 3 gives force false and no callback.
        manager.showAd((mask & 1) != 0 ? false : force, (mask & 2) != 0 ? null : onAdClosed);
    }

    public final void loadAd() {
        if (!interstitialAd.a()) {
            interstitialAd.b(new e.f.b.c.a.d.a().a());
        }
    }

    // Unless forced, an ad is shown only from the third call on and at least ten seconds after the last one.
    public final void showAd(boolean force, e.h.a.a.a.a.a onAdClosed) {
        // Stored before anything else so AdClosedListener can run it when a shown ad closes. Every
        // path that does not show runs it at once instead.
        pendingCallback = onAdClosed;
        if (interstitialAd.a()) {
            if (force || AdCounter.shownCount >= 3 && System.currentTimeMillis() - lastShownTime >= 10000L) {
                interstitialAd.f();
                // The 10000 ms gap is measured from this timestamp, taken after the show call.
                lastShownTime = System.currentTimeMillis();
                AdCounter.shownCount = 0;
            } else {
                e.h.a.a.a.a.a callback = pendingCallback;
                if (callback != null) {
                    callback.l();
                }
                pendingCallback = null;
            }
        } else {
            e.h.a.a.a.a.a callback = pendingCallback;
            if (callback != null) {
                callback.l();
            }
            pendingCallback = null;
            // In this branch the callback has already run, and a new load is started for a later
            // call.
            loadAd();
        }
        // Counts every call, shown or not. A show first resets to 0, so the count is 1 afterwards,
        // and the third later call is again eligible.
        AdCounter.shownCount++;
        // Wraps to 0 to keep the counter bounded, so the next two calls after a wrap cannot show.
        if (AdCounter.shownCount >= 10000) {
            AdCounter.shownCount = 0;
        }
    }

    public static final class Companion {
        public final InterstitialAdManager getInstance(Context context) {
            InterstitialAdManager current = InterstitialAdManager.instance;
            if (current != null) {
                return current;
            }
            InterstitialAdManager created;
            synchronized (this) {
                if (InterstitialAdManager.instance != null) return InterstitialAdManager.instance;
                // The instance outlives any single screen, so it is built from the application
                // context.
                Context applicationContext = context.getApplicationContext();
                created = InterstitialAdManager.instance = new InterstitialAdManager(applicationContext);
            }
            return created;
        }
    }
}
