// Stand-in for Glide's RequestManager (also the obfuscated e.d.a.i_2).
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    protected final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(context, url);
    }
}
