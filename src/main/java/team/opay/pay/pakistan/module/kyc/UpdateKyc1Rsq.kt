/*
 * Holds the Gson-mapped result of a KYC update and makes it Parcelable so it can travel in a
 * Bundle or Intent. writeToParcel and the private constructor share one field order: userId,
 * kycLevel, then each nullable field as a 0/1 presence int followed by its value.
 */
package team.opay.pay.pakistan.module.kyc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateKyc1Rsq(

    @SerializedName("userId") val userId: String?,
    @SerializedName("kycLevel") val kycLevel: Int,
    // 是否认证成功
    @SerializedName("verifyResult") val verifyResult: Boolean?,

    @SerializedName("verifySuccessMessage") val upgradeSuccess: UpgradeSuccessConfig?,
    @SerializedName("verifyFailedMessage") val upgradeFailed: UpgradeFailConfig?

) : Parcelable {

    /**
     * Arguments are evaluated in order, so each presence int is read just before its value; any
     * change to writeToParcel's order needs the same change here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else UpgradeSuccessConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UpgradeFailConfig.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeInt(kycLevel)
        if (verifyResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written as a second int so that null, false and true round-trip as 0, 1 0 and 1 1.
            parcel.writeInt(if (verifyResult) 1 else 0)
        }
        if (upgradeSuccess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upgradeSuccess.writeToParcel(parcel, flags)
        }
        if (upgradeFailed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upgradeFailed.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateKyc1Rsq> {
        override fun createFromParcel(parcel: Parcel): UpdateKyc1Rsq {
            return UpdateKyc1Rsq(parcel)
        }

        override fun newArray(size: Int): Array<UpdateKyc1Rsq?> {
            return arrayOfNulls(size)
        }
    }


}
