// Stand-in for the Ads SDK's native ad engine behind m4: the ad's texts until destroy().
package e.f.b.c.h.a;

import android.os.RemoteException;

public final class o3 {
    String headline;
    String body;
    String callToAction;

    o3(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public void destroy() throws RemoteException {
        headline = null;
        body = null;
        callToAction = null;
    }
}
