/*
 * Completes a Graph API request for one cache key. An error in the response passes the error's
 * exception to onFailure. Otherwise the response's b is stored under the key and then passed to
 * onSuccess.
 */
package unnamed;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class GraphCompletionHandler implements GraphRequest.Callback {
    public final GraphRequestHelper.Callback callback;
    public final String key;

    public GraphCompletionHandler(GraphRequestHelper.Callback callback, String str) {
        this.callback = callback;
        this.key = str;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        FacebookRequestError facebookRequestError = graphResponse.c;
        if (facebookRequestError != null) {
            this.callback.onFailure(facebookRequestError.getException());
            return;
        }
        // The cache is written before the success callback, so code run by that callback already
        // finds the entry.
        GraphResponseCache.responses.put(this.key, graphResponse.b);
        this.callback.onSuccess(graphResponse.b);
    }
}
