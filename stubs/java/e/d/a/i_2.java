// Stand-in for Glide's RequestManager under its obfuscated name e.d.a.i_2.
package e.d.a;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public class i_2 extends RequestManager {
    public i_2(Context context) {
        super(context);
    }

    public h j(String url) { return new h(context, url); }
}
