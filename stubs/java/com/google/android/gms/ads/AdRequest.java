// Stand-in for the Ads SDK's AdRequest (clear name of e.f.b.c.a.d).
package com.google.android.gms.ads;

public class AdRequest extends e.f.b.c.a.d {
    AdRequest() { super(); }

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
