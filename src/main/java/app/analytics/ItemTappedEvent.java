/*
 * Sends a TAPPED analytics event with the item name under the key NAME, using the
 * FirebaseAnalytics instance kept in e.f.c.g.b.a.a.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import e.f.b.c.h.a.lt1;

import g.a.t;

import m.k_2;
import m.n.j.a.h_2;

@m.n.j.a.e_2(f = "ItemTappedEvent.kt", l = {}, m = "invokeSuspend", c = "com.evnetor.live.wallpapers.analytics.ItemTappedEvent$invoke$1")
public final class ItemTappedEvent extends h_2 implements m.q.a.c<t, m.n.d<? super k_2>, Object> {

    // Assigned only in a() from its value argument; f never reads it.
    public t scope;
    public final String name;

    public ItemTappedEvent(String name, m.n.d completion) {
        super(2, completion);
        this.name = name;
    }

    @Override
    public final m.n.d<k_2> a(Object value, m.n.d<?> completion) {
        // Builds a separate instance with the same name for each call, leaving the receiver
        // unchanged.
        ItemTappedEvent result = new ItemTappedEvent(name, completion);
        result.scope = (t) value;
        return (m.n.d<k_2>) (m.n.d) result;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        // Passes k_2.a as the result to the copy's f, so the failure check sees that constant.
        return ((ItemTappedEvent) (Object) a(p1, (m.n.d) p2)).f(k_2.a);
    }

    @Override
    public final Object f(Object result) {
        lt1.throwOnFailure(result);
        // Shared with the other event classes; the lock on e.f.c.g.b.a.b and the repeated null
        // check keep the instance from being created twice.
        if (e.f.c.g.b.a.a == null) {
            synchronized (e.f.c.g.b.a.b) {
                if (e.f.c.g.b.a.a == null) {
                    e.f.c.c firebaseApp = e.f.c.c.b();
                    firebaseApp.a();
                    e.f.c.g.b.a.a = FirebaseAnalytics.getInstance(firebaseApp.a_4);
                }
            }
        }
        FirebaseAnalytics analytics = e.f.c.g.b.a.a;
        Bundle bundle = new Bundle();
        // A null name is stored under NAME as a null value.
        bundle.putString("NAME", name);
        analytics.a("TAPPED", bundle);
        return k_2.a;
    }
}
