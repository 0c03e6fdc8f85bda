/*
 * Gson-mapped title, content and untyped button list; title and content default to empty strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PendingInf(
  @SerializedName("title")
  private var title: String? = "",
  @SerializedName("content")
  private var content: String? = "",
  @SerializedName("buttons")
  private var buttons: ArrayList<Any>? = null,
)
