// Stand-in for Play Services' OnCompleteListener (obfuscated e.f.b.c.m.c): a(task) onComplete.
package e.f.b.c.m;

public interface c<TResult> {
    void a(h_2<TResult> task);
}
