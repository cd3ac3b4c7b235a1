/*
 * Handles taps in the home navigation drawer. Five of the items pass an ItemTappedEvent named
 * Home_NavDrawer_ plus the item name to lt1.launch and call a static HomeActivity helper. They
 * then break out of the switch to a shared tail that calls c(false) on drawerLayout and returns
 * true. More apps takes a shorter path, and unknown ids return false with nothing else done.
 */
package app.home;

import android.content.Intent;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.evnetor.live.wallpapers.R;
import com.evnetor.live.wallpapers.home.HomeActivity;
import com.evnetor.live.wallpapers.moreApps.MoreAppsActivity;

import app.analytics.ItemTappedEvent;
import e.f.b.c.h.a.lt1;

import g.a.b0;
import g.a.k0;

public final class NavDrawerListener implements NavigationView.a {
    public final HomeActivity activity;

    public NavDrawerListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean a(final MenuItem it) {
        switch(it.getItemId()) {
            case R.id.nav_premium: {
                String eventName = "Home_NavDrawer_" + "Premium";
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent(eventName, null), 2, null);
                HomeActivity.startSubscriptionPurchase(this.activity);
                break;
            }
            case R.id.nav_get_diamonds: {

                String eventName = "Home_NavDrawer_" + "GetDiamonds";
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent(eventName, null), 2, null);
                HomeActivity.openDiamondsPurchase(this.activity);
                break;
            }
            case R.id.nav_share: {

                String eventName = "Home_NavDrawer_" + "Share";
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent(eventName, null), 2, null);
                HomeActivity.shareApp(this.activity);
                break;
            }
            case R.id.nav_rate_us: {

                String eventName = "Home_NavDrawer_" + "RateUs";
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent(eventName, null), 2, null);
                HomeActivity.rateApp(this.activity);
                break;
            }
            case R.id.nav_settings: {

                String eventName = "Home_NavDrawer_" + "Settings";
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent(eventName, null), 2, null);
                HomeActivity.openSettings(this.activity);
                break;
            }
            // More apps records no event and returns before the tail, so drawerLayout's c(false)
            // is not called for it.
            case R.id.nav_more_apps:
                this.activity.startActivity(new Intent(this.activity, MoreAppsActivity.class));
                return true;
            default:
                // Unrecognized ids return false without recording an event or touching the drawer.
                return false;
        }

        ((DrawerLayout)this.activity._$_findCachedViewById(R.id.drawerLayout)).c(false);
        // This line is reached only through a break, so only for the five items that record an
        // event.
        return true;
    }
}
