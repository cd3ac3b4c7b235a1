// Stand-in for Glide's entry point com.bumptech.glide.Glide (also the obfuscated e.d.a.b); loads run in RequestBuilder.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }

    /**
     * Waits until every load started so far has fetched its image and posted it to the main looper
     * (a test then idles the main looper to see it set). Returns false on timeout.
     */
    public static boolean awaitLoads(long timeoutMs) throws InterruptedException {
        return RequestBuilder.awaitIdle(timeoutMs);
    }
}
