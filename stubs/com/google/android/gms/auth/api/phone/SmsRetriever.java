// Stand-in for Play services' SMS retriever (the GMS AARs are not usable in this build): without Play
// services no SMS consent prompt can be started, so the task fails; the user types the code.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SmsRetriever {
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }

    public static final class SmsRetrieverClient {
        public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
            TaskCompletionSource<Void> source = new TaskCompletionSource<>();
            // The task always fails here, whereas in Play services it succeeds once listening for
            // the consent SMS has started.
            source.setException(new IllegalStateException("SMS user consent needs Google Play services"));
            return source.getTask();
        }
    }
}
