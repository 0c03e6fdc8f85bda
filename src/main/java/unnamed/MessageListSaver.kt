/*
 * On success, serializes the message list to JSON with Gson and saves it in AppPreferences under a
 * key that includes the current user id, so each user's list is cached separately.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson

class MessageListSaver(data: MutableLiveData<ResultData<MessageListData>>) : LiveDataCallback<MessageListData>(data) {
    override fun onSuccess(data: MessageListData) {
        val config = AppPreferences()
        val gson = Gson()
        val messageListJson = gson.toJson(data)
        config.prefs.edit().putString("message_v2_list_${config.userId()}", messageListJson)
            .apply()
    }

}
