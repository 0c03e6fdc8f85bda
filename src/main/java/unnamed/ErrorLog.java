/*
 * Holds one error record saved as a JSON cache file named after the second it was created. One
 * constructor makes a new record from a message. The other reloads a record from its file through
 * InstrumentCache. toString turns the record back into JSON.
 */
package unnamed;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorLog {

    public Long timestamp;
    public String errorMessage;
    public String fileName;

    @Override
    public final String toString() {
        JSONObject jo = new JSONObject();
        try {
            if (timestamp != null) {
                jo.put("timestamp", timestamp);
            }
            jo.put("error_message", errorMessage);
        } catch (JSONException e) {
            // A JSON failure makes toString return null rather than partial JSON.
            jo = null;
        }
        if (jo == null)
            return null;
        return jo.toString();
    }

    public ErrorLog(String errorMessage) {
        // Milliseconds become whole seconds, so 5,500 ms gives 5 and the name "error_log_5.json";
        // two logs made in the same second get the same file name.
        this.timestamp = System.currentTimeMillis() / 1000;
        this.errorMessage = errorMessage;
        this.fileName = "error_log_" + timestamp + ".json";
    }

    public ErrorLog(File file) {
        this.fileName = file.getName();
        // Only the file name is passed, not the full path.
        JSONObject jo = InstrumentCache.readCacheFile(this.fileName);
        if (jo != null) {
            // A stored record with no timestamp reads as 0; if the file cannot be read, both
            // fields stay null.
            this.timestamp = jo.optLong("timestamp", 0);
            this.errorMessage = jo.optString("error_message", null);
        }
    }

}
