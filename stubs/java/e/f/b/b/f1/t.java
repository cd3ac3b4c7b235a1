// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy (obfuscated e.f.b.b.f1.t); a type only, nothing loads.
package e.f.b.b.f1;

public class t {
    public t() {
    }
}
