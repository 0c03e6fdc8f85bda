/*
 * Turns a picked contact URI into a Contact with a normalized local phone number and publishes it
 * through selectedContact.
 */
package team.opay.pay.pakistan.util.phone

import android.Manifest
import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import java.util.regex.Pattern
import javax.inject.Inject
import unnamed.Contact
import unnamed.PermissionUtils

class ContactsHandler @Inject constructor(
    val application: Application, val contactMatcher: ContactMatcher
) {
    val selectedContact = MutableLiveData<Contact>()

    /**
     * Starts as the same object as selectedContact. Because selectContact always writes
     * selectedContact, reassigning this field stops it from seeing new selections.
     */
    var contactLiveData: MutableLiveData<Contact> = selectedContact

    fun hasContactsPermission(): Boolean {
        return PermissionUtils.hasPermission(application, Manifest.permission.READ_CONTACTS)
    }

    fun selectContact(contactUri: Uri) {
        contactMatcher.queryContact(contactUri) { contactList ->
            if (contactList.isNotEmpty()) {
                val contact = contactList.first()
                val handler = selectedContact
                // Each removePrefix runs in turn, and then all non-digits are dropped. For
                // example, "+92 300 1234567" becomes " 300 1234567" and then "3001234567". That
                // has 10 digits without a leading 0, so it becomes "03001234567".
                val tel = contact.phone.removePrefix("+92").removePrefix("92").removePrefix("+9").removePrefix("+2")
                    .removePrefix("+")
                val number = Pattern.compile("[^0-9]").matcher(tel).replaceAll("")
                // Normalize to an 11-digit local number starting with 0
                val phoneNumber = if (number.length == 11 && number.startsWith("0")) {
                    number
                } else if (number.length == 10 && !number.startsWith("0")) {
                    "0$number"
                } else {
                    // Numbers longer than 11 digits keep their first 11. Shorter numbers that
                    // match neither case pass through unchanged.
                    if (number.length > 11) {
                        number.substring(0, 11)
                    } else {
                        number
                    }
                }
                val contactName = contact.displayName
                // This is a setValue, so it needs the main thread; that holds when queryContact
                // was started from the main thread.
                handler.value = Contact(phoneNumber, contactName)
            }
        }
    }
}
