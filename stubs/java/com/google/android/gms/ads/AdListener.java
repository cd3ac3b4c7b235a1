// Stand-in for the Ads SDK's AdListener (clear name of e.f.b.c.a.b): c(code) forwards to onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener extends e.f.b.c.a.b {
    public void onAdFailedToLoad(int errorCode) {}

    @Override
    public void c(int errorCode) { onAdFailedToLoad(errorCode); }
}
