/*
 * Lets the page pick a phone contact: without READ_CONTACTS this call only requests the permission
 * and starts no picker; with it, a phone-number picker is launched for result with request code
 * 1001.
 */
package com.obtavio.webview

import android.Manifest
import android.content.Intent
import android.provider.ContactsContract
import unnamed.PermissionHelper

internal class WebFoundationFragmentRegisterSelectContact1(private val fragment: WebFoundationFragment<*>) :
    (WebFoundationJsData) -> Unit {
    override fun invoke(it: WebFoundationJsData) {
        if (!PermissionHelper.hasPermissions(fragment.requireContext(), Manifest.permission.READ_CONTACTS)) {
            PermissionHelper.requestPermissions(0, fragment.requireActivity(),
                fragment, arrayOf(Manifest.permission.READ_CONTACTS))
        } else {
            // 已有權限。進行存取聯絡人的動作
            val intent = Intent(
                Intent.ACTION_PICK)
            intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            // The picker starts only if some activity can handle it; otherwise the call does
            // nothing.
            if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                fragment.startActivityForResult(
                    intent,
                    1001
                )
            }
        }
    }

}
