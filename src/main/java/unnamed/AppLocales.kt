/*
 * fallback refers to the very same Locale object as primary, with language en and region PK.
 */
package unnamed

import java.util.Locale

/** The app's languages: English (also the fallback for unsupported ones) and Urdu, for Pakistan. */
object AppLocales {
    @JvmField
    val primary: Locale = Locale("en", "PK")

    @JvmField
    val fallback: Locale = primary

    @JvmField
    val secondary: Locale = Locale("ur", "PK")
}
