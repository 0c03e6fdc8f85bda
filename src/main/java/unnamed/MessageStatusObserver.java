/*
 * Observer whose work depends on observerType. For type 0 it records whether an ApiResult save
 * failed: ERROR stores false under message_is_save_success. Any other status stores true and posts
 * a new MessageBean through the default EventDispatcher.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import team.opay.pay.message.net.Status;

public final class MessageStatusObserver implements Observer {

    public final int observerType;

    public MessageStatusObserver(int observerType) {
        this.observerType = observerType;
    }

    @Override
    public final void onChanged(Object o) {
        switch (observerType) {
            case 0: {
                Status status = ((ApiResult) o).status;
                // Switching on a null status throws NullPointerException.
                switch (status) {
                    case ERROR:
                        new AppPreferences().prefs.edit().putBoolean("message_is_save_success", false).apply();
                        break;
                    // Every status other than ERROR counts as saved and posts the event, not only
                    // success.
                    default:
                        new AppPreferences().prefs.edit().putBoolean("message_is_save_success", true).apply();
                        EventDispatcher.getDefault().post(new MessageBean());
                        break;
                }
                return;
            }
            default: {
                ApiResult result = (ApiResult) o;
                SharedPreferences prefs = MessageNotifier.messagePrefs;
                return;
            }
        }
    }
}
