/*
 * Holds the static counter InterstitialAdManager reads and resets; starts at 1.
 */
package app.ads;

public final class AdCounter {
    public static int shownCount = 1;
}
