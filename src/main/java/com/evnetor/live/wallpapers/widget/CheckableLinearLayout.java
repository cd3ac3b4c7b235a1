/*
 * LinearLayout that holds a checked flag and adds state_checked to its drawable state while
 * checked, so selector drawables on it can show the checked look.
 */
package com.evnetor.live.wallpapers.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

public final class CheckableLinearLayout extends LinearLayout implements Checkable {

    public boolean checked;

    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for state_checked, which mergeDrawableStates writes into the
        // array's free space.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if(checked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // refreshDrawableState makes onCreateDrawableState run again with the new flag.
        refreshDrawableState();
        forceLayout();
    }

    public CheckableLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
}
