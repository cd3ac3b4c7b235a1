// Stand-in for AndroidX AppCompat's ActionBar (obfuscated i.b.k.a): h onDestroy, m setDisplayHomeAsUpEnabled, n setHomeAsUpIndicator.
package i.b.k;

public abstract class a {
    public abstract void h();

    public abstract void m(boolean showHomeAsUp);

    public abstract void n(int resId);
}
