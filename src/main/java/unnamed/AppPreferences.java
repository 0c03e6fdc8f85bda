/*
 * Opens two private preference files from the application context when constructed. Reads fall
 * back to an empty string when a key is absent, or to true for first load. Writes use apply, so
 * they reach memory at once and disk later. Several methods are aliases for the same key, such as
 * the four setters of the unread flag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import team.opay.pay.pakistan.PakistanApplication;

/**
 * The message centre's stored values: its sign token, the unread flags and the trace id of the
 * last opened notification. prefs holds the per-install values, cachePrefs what logout clears
 * with them.
 */
public class AppPreferences {
    public final SharedPreferences prefs;
    private final SharedPreferences cachePrefs;

    /**
     * Needs PakistanApplication's context to be available already, because both files are opened
     * here.
     */
    public AppPreferences() {
        Context context = PakistanApplication.getAppContext();
        prefs = context.getSharedPreferences("message_center", Context.MODE_PRIVATE);
        cachePrefs = context.getSharedPreferences("message_center_cache", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    public SharedPreferences getCachePrefs() {
        return cachePrefs;
    }

    /** The logged-in user, as the app stores it. */
    public String getUserId() {
        return SettingsStore.INSTANCE.getUserId();
    }

    public String userId() {
        return getUserId();
    }

    public String getAppId() {
        return prefs.getString("app_id", "");
    }

    public String appId() {
        return getAppId();
    }

    public String getClientId() {
        return prefs.getString("client_id", "");
    }

    /**
     * Returns an empty string while no token has been stored, which also makes the pAuthorization
     * value empty.
     */
    public String getSignToken() {
        return cachePrefs.getString("sign_token", "");
    }

    public String signToken() {
        return getSignToken();
    }

    public void putSignToken(String token) {
        cachePrefs.edit().putString("sign_token", token).apply();
    }

    /** Sent as the pAuthorization header of message-centre calls. */
    public String getAuthorization() {
        return getSignToken();
    }

    public String getUserPhone() {
        return cachePrefs.getString("user_phone", "");
    }

    public void setUserPhone(String phone) {
        cachePrefs.edit().putString("user_phone", phone).apply();
    }

    public String getPhone() {
        return getUserPhone();
    }

    public String phone() {
        return getUserPhone();
    }

    public boolean isFirstLoad() {
        // Stays true until setFirstLoad(false) is called.
        return prefs.getBoolean("first_load", true);
    }

    public void setFirstLoad(boolean firstLoad) {
        prefs.edit().putBoolean("first_load", firstLoad).apply();
    }

    public void putTraceId(String traceId) {
        prefs.edit().putString("message_trace_id", traceId).apply();
    }

    /** The home bell's red dot, per user. */
    public void setUnreadFlag(boolean unread) {
        // The key embeds the current user id, for example BellRedState_42, so each user keeps a
        // separate flag. The id is read at write time, so switching users changes which key is
        // written.
        prefs.edit().putBoolean("BellRedState_" + getUserId(), unread).apply();
    }

    public void updateFlag(boolean unread) {
        setUnreadFlag(unread);
    }

    public void saveHasUnread(boolean unread) {
        setUnreadFlag(unread);
    }

    public void setHasNewMessage(boolean hasNew) {
        // Uses a key separate from the bell's red dot; setShowMessageDot, updateFlag and
        // saveHasUnread all write the dot instead.
        prefs.edit().putBoolean("has_new_message", hasNew).apply();
    }

    public void setShowMessageDot(boolean show) {
        setUnreadFlag(show);
    }
}
