/*
 * Sends tapped-item names to analytics by launching an ItemTappedEvent through lt1.launch.
 */
package app.analytics;

import e.f.b.c.h.a.lt1;

import g.a.b0;
import g.a.k0;
import g.a.r;

public final class AnalyticsLogger {
    public final r dispatcher;

    /**
     * Mask bit 1 replaces the given dispatcher with b0.b_3: mask 1 ignores the argument, mask 0
     * keeps it.
     */
    public AnalyticsLogger(r dispatcher, int mask) {
        r resolved;
        if ((mask & 1) != 0) {
            resolved = b0.b_3;
        } else {
            resolved = dispatcher;
        }
        this.dispatcher = resolved;
    }

    public final void logItemTapped(String name) {
        lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent(name, null), 2, null);
    }
}
