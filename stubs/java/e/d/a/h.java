// Stand-in for Glide's RequestBuilder under its obfuscated name e.d.a.h.
package e.d.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public class h extends RequestBuilder {
    public h(Context context, String url) {
        super(context, url);
    }

    public void w(ImageView view) { into(view); }
}
