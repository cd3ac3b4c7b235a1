/*
 * Abstract base activity that, on each resume, builds a ScreenViewedEvent from the concrete
 * subclass's simple class name and passes it to lt1.launch.
 */
package com.evnetor.live.wallpapers.base;

import app.analytics.ScreenViewedEvent;

import e.f.b.c.h.a.lt1;

import g.a.b0;
import g.a.k0;

import i.b.k.h_2;

import m.q.b.e_2;

public abstract class BaseActivity extends h_2 {

    @Override
    public void onResume() {
        super.onResume();
        String simpleName = getClass().getSimpleName();
        e_2.b(simpleName, "javaClass.simpleName");
        lt1.launch(k0.e, b0.b_3, null, new ScreenViewedEvent(simpleName, null), 2, null);
    }
}
