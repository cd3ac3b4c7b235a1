/*
 * Round diamond badge that is its own LifecycleOwner, so it can observe the subscription status
 * LiveData while attached to a window; a true status hides the count text. The registry reaches
 * CREATED in the constructor, RESUMED on attach and DESTROYED on detach, at which point LiveData
 * removes the observer. Child views are looked up once and kept in a map.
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

import java.util.HashMap;

public final class CircularDiamondView extends ConstraintLayout implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    public CircularDiamondView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewGroup.inflate(context, R.layout.view_circular_diamond, this);
        setBackgroundResource(R.drawable.ic_black_oval);
        if(context!=null) {
            // Registered before ON_CREATE; values arrive only after attach moves the registry to
            // STARTED.
            SubscriptionStatus.Companion.getInstance(context).statusLiveData.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    View countView = (AppCompatTextView) findCachedView(R.id.countView);
                    // Only hidden, never shown here: PreviewActivity hides it for an unlocked wallpaper too.
                    if (aBoolean!=null && aBoolean) countView.setVisibility(View.GONE);
                }
            });
        }
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public HashMap views;

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedView(int id) {
        if (views == null) {
            views = new HashMap();
        }

        View view = (View)views.get(id);
        if (view == null) {
            // A missing id stores null, which get later treats as a miss, so that id is searched
            // again.
            view = this.findViewById(id);
            views.put(id, view);

        }

        return view;
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public void onDetachedFromWindow() {
        // Down events run in the reverse order of the up events; ON_DESTROY makes LiveData drop
        // the observer, so the view stops reacting to status changes after it is detached.
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDetachedFromWindow();
    }

}
