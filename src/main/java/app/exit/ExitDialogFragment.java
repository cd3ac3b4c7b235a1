/*
 * Builds the exit confirmation dialog: it inflates exit_dialog_layout, shows the dialog at full
 * width, fills a native ad view when the hosting activity supplies an ad, and wires the yes and no
 * buttons to ExitButtonListener types 0 and 1. Views found by id are kept in a map that K empties,
 * so lookups after K go back to the root view.
 */
package app.exit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.evnetor.live.wallpapers.R;

import app.ads.NativeAdBinder;
import app.home.NativeAdProvider;

import e.f.b.c.a.r.j_2;

import i.n.d.c;
import i.n.d.e_2;

import java.util.HashMap;

public final class ExitDialogFragment extends c  {
    /**
     * Keyed by the boxed view id and created on the first findCachedView call.
     */
    public HashMap views;

    public View I(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater argument is not used; Q is used instead, or U(null) when Q is null.
        LayoutInflater layoutInflater = this.Q;
        if (layoutInflater == null) {
            layoutInflater = U(null);
        }

        View view = layoutInflater.inflate(R.layout.exit_dialog_layout, viewGroup, false);
        return view;
    }

    public void K() {
        super.K();
        HashMap map = this.views;
        if (map != null) {
            map.clear();
        }
    }

    public int m0() {
        return R.style.ExitFullScreenDialogStyle;
    }

    public void P() {
        this.H = true;
        Dialog dialog = this.i0;
        if (dialog != null) {
            this.j0 = false;
            dialog.show();
        }

        Dialog dialog2 = this.i0;
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // Full width with the height wrapping the content; skipped when there is no dialog
                // or it has no window.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void R(View view, Bundle bundle) {
        e_2 activity = this.i();
        // An activity that is not a NativeAdProvider counts as having no ad.
        if (!(activity instanceof NativeAdProvider)) {
            activity = null;
        }
        NativeAdProvider adProvider = (NativeAdProvider)activity;
        j_2 providerNativeAd = adProvider != null ? adProvider.getNativeAd() : null;
        // The ad branch uses adView without a null check, so it needs a root view that holds
        // nativeAdView; the no-ad branch allows null.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.findCachedView(R.id.nativeAdView);
        if (providerNativeAd != null) {
            adView.setVisibility(View.VISIBLE);
            UnifiedNativeAdView cachedView = (UnifiedNativeAdView) this.findCachedView(R.id.nativeAdView);
            NativeAdBinder.populateNativeAdView(providerNativeAd, cachedView);
        } else if (adView != null) {
            adView.setVisibility(View.GONE);
        }

        ((AppCompatButton) this.findCachedView(R.id.yes)).setOnClickListener(new ExitButtonListener(0, this));
        ((AppCompatButton) this.findCachedView(R.id.no)).setOnClickListener(new ExitButtonListener(1, this));
    }

    // Looks a view up in the fragment's root view once and keeps it; null while there is no root view.
    public View findCachedView(int id) {
        if (this.views == null) {
            this.views = new HashMap();
        }

        View view = (View)this.views.get(id);
        if (view == null) {
            View root = this.J;
            if (root == null) {
                return null;
            }

            View found = root.findViewById(id);
            // A null result is stored too, yet reads back like a miss, so that id is searched
            // again on each call.
            this.views.put(id, found);
            view = found;
        }

        return view;
    }
}
