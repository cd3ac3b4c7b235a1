// Stand-in for FirebaseInstanceId: h() getInstance, i() getInstanceId task; the token is made on the device once and kept in its prefs.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import e.f.b.c.m.f0;
import e.f.b.c.m.h_2;
import e.f.c.m.v;

public final class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final e.f.c.c app;

    private FirebaseInstanceId(e.f.c.c app) {
        this.app = app;
    }

    public static synchronized FirebaseInstanceId h() {
        e.f.c.c app = e.f.c.c.b();
        if (instance == null || instance.app != app) {
            instance = new FirebaseInstanceId(app);
        }
        return instance;
    }

    /** getInstanceId: a task already complete with the token. */
    public h_2<v> i() {
        f0<v> task = new f0<>();
        task.setResult(new v(token()));
        return task;
    }

    private synchronized String token() {
        SharedPreferences prefs = app.a_4.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}
