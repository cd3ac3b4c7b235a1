// Stand-in for Kotlin's Random (obfuscated m.r.c); `b_3` is the default random, handing on to kotlin.random.Random.Default.
package m.r;

public final class c extends kotlin.random.Random {
    public static final c b_3 = new c();

    private c() {
    }

    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }
}
