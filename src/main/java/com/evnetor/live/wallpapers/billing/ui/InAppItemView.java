/*
 * Draws one diamond pack item: the constructor inflates in_app_item into this layout, reads the
 * diamond count from the layout attributes and shows it, and setAmount later fills in the price
 * text that DiamondsPurchaseActivity supplies.
 */
package com.evnetor.live.wallpapers.billing.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnetor.live.wallpapers.R;

import java.util.HashMap;

public final class InAppItemView extends ConstraintLayout {
    /**
     * Lazily filled cache of child views by id; a missing child is cached as null and searched for
     * again next time.
     */
    public HashMap viewCache;
    public int diamonds;

    public InAppItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewGroup.inflate(context, R.layout.in_app_item, this);
        TypedArray array;
        // With a null context no attributes are read and diamonds ends up 0 rather than the
        // default 100.
        if (context != null) {
            array = context.obtainStyledAttributes(attributeSet, R.styleable.InAppItemView, 0, 0);
        } else {
            array = null;
        }
        try {
            // Number of diamonds shown on the item, 100 unless set in the layout.
            this.diamonds = array != null ? array.getInt(0, 100) : 0;
        } finally {
            // Recycled in finally, so the array is returned even if getInt throws.
            if (array != null) {
                array.recycle();
            }
        }
        TextView numberView = (AppCompatTextView) this.getChildView(R.id.numberOfDiamonds);
        numberView.setText(String.valueOf(this.diamonds));
        this.setBackgroundResource(R.drawable.ic_btn_bg_transparent_gradient);
    }

    public View getChildView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public final void setAmount(String amount) {
        // Replaces the amount text on each call, showing the string exactly as given.
        TextView amountView = (AppCompatTextView) this.getChildView(R.id.amountView);
        amountView.setText(amount);
    }
}
