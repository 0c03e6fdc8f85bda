/*
 * A single synchronous lookup from a context to a phone number string.
 */
package team.opay.pay.message.api

import android.content.Context

/**
 * Gives the phone number the message center registers under, in the app's own local form.
 */
interface MessageCenterSpecialHandlePhoneInterface {
    fun getPhoneNumber(context: Context): String
}
