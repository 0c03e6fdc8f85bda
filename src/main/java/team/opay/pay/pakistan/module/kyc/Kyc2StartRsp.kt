/*
 * Carries the current and next level limits and a list of tip strings. Gson fills them from JSON
 * by the SerializedName keys, and Parcelable lets the object travel inside an Intent or Bundle.
 */
package team.opay.pay.pakistan.module.kyc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Kyc2StartRsp(
    @SerializedName("currentLevelLimit")
    val currentLevelLimit: String?,
    @SerializedName("nextLevelLimit")
    val nextLevelLimit: String?,
    @SerializedName("tips")
    val tips: ArrayList<String>?
) : Parcelable {

    /**
     * Writes both limits and then the tips; createFromParcel reads back in exactly this order, so
     * changing one side alone would swap or corrupt fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentLevelLimit)
        parcel.writeString(nextLevelLimit)
        parcel.writeStringList(tips)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Kyc2StartRsp> {
        override fun createFromParcel(parcel: Parcel): Kyc2StartRsp {
            return Kyc2StartRsp(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Kyc2StartRsp?> {
            return arrayOfNulls(size)
        }
    }
}
