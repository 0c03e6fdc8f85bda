/*
 * Parses one JSON event path entry into a name, an optional value, a list of PathComponent objects
 * and a path type; every field is final and set only in the constructor.
 */
package unnamed;

import com.facebook.appevents.codeless.internal.PathComponent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventPathInfo {
    public final ArrayList pathComponents;
    public final String name;
    public final String pathType;
    public final String value;

    public EventPathInfo(JSONObject jSONObject) throws JSONException {
        // "name" is required and getString throws JSONException when it is absent, while a missing
        // "value" becomes an empty string and a missing "path" leaves the list empty.
        name = jSONObject.getString("name");
        value = jSONObject.optString("value");
        ArrayList arrayList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray("path");
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(new PathComponent(optJSONArray.getJSONObject(i)));
            }
        }
        pathComponents = arrayList;
        pathType = jSONObject.optString("path_type", "absolute");
    }
}
