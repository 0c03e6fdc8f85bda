/*
 * JSON body carrying one nullable biller id under billersId.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BillerRequest(@SerializedName("billersId") val billersId: String?)
