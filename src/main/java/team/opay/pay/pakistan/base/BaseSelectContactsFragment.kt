/*
 * Fragments extend this and implement only selectPhone. The base forwards the permission and
 * activity result callbacks to the helper and observes the handler's selectedContact for the
 * contact it yields.
 */
package team.opay.pay.pakistan.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import team.opay.pay.pakistan.util.phone.ContactsHandler
import team.opay.pay.pakistan.util.phone.ContactsNewHelper
import unnamed.Contact

/**
 * The fragment form of [BaseSelectContactsActivity]: [contactsNewHelper] asks for the contacts
 * permission and opens the picker, and the number the injected [contactsHandler] reads from the
 * picked row goes to [selectPhone].
 */
abstract class BaseSelectContactsFragment<VB : ViewBinding> : BaseInjectFragment<VB>() {

    @Inject
    lateinit var contactsHandler: ContactsHandler

    /**
     * Lazy so it is built only after the fragment's injection; if it is read earlier, the unset
     * lateinit contactsHandler throws.
     */
    val contactsNewHelper by lazy { ContactsNewHelper(contactsHandler) }

    abstract fun selectPhone(contact: Contact)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so each recreated view gets one observer and the old one
        // goes with its view. A value already held is delivered at once, and nulls are ignored.
        contactsHandler.selectedContact.observe(viewLifecycleOwner) { contact ->
            contact?.let { selectPhone(it) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        contactsNewHelper.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        contactsNewHelper.handleFragmentPermissionResult(requestCode, this, permissions)
    }
}
