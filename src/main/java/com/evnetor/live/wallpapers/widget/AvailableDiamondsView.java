/*
 * Shows the user's diamond balance and acts as its own LifecycleOwner so it can observe LiveData.
 * The registry reaches CREATED at the end of the constructor, RESUMED on attach to a window and
 * DESTROYED on detach, so the observers added in the constructor get values only while the view is
 * attached. CountObserver writes the balance into the count text, and the whole view hides while
 * the subscription status is true.
 */
package com.evnetor.live.wallpapers.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import com.evnetor.live.wallpapers.R;

import app.billing.subscription.SubscriptionStatus;
import app.walls.config.DiamondWallet;

public final class AvailableDiamondsView extends ConstraintLayout implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);


    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public void onDetachedFromWindow() {
        // Events go down in the reverse order of the up events; ON_DESTROY makes LiveData remove
        // both observers, so the view stops updating after it is detached.
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDetachedFromWindow();
    }



    public AvailableDiamondsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewGroup.inflate(context, R.layout.view_available_diamonds, this);
        setBackgroundResource(R.drawable.ic_black_rect_bg);
        if(context!=null) {

            AppCompatTextView countView = findViewById(R.id.count);
            // Observers are added while the registry is still INITIALIZED; delivery starts only
            // once attach moves it to STARTED.
            DiamondWallet.Companion.getInstance(context).balance.observe(this, new CountObserver<>(countView, this));

            SubscriptionStatus.Companion.getInstance(context).statusLiveData.observe(this, new Observer<Boolean>() {
                   @Override
                   public void onChanged(Boolean aBoolean) {
                       // Hidden only while the status is true.
                       setVisibility((aBoolean!=null && aBoolean)?View.GONE : View.VISIBLE);
                   }
               });
        }
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }
}
