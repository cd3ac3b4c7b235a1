// Stand-in for Firebase Performance's FirebasePerfOkHttpClient: enqueues the call as is (no metrics are sent).
package com.google.firebase.perf.network;

import n.f;
import n.g_2;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(f call, g_2 callback) {
        call.enqueue(callback);
    }
}
