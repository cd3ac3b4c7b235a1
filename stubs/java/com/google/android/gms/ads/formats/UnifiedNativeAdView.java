// Stand-in for the Ads SDK's UnifiedNativeAdView: a FrameLayout that holds the native ad and knows its asset views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import e.f.b.c.a.r.j_2;

public class UnifiedNativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private j_2 nativeAd;

    public UnifiedNativeAdView(Context context) { super(context); }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public UnifiedNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setHeadlineView(View view) { headlineView = view; }

    public View getHeadlineView() { return headlineView; }

    public void setBodyView(View view) { bodyView = view; }

    public View getBodyView() { return bodyView; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setIconView(View view) { iconView = view; }

    public View getIconView() { return iconView; }

    // Registers the ad with this view: a tap on the call to action counts as an ad click.
    public void setNativeAd(j_2 ad) {
        nativeAd = ad;
        if (callToActionView != null) {
            callToActionView.setOnClickListener(v -> Log.i("Ads", "Native ad clicked: " + nativeAd.getHeadline()));
        }
    }
}
