/*
 * Extends the Firebase messaging service, overriding method g with an empty body.
 */
package com.evnetor.live.wallpapers.service;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class LiveWallFirebaseService extends FirebaseMessagingService {

    @Override
    public void g(String s) {
    }

}
