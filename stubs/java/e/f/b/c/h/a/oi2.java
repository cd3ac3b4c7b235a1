// Stand-in for the Ads SDK's settings service (obfuscated oi2): X() initializes, u7 runs the wrapped init listener, E3 takes the configuration.
package e.f.b.c.h.a;

import android.content.Context;

import e.f.b.c.f.b;

public final class oi2 {
    final Context context;
    ra adapterCreator;
    boolean initialized;
    pk2 configuration;

    oi2(Context context) { this.context = context; }

    public void I4(ra creator) { this.adapterCreator = creator; }

    public void X() { initialized = true; }

    // Calls the wrapped initialization listener back on the main thread once initialized.
    public void u7(String appId, b<?> listener) {
        if (initialized && listener != null && listener.a instanceof Runnable) {
            kh2.a((Runnable) listener.a);
        }
    }

    public void E3(pk2 configuration) { this.configuration = configuration; }
}
