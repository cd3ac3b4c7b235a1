// Stand-in for AndroidX RecyclerView's DiffUtil (obfuscated i.t.d.q_2) and its ItemCallback (.d).
package i.t.d;

public final class q_2 {
    private q_2() {
    }

    /** DiffUtil.ItemCallback: handed to the ListAdapter; this stand-in's adapter rebinds every item, so it declares no comparisons. */
    public abstract static class d<T> {
    }
}
