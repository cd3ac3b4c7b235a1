package app.util.codec;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Hides preference names and values behind five rounds of Base64; DiamondWallet reads a value back
 * by decoding it five times.
 */
public final class Base64Encoder {

    private Base64Encoder() {
    }

    public static String encodeRepeatedly(String value) {
        Charset charset = Charset.forName("utf-8");
        String encoded = value;
        // NO_WRAP keeps the result on one line, so it is also usable as a preferences file name.
        for (int i = 1; i <= 5; i++) {
            encoded = Base64.encodeToString(encoded.getBytes(charset), Base64.NO_WRAP);
        }
        return encoded;
    }
}
