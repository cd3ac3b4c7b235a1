// Stand-in for Firebase's InstanceIdResult (obfuscated e.f.c.m.v): a() token.
package e.f.c.m;

public final class v {
    private final String token;

    public v(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
