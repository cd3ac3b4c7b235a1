// Stand-in for Glide's entry point under its obfuscated name e.d.a.b (real work in com.bumptech.glide).
package e.d.a;

import android.content.Context;

public final class b {
    private b() {
    }

    public static i_2 d(Context context) { return new i_2(context); }
}
