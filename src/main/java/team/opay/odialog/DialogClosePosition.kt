/*
 * Where BaseConfigDialog places its close button; Gson maps the hyphenated JSON names to these
 * constants.
 */
package team.opay.odialog

import com.google.gson.annotations.SerializedName

enum class DialogClosePosition {
    @SerializedName("outside-bottom")
    OutsideBottom,
    @SerializedName("inside-top-right")
    InsideTopRight,
    @SerializedName("outside-top-right")
    OutsideTopRight,
}
