/*
 * Holds the success notice and the monthly limit amount that Gson reads from JSON. It is
 * Parcelable so it can be handed between Android components. The parcel holds a nullable string
 * followed by a long, and both sides must keep that order.
 */
package team.opay.pay.pakistan.module.kyc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpgradeSuccessConfig(
     /**
     * notice text
     */
    @SerializedName("successNotice")
    val successNotice: String?,
     /**
     * monthly limit amount
     */
    @SerializedName("monthLimitAmount")
    val monthLimitAmount: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this order, or the read order below, would make the long be read as part of the
     * string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(successNotice)
        out.writeLong(monthLimitAmount)
    }

    companion object CREATOR : Parcelable.Creator<UpgradeSuccessConfig> {
        /**
         * Reads the string first, then the long, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): UpgradeSuccessConfig {
            return UpgradeSuccessConfig(
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UpgradeSuccessConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "UpgradeSuccessConfig(successNotice=$successNotice, monthLimitAmount=$monthLimitAmount)"
    }
}
