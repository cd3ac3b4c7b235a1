package app.ads;

public final class AdClosedListener extends e.f.b.c.a.b {
    public final InterstitialAdManager manager;

    public AdClosedListener(InterstitialAdManager manager) {
        super();
        this.manager = manager;
    }

    // Called when the interstitial is closed: runs the pending callback and preloads the next ad.
    @Override
    public void b() {
        e.h.a.a.a.a.a pendingCallback = manager.pendingCallback;
        if (pendingCallback != null) {
            pendingCallback.l();
        }
        // Cleared after running, so a second close event cannot run the same callback again.
        manager.pendingCallback = null;
        manager.loadAd();
    }
}
