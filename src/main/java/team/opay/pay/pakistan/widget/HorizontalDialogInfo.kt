/*
 * Holds the texts, an optional icon and the button colour resource ids for a two-button dialog;
 * because it is Serializable it can travel in a Bundle or Intent extra.
 */
package team.opay.pay.pakistan.widget

import java.io.Serializable
import unnamed.ColorRes

data class HorizontalDialogInfo(val title: String,
    val message: String,
    val positive: String,
    val negative: String,
    val icon: Int? = null,
    val confirmBg: Int = ColorRes.red_pink,
    val confirmColor: Int = ColorRes.white,
    val cancelBg: Int = ColorRes.pakistan_color_515f68,
    val cancelColor: Int = ColorRes.cancel_button_text,
    val noRegister: Boolean = false,
    val showClose: Boolean = false): Serializable
