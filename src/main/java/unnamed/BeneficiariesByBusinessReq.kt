/*
 * JSON body holding a single, nullable businessType field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BeneficiariesByBusinessReq(@SerializedName("businessType") val businessType: String?)
