// Stand-in for AndroidX AppCompat's AppCompatActivity (obfuscated i.b.k.h_2): B() its delegate, C() its action bar.
package i.b.k;

import android.view.View;

import i.n.d.e_2;

public class h_2 extends e_2 {
    private k_2 delegate;

    // getDelegate
    public k_2 B() {
        if (delegate == null) {
            delegate = new k_2(this);
        }
        return delegate;
    }

    // getSupportActionBar
    public a C() {
        k_2 d = B();
        d.E();
        return d.l;
    }

    // Overridden as AppCompatActivity does; Kotlin callers use the result without null checks, as with the SDK's
    // android.jar (whose findViewById is only @RecentlyNullable), not android-all's strict @Nullable.
    @Override
    @org.jetbrains.annotations.NotNull
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
