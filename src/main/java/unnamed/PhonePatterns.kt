package unnamed

import android.provider.ContactsContract

/** Filters for the numbers read from the phone's contacts (after dashes and spaces are removed). */
object PhonePatterns {
    /** Any dialable number: an optional + and 7 to 15 digits. */
    val mobileRegex = Regex("^\\+?\\d{7,15}$")

    /** A Pakistani mobile number: 3xx xxxxxxx, with or without 0, 92, +92 or 0092 in front. */
    val localMobileRegex = Regex("^(\\+92|0092|92|0)?3\\d{9}$")

    /** Columns read from the phone contacts: number first, then the display name. */
    val projection = arrayOf(
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
    )
}
