/*
 * Subclasses only implement selectPhone. The base forwards both platform callbacks, permission
 * results and activity results, to the shared helper, and listens on the handler's selectedContact
 * for the outcome.
 */
package team.opay.pay.pakistan.base

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import team.opay.pay.pakistan.util.phone.ContactsHandler
import team.opay.pay.pakistan.util.phone.ContactsNewHelper
import unnamed.Contact

/**
 * A screen that lets the user pick a phone number from the contacts: [contactsNewHelper] asks for
 * the permission and opens the picker, the picked row is read by the injected [contactsHandler],
 * and the number it yields goes to [selectPhone].
 */
abstract class BaseSelectContactsActivity<VB : ViewBinding> : BaseActivity<VB>() {

    @Inject
    lateinit var contactsHandler: ContactsHandler

    /**
     * Lazy so the helper is first built after injection; touching it before contactsHandler is
     * injected throws, as any unset lateinit does.
     */
    val contactsNewHelper by lazy { ContactsNewHelper(contactsHandler) }

    abstract fun selectPhone(contact: Contact)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the activity as owner, so delivery pauses while it is stopped and ends on
        // destroy. A value already held is delivered at once, so selectPhone can run without a
        // fresh pick, and null values are skipped.
        contactsHandler.selectedContact.observe(this) { contact ->
            contact?.let { selectPhone(it) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        contactsNewHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        contactsNewHelper.handleActivityPermissionResult(this, permissions, requestCode)
    }
}
