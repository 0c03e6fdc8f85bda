/*
 * Holds a phone number paired with the name shown for it.
 */
package unnamed

data class Contact(
    val phone: String,
    val displayName: String
)
