/*
 * Gson sends the single language string under the "language" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LanguageReq(@SerializedName("language") val language: String)
