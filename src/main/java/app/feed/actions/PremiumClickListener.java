/*
 * Handles a tap on the premium card in the feed. It logs a FeedAd_GoPremium ItemTappedEvent, then
 * calls onGoPremium on the host, reached through the owning PremiumHolder's adapter.
 */
package app.feed.actions;

import android.view.View;

import app.analytics.ItemTappedEvent;
import e.f.b.c.h.a.lt1;

import g.a.b0;
import g.a.k0;
import g.a.r;

import m.q.b.e_2;

public final class PremiumClickListener implements View.OnClickListener {

    public final FeedAdapter.PremiumHolder owner;

    public PremiumClickListener(FeedAdapter.PremiumHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        r dispatcher = b0.b_3;
        if (dispatcher == null) {
            e_2.f("dispatcher");
            throw null;
        }
        // Report the tap asynchronously
        lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent("FeedAd_GoPremium", null), 2, null);
        // Without an attached host the tap is still logged, but nothing is opened.
        FeedActions actions = this.owner.adapter.actions;
        if (actions != null) {
            actions.onGoPremium();
        }
    }
}
