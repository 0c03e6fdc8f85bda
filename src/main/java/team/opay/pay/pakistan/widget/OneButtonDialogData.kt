/*
 * Parcelable content for OneButtonDialog; a blank okString keeps the default text, and a null icon
 * hides the image.
 */
package team.opay.pay.pakistan.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneButtonDialogData(
    val title: String,
    val desc: CharSequence,
    val okString: String = "",
    val icon: Int? = null,
) : Parcelable
