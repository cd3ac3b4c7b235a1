// Stand-in for the Ads SDK's AdLoader (obfuscated e.f.b.c.a.c): a(request) hands the request to the built loader.
package e.f.b.c.a;

import android.content.Context;
import android.os.RemoteException;

import e.f.b.b.g1.e_2;
import e.f.b.c.h.a.ng2;
import e.f.b.c.h.a.nh2;

public class c {
    private final Context context;
    private final nh2 loader;

    public c(Context context, nh2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(d request) {
        try {
            loader.a(ng2.a(context, request.a));
        } catch (RemoteException ex) {
            e_2.m2("Failed to load ad.", ex);
        }
    }
}
