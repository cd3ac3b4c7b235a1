/*
 * Card view that inflates its icon-and-title layout and fills it from the GridMenuItem XML
 * attributes: background color, icon drawable and title text.
 */
package com.evnetor.live.wallpapers.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.evnetor.live.wallpapers.R;

public final class NoTintGridMenuItem extends CardView {
    public NoTintGridMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.no_tint_grid_menu_item, this);

        // Attributes are read by index into R.styleable.GridMenuItem: 0 is the color, 1 the icon, 2
        // the title.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GridMenuItem, 0, 0);
        try {
            // When the color attribute is missing, grid_default_color is used.
            int backgroundColor = typedArray.getColor(0, typedArray.getResources().getColor(R.color.grid_default_color));
            String title = typedArray.getString(2);
            Drawable iconDrawable = typedArray.getDrawable(1);

            AppCompatImageView icon = findViewById(R.id.icon);
            AppCompatTextView titleView = findViewById(R.id.title);

            // The drawable is set as given; no tint is applied here.
            icon.setImageDrawable(iconDrawable);

            titleView.setText(title);

            this.setCardBackgroundColor(backgroundColor);
        } finally {
            // Recycling in finally releases the TypedArray even when a lookup throws; it must not
            // be used afterwards.
            typedArray.recycle();
        }
    }
}
