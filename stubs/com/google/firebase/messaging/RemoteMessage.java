// Stand-in for Firebase Cloud Messaging (the Firebase AARs are not usable in this build): one push message.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The message's data payload. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                // Every string entry counts here, while Firebase leaves out reserved keys such as
                // from and those starting with google.
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
