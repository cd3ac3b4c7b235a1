/*
 * Logs the result of a Firebase token task through LogHub when k() is true, passing null when i()
 * gives no result.
 */
package com.evnetor.live.wallpapers;

import e.f.b.c.m.c;
import e.f.b.c.m.h_2;
import e.f.c.m.v;

import app.log.LogHub;

public final class FirebaseTokenListener<TResult> implements c<v> {

    public static final FirebaseTokenListener instance = new FirebaseTokenListener();

    @Override
    public final void a(h_2<v> task) {
        if (task.k()) {
            v result = task.i();
            LogHub.log("Firebase token :: %s", result != null ? result.a() : null);
        }
    }
}
