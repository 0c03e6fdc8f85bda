/*
 * Turns one analytics event into the JSON string its store keeps. formatValue writes the action
 * and time under "en" and "et", then uses reflection to add one entry for each
 * IAnalyticsEventsDataGenerator method marked with @AnalyticsField, reading the value from data,
 * and ends with the caller's params as an object under "ep".
 */
package unnamed;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import team.opay.library.service.data.IAnalyticsEventsDataGenerator;
import team.opay.pay.pakistan.analytics.opay.AnalyticsData;

/** The user's analytics events: each is stored as JSON with the per-event fields of the data generator. */
public final class UserStore extends AnalyticsStore {
    public final AnalyticsManager owner;
    public final BaseTracker tracker;
    public final AnalyticsData data;

    public UserStore(AnalyticsManager owner, String tag, StorageManager helper, BaseTracker tracker, AnalyticsData data) {
        super(helper, tag);
        this.owner = owner;
        this.tracker = tracker;
        this.data = data;
    }

    /** The event as the upload sends it: name, time, the generator's per-event fields and the caller's key/value pairs. */
    public String formatValue(String action, long time, Object[] params) {
        JSONObject event = new JSONObject();
        try {
            event.put("en", action);
            event.put("et", time);
            // each per-event field goes under the short key of its annotation
            for (Method method : IAnalyticsEventsDataGenerator.class.getMethods()) {
                AnalyticsField field = method.getAnnotation(AnalyticsField.class);
                // When data is null no per-event fields are written at all, not even empty ones.
                if (field != null && data != null) {
                    try {
                        // A null result leaves the key out, because JSONObject.put with a null
                        // value removes the entry.
                        event.put(field.name(), method.invoke(data));
                    } catch (Exception e) {
                        // A failed call still writes the key, with an empty string as its value.
                        event.put(field.name(), "");
                    }
                }
            }
            // params alternate key, value
            JSONObject values = new JSONObject();
            // Reads pairs only while both halves exist: ["a", 1, "b"] gives {"a":1} and drops the
            // unpaired "b", and a repeated key keeps its last value.
            for (int i = 0; params != null && i + 1 < params.length; i += 2) {
                // Keys go through String.valueOf, so a null key becomes "null", while a null value
                // is kept as JSONObject.NULL.
                values.put(String.valueOf(params[i]), params[i + 1] == null ? JSONObject.NULL : params[i + 1]);
            }
            event.put("ep", values);
        } catch (JSONException e) {
            // On a JSON error the event is returned holding whatever was added before the error.
            LogUtil.log();
        }
        return event.toString();
    }
}
