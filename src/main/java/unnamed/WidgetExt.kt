/*
 * View helpers: a right-to-left check on the context's first locale, and Int extensions that
 * convert dp to pixels through dpToPx and dpToPxInt. The generic form expects T to be Int or
 * Float.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.core.text.TextUtilsCompat

/** True when the context's current locale is written right to left (Arabic, Urdu). */
fun isLocalRtl(context: Context): Boolean {
    val locales = context.resources.configuration.locales
    // With an empty locale list, the JVM default locale is used instead of reading index 0.
    val locale = if (locales.isEmpty) java.util.Locale.getDefault() else locales[0]
    return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
}

/** This many dp in pixels, rounded. */
val Int.dp: Int get() = dpToPxInt(this)

/** This many dp in pixels, as the number type asked for (Int rounded, Float exact). */
inline fun <reified T : Number> Int.dp(): T =
    (if (T::class == Float::class) dpToPx(toFloat()) else dpToPxInt(this)) as T
