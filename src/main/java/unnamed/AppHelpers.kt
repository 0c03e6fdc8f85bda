/*
 * Thin static wrappers, so Java code can call a SharedPreferences extension and Kotlin's string
 * joins.
 */
package unnamed

import android.content.SharedPreferences

/**
 * String building and preference writing helpers used from Java and Kotlin.
 */
object AppHelpers {
    /** Writes value under key, or removes the key when value is null. */
    @JvmStatic
    fun putStringPreference(prefs: SharedPreferences, key: String, value: String?) =
        prefs.putStringPreference(key, value)

    /**
     * Each part goes through toString, so a null becomes the text "null": joinStrings("a", 1,
     * null) gives "a1null".
     */
    @JvmStatic
    fun joinStrings(vararg parts: Any?): String = parts.joinToString("") { it.toString() }

    /**
     * Null halves are appended as "null" as well.
     */
    @JvmStatic
    fun concatToBuilder(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)

    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, text: String?, c: Char): String =
        builder.append(text).append(c).toString()
}
