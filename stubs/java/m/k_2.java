// Stand-in for Kotlin's Unit (obfuscated m.k_2); the one value is `a`.
package m;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
