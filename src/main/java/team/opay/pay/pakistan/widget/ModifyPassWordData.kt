/*
 * Parcelable data holding a title and a description, plus two strings that default to empty.
 */
package team.opay.pay.pakistan.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModifyPassWordData(
    val title: String, val desc: CharSequence, val modifyString: String = "", val originalString: String = ""
) : Parcelable
