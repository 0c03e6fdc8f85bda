// Stand-in for Firebase Cloud Messaging (the Firebase AARs are not usable in this build): the service
// that push messages and new tokens are delivered to. There is no push connection here; nothing calls
// it but a test or the app itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binder here, so nothing reaches the callbacks above; in Firebase this service
        // receives pushes and calls them.
        return null;
    }
}
