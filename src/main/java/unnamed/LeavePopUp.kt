package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Text for a confirm dialog shown on leaving; every field may be null.
 */
data class LeavePopUp(
    @SerializedName("title")
    var title: String?,
    @SerializedName("highLightTitle")
    var highLightTitle: String?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("cancel")
    var cancel: String?,
    @SerializedName("confirm")
    var confirm: String?
)
