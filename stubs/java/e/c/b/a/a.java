// Stand-in for a shrinker-made StringBuilder helper class (obfuscated e.c.b.a.a).
package e.c.b.a;

public final class a {
    private a() {
    }

    /** new StringBuilder(start). */
    public static StringBuilder p(String start) {
        return new StringBuilder(start);
    }

    /** Appends two strings and returns the text. */
    public static String l(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
