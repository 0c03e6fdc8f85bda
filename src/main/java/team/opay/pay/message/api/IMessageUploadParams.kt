/*
 * Implementations answer asynchronously: the map of upload fields arrives through the returned
 * LiveData, not as a direct return value.
 */
package team.opay.pay.message.api

import android.content.Context
import androidx.lifecycle.LiveData

/**
 * Supplies the user and device fields the message center uploads with the push token.
 */
interface IMessageUploadParams {
    fun getUploadMessageParams(context: Context): LiveData<HashMap<String, Any>>
}
