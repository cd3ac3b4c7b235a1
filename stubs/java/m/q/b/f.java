// Stand-in for Kotlin's Lambda base class (obfuscated m.q.b.f): a function object of a given arity.
package m.q.b;

public abstract class f implements java.io.Serializable {
    public final int arity;

    public f(int arity) {
        this.arity = arity;
    }
}
