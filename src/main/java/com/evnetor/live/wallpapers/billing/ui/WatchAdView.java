/*
 * Inflates the item_watch_ad layout into itself as its children when constructed, then sets its
 * own background to the transparent gradient drawable.
 */
package com.evnetor.live.wallpapers.billing.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnetor.live.wallpapers.R;

public final class WatchAdView extends ConstraintLayout {
    public WatchAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewGroup.inflate(context, R.layout.item_watch_ad, this);
        setBackgroundResource(R.drawable.ic_btn_bg_transparent_gradient);
    }
}
