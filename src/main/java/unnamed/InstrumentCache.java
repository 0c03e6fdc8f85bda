/*
 * Stores JSON records as files named by key in an instrument folder under the app cache directory,
 * and posts arrays of records to the Graph API. Each file method resolves that folder first and
 * does nothing when the folder or the key is null.
 */
package unnamed;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentCache {

  public static void deleteCacheFile(String key) {
    File dir = getInstrumentDir();
    if (dir == null || key == null) {
      return;
    }
    File file = new File(dir, key);
    file.delete();
  }

  public static File getInstrumentDir() {
    Context context = FacebookSdk.getApplicationContext();
    File cacheDir = context.getCacheDir();
    File instrument = new File(cacheDir, "instrument");

    // When mkdirs fails there is no usable folder, so callers receive null and skip their work.
    if (!instrument.exists()) {
      if (!instrument.mkdirs()) {
        return null;
      }
    }

    return instrument;
  }

  public static JSONObject readCacheFile(String key) {
    File dir = getInstrumentDir();
    JSONObject result = null;
    if (dir == null || key == null) {
      return null;
    }
    File file = new File(dir, key);
    try {
      FileInputStream stream = new FileInputStream(file);
      String content = StreamUtils.readStreamToString(stream);
      result = new JSONObject(content);
    } catch (Exception ex) {
      deleteCacheFile(key);
    }

    return result;
  }

  public static void sendInstruments(
      String key, JSONArray logArray, GraphRequest.Callback callback) {
    if (logArray.length() == 0) {
      return;
    }
    JSONObject requestParameters = new JSONObject();
    try {
      requestParameters.put(key, logArray.toString());
    } catch (JSONException ex) {
      return;
    }
    // For example, with application id 123 the post goes to 123/instruments, and the whole array
    // is sent as one string parameter under key.
    GraphRequest request =
        GraphRequest.newPostRequest(
            null, String.format("%s/instruments", FacebookSdk.getApplicationId()),
                requestParameters, callback);
    request.e();
  }

  public static void writeCacheFile(String key, String content) {
    File dir = getInstrumentDir();
    if (dir == null || key == null || content == null) {
      return;
    }
    File file = new File(dir, key);
    try {
      FileOutputStream stream = new FileOutputStream(file);
      // getBytes uses the platform default charset; an existing file is truncated and overwritten,
      // and any failure is ignored.
      stream.write(content.getBytes());
      stream.close();
    } catch (Exception e) {

    }
  }
}
