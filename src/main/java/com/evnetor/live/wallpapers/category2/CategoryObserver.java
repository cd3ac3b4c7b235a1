/*
 * Observer that takes each non-null list it receives and adds premium cards to it, spaced by
 * feedAdGap from the RemoteConfigManager instance for the activity. It then hands the resulting
 * feed to the FeedAdapter through m.
 */
package com.evnetor.live.wallpapers.category2;

import com.evnetor.live.wallpapers.category.CategoryActivity;
import app.walls.config.RemoteConfigManager;
import app.feed.actions.FeedAdapter;

import e.f.b.c.h.a.lt1;

import i.q.t;

import java.util.List;

public final class CategoryObserver<T> implements t {
    public final CategoryActivity activity;
    public final FeedAdapter adapter;

    public CategoryObserver(CategoryActivity categoryActivity, FeedAdapter feedAdapter) {
        this.activity = categoryActivity;
        this.adapter = feedAdapter;
    }

    @Override // i.q.t
    public void a(Object obj) {
        List list = (List) obj;
        // A null value is skipped, so the adapter keeps whatever it showed before.
        if (list != null) {
            this.adapter.m(lt1.feedWithPremiumCards(list, RemoteConfigManager.Companion.getInstance(this.activity).feedAdGap, this.activity));
        }
    }
}
