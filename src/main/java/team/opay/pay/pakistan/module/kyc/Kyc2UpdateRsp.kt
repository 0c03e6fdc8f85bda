/*
 * Holds the KYC level-2 upgrade response that Gson fills in, and makes it Parcelable so it can
 * travel as an Intent extra. writeToParcel writes the status string, the level int, then each
 * nested object behind a 0/1 presence flag. The parcel constructor reads them back in the same
 * order, using the nested types' own CREATOR and writeToParcel.
 */
package team.opay.pay.pakistan.module.kyc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Kyc2UpdateRsp(
    @SerializedName("verifyStatus")
    val verifyStatus: String?, // one of the status constants below
    @SerializedName("kycLevel")
    val kycLevel: Int,
    @SerializedName("error")
    val error: Kyc2UpdateError?,
    @SerializedName("success")
    val success: Kyc2UpdateSuccess?

) : Parcelable {
    /**
     * Reads must match the write order exactly, because changing a field on one side only shifts
     * every later read. A 0 flag gives null and consumes no nested bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Kyc2UpdateError.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Kyc2UpdateSuccess.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(verifyStatus)
        parcel.writeInt(kycLevel)
        // Nullable parcelables are prefixed with a presence flag
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            success.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Kyc2UpdateRsp> {
        override fun createFromParcel(parcel: Parcel): Kyc2UpdateRsp {
            return Kyc2UpdateRsp(parcel)
        }

        override fun newArray(size: Int): Array<Kyc2UpdateRsp?> {
            return arrayOfNulls(size)
        }

        /**
         * verifyStatus is compared against these values in Kyc2UpdateTransparentEntranceActivity,
         * where PASSED and UN_UPGRADE each have their own branch.
         */
        const val  REJECTED ="REJECTED"
        const val  PASSED ="PASSED"
        const val  PENDING ="PENDING"
        const val  RESUBMIT ="RESUBMIT"
        const val  UN_UPGRADE ="UN_UPGRADE"
    }
}
