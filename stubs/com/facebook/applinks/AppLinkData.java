// Stand-in for the Facebook SDK's app links (facebook-applinks is not usable in this build): there is no
// install campaign to ask, so the deferred link is always "none" (null), as for an organic install.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {
    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        // Answers null at once on the caller's thread, whereas Facebook's SDK asks its server for
        // the deferred link in the background.
        completionHandler.onDeferredAppLinkDataFetched(null);
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
