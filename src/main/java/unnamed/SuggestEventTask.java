/*
 * Runs a suggested-event prediction for one view event. It resolves the app name, extracts
 * features from the parameters and that name, and asks EventPredictor for a SUGGEST_EVENT label.
 * The text it sends is built from the app name, the owner's label and the event name. A non-null
 * label is recorded against logSource, and any label other than "other" is also sent through
 * ViewEventListener. Any exception ends the run silently.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.facebook.FacebookSdk;

import org.json.JSONObject;

public final class SuggestEventTask implements Runnable {
    public final String eventName;
    public final String logSource;
    public final ViewEventListener owner;
    public final JSONObject parameters;

    public SuggestEventTask(ViewEventListener owner, JSONObject jSONObject, String str, String str2) {
        this.owner = owner;
        this.parameters = jSONObject;
        this.eventName = str;
        this.logSource = str2;
    }

    @Override
    public final void run() {
        try {
            Context applicationContext = FacebookSdk.getApplicationContext();
            // Starts empty, so a failed name lookup still leaves a string to lowercase.
            String appName = "";
            try {
                String applicationName = FacebookSdk.getApplicationName();
                // Without a configured application name, the label resource is used, or the
                // non-localized label when labelRes is 0.
                if (applicationName == null) {
                    ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
                    int i = applicationInfo.labelRes;
                    if (i == 0) {
                        applicationName = applicationInfo.nonLocalizedLabel.toString();
                    } else {
                        applicationName = applicationContext.getString(i);
                    }
                }
                appName = applicationName;
            } catch (Exception unused) {
            }
            String lowerCase = appName.toLowerCase();
            float[] features = ImageEngine.extractFeatures(this.parameters, lowerCase);
            // e.g. app "Shop", owner label "Button" and event "Buy" give "shop | button, buy".
            String lowerCase2 = (lowerCase + " | " + this.owner.label + ", " + this.eventName).toLowerCase();
            // A null feature vector skips prediction and recording entirely.
            if (features != null) {
                String prediction = EventPredictor.predict("SUGGEST_EVENT", lowerCase2, features);
                if (prediction == null) {
                    return;
                }
                EventHistory.record(this.logSource, prediction);
                // "other" is recorded but not sent.
                if (!prediction.equals("other")) {
                    ViewEventListener.sendPrediction(prediction, this.eventName, features);
                }
            }
        } catch (Exception unused2) {
        }
    }
}
