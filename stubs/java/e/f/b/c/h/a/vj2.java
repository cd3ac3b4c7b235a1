// Stand-in for the Ads SDK's initialization-complete listener (obfuscated vj2): marks the manager initialized.
package e.f.b.c.h.a;

import android.content.Context;

import e.f.b.b.g1.e_2;

public final class vj2 implements Runnable {
    final tj2 manager;
    final Context context;

    public vj2(tj2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d = true;
        e_2.C2("Mobile Ads initialized.");
    }
}
