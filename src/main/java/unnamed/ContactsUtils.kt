package unnamed

import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract

/** Reads the contact a page's "selectContact" picked. */
object ContactsUtils {
    class Contact(val name: String, val phone: String)

    /** The columns the query reads: the display name and the number. */
    @JvmField
    val projection = arrayOf(
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )

    /** Runs the query off the main thread and hands the rows read with [projection] to [onContacts]. */
    class ContactQueryHandler(resolver: ContentResolver, private val onContacts: (List<Contact>) -> Unit) :
        AsyncQueryHandler(resolver) {
        override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
            val contacts = ArrayList<Contact>()
            cursor?.use {
                while (it.moveToNext()) contacts.add(Contact(it.getString(0).orEmpty(), it.getString(1).orEmpty()))
            }
            onContacts(contacts)
        }
    }
}
