// Stand-in for the Ads SDK's built native ad loader: a request fills at once with a plain test ad (no network).
package e.f.b.c.h.a;

import android.os.RemoteException;
import android.text.TextUtils;

public final class nh2 {
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    final String adUnitId;
    final x4 nativeListener;
    final jg2 adListener;

    nh2(String adUnitId, x4 nativeListener, jg2 adListener) {
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public void a(ng2 request) throws RemoteException {
        if (TextUtils.isEmpty(adUnitId)) {
            if (adListener != null) kh2.a(() -> adListener.c(ERROR_CODE_INVALID_REQUEST));
            return;
        }
        if (nativeListener != null) {
            m4 ad = new m4(new o3("Test Ad", "This is a test native ad.", "Open"));
            kh2.a(() -> nativeListener.a(ad));
        }
    }
}
