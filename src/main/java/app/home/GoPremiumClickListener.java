/*
 * Handles a tap on the home screen's Go Premium entry in three steps. It passes an ItemTappedEvent
 * named Home_NavDrawer_GoPremium to lt1.launch, calls c(false) on the activity's cached
 * drawerLayout, and then starts SubscriptionPurchaseActivity for a result with request code 5001.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.evnetor.live.wallpapers.billing.ui.SubscriptionPurchaseActivity;
import com.evnetor.live.wallpapers.home.HomeActivity;

import com.evnetor.live.wallpapers.R;
import app.analytics.ItemTappedEvent;
import e.f.b.c.h.a.lt1;

import g.a.b0;
import g.a.k0;

public final class GoPremiumClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public GoPremiumClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        String eventName = "Home_NavDrawer_" + "GoPremium";
        lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent(eventName, null), 2, null);
        ((DrawerLayout)this.activity._$_findCachedViewById(R.id.drawerLayout)).c(false);
        // AllPhotosFragment uses the same request code 5001 when it opens this purchase screen.
        this.activity.startActivityForResult(new Intent(this.activity, SubscriptionPurchaseActivity.class), 5001);
    }
}
