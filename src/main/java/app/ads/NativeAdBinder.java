package app.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnetor.live.wallpapers.R;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import e.f.b.c.a.r.j_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Native ad helpers: the test device ids given to the ads SDK, and the binding of a loaded native
 * ad into a UnifiedNativeAdView whose children are ad_headline, ad_body, ad_call_to_action and
 * (optional) ad_icon.
 */
public final class NativeAdBinder {

    /**
     * Devices that get test ads only.
     */
    public static final List<String> AD_IDS = Collections.unmodifiableList(Arrays.asList(
            "B3EEABB8EE11C2BE770B684D95219ECB",
            "33BE2250B43518CCDA7DE426D04EE231"));

    private NativeAdBinder() {
    }

    public static void populateNativeAdView(j_2 nativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));

        // The headline is always there; body, call to action and icon are hidden when the ad
        // lacks them.
        View headline = adView.getHeadlineView();
        if (headline instanceof TextView) {
            ((TextView) headline).setText(nativeAd.getHeadline());
        }
        setTextOrHide(adView.getBodyView(), nativeAd.getBody());
        setTextOrHide(adView.getCallToActionView(), nativeAd.getCallToAction());

        View iconView = adView.getIconView();
        if (iconView != null) {
            NativeAd.Image icon = nativeAd.getIcon();
            if (icon == null || icon.getDrawable() == null) {
                iconView.setVisibility(View.GONE);
            } else {
                if (iconView instanceof ImageView) {
                    ((ImageView) iconView).setImageDrawable(icon.getDrawable());
                }
                iconView.setVisibility(View.VISIBLE);
            }
        }

        adView.setNativeAd(nativeAd);
    }

    private static void setTextOrHide(View view, String text) {
        if (view == null) {
            return;
        }
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }
    }
}
