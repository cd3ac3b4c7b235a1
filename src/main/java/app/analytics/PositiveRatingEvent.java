/*
 * Sends a RATING_POSITIVE analytics event with no parameters. As in NegativeRatingEvent, d logs
 * directly instead of going through a() and f(), so d and f each send the event, and d ignores its
 * arguments.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import e.f.b.c.h.a.lt1;

import g.a.t;

import m.k_2;
import m.n.j.a.h_2;

@m.n.j.a.e_2(f = "PositiveRatingEvent.kt", l = {}, m = "invokeSuspend", c = "com.evnetor.live.wallpapers.analytics.PositiveRatingEvent$invoke$1")
public final class PositiveRatingEvent extends h_2 implements m.q.a.c<t, m.n.d<? super k_2>, Object> {

    // Only a() assigns it; d and f never read it.
    public t scope;

    public PositiveRatingEvent(m.n.d completion) {
        super(2, completion);
    }

    @Override
    public final m.n.d<k_2> a(Object value, m.n.d<?> completion) {
        // Each call makes a fresh instance carrying just the completion and the given scope.
        PositiveRatingEvent result = new PositiveRatingEvent(completion);
        result.scope = (t) value;
        return (m.n.d<k_2>) (m.n.d) result;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        // The constant k_2.a is checked here, so a caller's arguments never reach this check.
        lt1.throwOnFailure(k_2.a);
        // The FirebaseAnalytics instance sits in the shared static e.f.c.g.b.a.a; the lock on
        // e.f.c.g.b.a.b plus the inner null check keep creation to one time.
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
        // Passing null sends the event name alone, with no parameter bundle.
        analytics.a("RATING_POSITIVE", null);
        return k_2.a;
    }

    @Override
    public final Object f(Object result) {
        // f checks the result it is handed, which d does not, before logging.
        lt1.throwOnFailure(result);
        // Same lazy, lock-guarded setup of the shared instance as in d.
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
        // d and f stay independent, so each call sends exactly one event.
        analytics.a("RATING_POSITIVE", null);
        return k_2.a;
    }
}
