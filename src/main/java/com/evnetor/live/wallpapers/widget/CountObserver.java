/*
 * Writes each new Integer into the count text as decimal, so 42 becomes "42", then invalidates the
 * owning AvailableDiamondsView.
 */
package com.evnetor.live.wallpapers.widget;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

public final class CountObserver<T> implements Observer<Integer> {
    public final AvailableDiamondsView owner;

    public final AppCompatTextView countView;

    public CountObserver(AppCompatTextView view, AvailableDiamondsView owner){
        this.countView = view;
        this.owner = owner;
    }

    @Override
    public void onChanged(Integer integer) {
        // A null value throws a NullPointerException from intValue.
        countView.setText(String.valueOf(integer.intValue()));
        owner.invalidate();
    }
}
