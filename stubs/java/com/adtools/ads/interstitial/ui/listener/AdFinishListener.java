// Stand-in for the ad library's AdFinishListener (clear name of e.h.a.a.a.a.a): l() forwards to finishAfterDelay().
package com.adtools.ads.interstitial.ui.listener;

public interface AdFinishListener extends e.h.a.a.a.a.a {
    void finishAfterDelay();

    @Override
    default void l() { finishAfterDelay(); }
}
