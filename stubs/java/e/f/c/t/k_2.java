// Stand-in for FirebaseRemoteConfigSettings (obfuscated e.f.c.t.k_2) and its Builder k_2.b (a(seconds) minimum fetch interval).
package e.f.c.t;

/**
 * Keeps only the minimum fetch interval (default 43200 seconds), unlike the library's settings,
 * which also hold a fetch timeout.
 */
public final class k_2 {
    public final long minimumFetchIntervalInSeconds;

    public k_2(b builder, m.q.b.c marker) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class b {
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public b a(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                        + seconds + " is an invalid argument");
            }
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }
    }
}
