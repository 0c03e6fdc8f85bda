/*
 * Gson-mapped timeStamp, defaulting to the current epoch milliseconds.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RspTime constructor(
   @SerializedName("timeStamp") val timeStamp: Long = System.currentTimeMillis()
)
