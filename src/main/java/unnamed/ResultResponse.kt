/*
 * Gson-mapped response body carrying a single boolean result field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ResultResponse(@SerializedName("result") val result: Boolean = true)
