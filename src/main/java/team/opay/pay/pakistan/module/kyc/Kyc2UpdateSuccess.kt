/*
 * Carries the success part of a KYC level-2 response, a nullable limit and a level string, as a
 * Parcelable so it can be passed as an Intent extra.
 */
package team.opay.pay.pakistan.module.kyc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Kyc2UpdateSuccess(
    @SerializedName("kycLimit")
    val kycLimit:Long?,
    @SerializedName("kycLevel")
    val kycLevel:String?,

    ) : Parcelable {
    /**
     * Flag 0 gives a null limit and skips readLong. Otherwise the long follows the flag, then the
     * level string, matching writeToParcel. The level is a String here but an Int in
     * Kyc2UpdateRsp.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable limit is prefixed with a presence flag
        if (kycLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(kycLimit)
        }
        parcel.writeString(kycLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Kyc2UpdateSuccess> {
        override fun createFromParcel(parcel: Parcel): Kyc2UpdateSuccess {
            return Kyc2UpdateSuccess(parcel)
        }

        override fun newArray(size: Int): Array<Kyc2UpdateSuccess?> {
            return arrayOfNulls(size)
        }
    }
}
