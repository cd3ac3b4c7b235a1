// Stand-in for OkHttp's internal Util (obfuscated n.n0.c): checkDuration.
package n.n0;

import java.util.concurrent.TimeUnit;

public final class c {
    private c() {
    }

    /** checkDuration: the duration in milliseconds, as an int. */
    public static int d(String name, long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException(name + " < 0");
        }
        if (unit == null) {
            throw new IllegalStateException("unit == null");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException(name + " too small.");
        }
        return (int) millis;
    }
}
