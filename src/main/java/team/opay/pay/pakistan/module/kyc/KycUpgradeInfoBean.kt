/*
 * Parcelable model of upgrade details that Gson fills from JSON. It carries two limits as Long
 * values, three optional messages and an optional list of highlight strings.
 */
package team.opay.pay.pakistan.module.kyc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KycUpgradeInfoBean(
  @SerializedName(value = "upgradeMessage")
  var upgradeMessage: String?,
  @SerializedName(value = "kycLimit")
  var kycLimit: Long,
  @SerializedName(value = "kyc1Limit")
  var kyc1Limit: Long,
  @SerializedName(value = "iconMessage")
  var iconMessage: String?,
  @SerializedName(value = "popUpsMessage")
  var popUpsMessage: String?,
  @SerializedName(value = "highlight")
  var highlight: ArrayList<String>?
) : Parcelable
