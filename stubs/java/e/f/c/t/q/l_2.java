// Stand-in for Remote Config's ConfigGetParameterHandler (obfuscated e.f.c.t.q.l_2): `a` active values, `b` defaults.
package e.f.c.t.q;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class l_2 {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final Map<String, String> a = new ConcurrentHashMap<>();
    public final Map<String, String> b = new ConcurrentHashMap<>();

    /** The value under key as a Long, null if absent or not a number. */
    public static Long b(Map<String, String> values, String key) {
        String value = values.get(key);
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Logs that no value of that type exists for the key. */
    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    public String getString(String key) {
        String value = a.get(key);
        if (value == null) {
            value = b.get(key);
        }
        if (value == null) {
            d(key, "String");
            return "";
        }
        return value;
    }

    public boolean getBoolean(String key) {
        for (Map<String, String> values : java.util.List.of(a, b)) {
            String value = values.get(key);
            if (value != null) {
                if (TRUE.matcher(value).matches()) {
                    return true;
                }
                if (FALSE.matcher(value).matches()) {
                    return false;
                }
            }
        }
        d(key, "Boolean");
        return false;
    }
}
