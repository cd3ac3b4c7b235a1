/*
 * Holds the preferences file name and the balance key, each kept in the form
 * Base64Encoder.encodeRepeatedly returns rather than as plain text.
 */
package app.walls.config;

import app.util.codec.Base64Encoder;

public final class PrefKeys {

    public static final String PREFS_FILE;

    public static final String BALANCE_KEY;

    static {
        PREFS_FILE = Base64Encoder.encodeRepeatedly("vc.prefs");
        BALANCE_KEY = Base64Encoder.encodeRepeatedly("VC_DIAMONDS");
    }
}
