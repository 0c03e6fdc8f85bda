/*
 * Runs a contacts query off the main thread through AsyncQueryHandler and hands the caller a list
 * of Contact, built from each row's display name and number.
 */
package team.opay.pay.pakistan.util.phone

import android.app.Application
import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import javax.inject.Inject
import unnamed.Contact

class ContactMatcher @Inject constructor(
    val application: Application
) {

    /**
     * Creates a new handler for each call. AsyncQueryHandler is a Handler, so this must be called
     * on a thread with a Looper, and the callback runs back on that thread.
     */
    fun queryContact(
        contactUri: Uri,
        callback: (List<Contact>) -> Unit
    ) {
        val asyncQueryHandler = ContactQueryHandler(
            contentResolver = application.contentResolver,
            callback = callback
        )
        asyncQueryHandler.startQuery(1, null, contactUri, PROJECTION, null, null, null)

    }

    internal class ContactQueryHandler(
        contentResolver: ContentResolver,
        private val callback: (List<Contact>) -> Unit
    ) : AsyncQueryHandler(contentResolver) {
        override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
            if (token == 1) {
                val contactList = ArrayList<Contact>()
                // A null cursor skips the loop, so the callback receives an empty list. A row
                // whose read throws is skipped and the others are kept. Column 0 is DISPLAY_NAME
                // and column 1 is NUMBER, following the order of PROJECTION.
                while (cursor?.moveToNext() == true) {
                    try {
                        val phoneNum = cursor.getString(1) ?: ""
                        var name = cursor.getString(0) ?: ""
                        contactList.add(Contact(phoneNum, name))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                callback(contactList)
            }
        }
    }


    companion object {
        @JvmField
        val PROJECTION = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
    }

}
