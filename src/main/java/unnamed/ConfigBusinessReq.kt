/*
 * Gson-mapped request carrying one code string, empty by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ConfigBusinessReq (
    @SerializedName(value = "code") var code : String? = ""
){
    override fun toString() = "ConfigBusinessReq(code=$code)"
}
