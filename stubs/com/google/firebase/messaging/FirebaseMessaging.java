// Stand-in for Firebase Cloud Messaging (the Firebase AARs are not usable in this build): hands out a
// registration token made on this device (kept until deleteToken), since no push server can be reached.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String token;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        synchronized (this) {
            if (token == null) {
                // This is a random UUID made on the device, unlike FCM, whose token comes from its
                // servers, so no server accepts it.
                token = UUID.randomUUID().toString();
            }
            source.setResult(token);
        }
        return source.getTask();
    }

    public Task<Void> deleteToken() {
        synchronized (this) {
            token = null;
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
