// Stand-in for FirebaseMessagingService: a plain Service; g(token) is onNewToken, which by default does nothing.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** onNewToken */
    public void g(String token) {
    }
}
