/*
 * Holds a Gson-mapped boolean "result" flag, false when not set.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ApiResult2 constructor(
    @SerializedName("result") private val result: Boolean = false
)
