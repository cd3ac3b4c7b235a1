// Stand-in for the Ads SDK's ad loader builder (obfuscated sh2): f7 native listener, Q2 ad listener, k4 builds the loader.
package e.f.b.c.h.a;

import android.content.Context;
import android.os.RemoteException;

public final class sh2 {
    final Context context;
    final String adUnitId;
    x4 nativeListener;
    jg2 adListener;

    sh2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void f7(x4 listener) throws RemoteException { this.nativeListener = listener; }

    public void Q2(jg2 listener) throws RemoteException { this.adListener = listener; }

    public nh2 k4() throws RemoteException { return new nh2(adUnitId, nativeListener, adListener); }
}
