/*
 * Gson response holding an uploaded file's url, null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UploadFileRsp(
  @SerializedName("url")
  val url: String? = null
)
