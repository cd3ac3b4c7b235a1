package app.util.codec;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Turns a wallpaper id into the form it has in the media URLs (/i/&lt;id&gt;.jpg, /v/&lt;id&gt;.mp4):
 * one round of URL-safe Base64 on a single line.
 */
public final class Base64UrlEncoder {

    public final String encode(String id) {
        if (id == null) {
            m.q.b.e_2.f("id");
            throw null;
        }
        byte[] bytes = id.getBytes(Charset.forName("utf-8"));
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
