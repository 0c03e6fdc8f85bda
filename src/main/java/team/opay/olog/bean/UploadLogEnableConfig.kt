/*
 * Describes a log upload setting with date range strings, a phone string, and integer wifi and
 * enabled flags, parsed by Gson and parcelable. Unlike the sibling beans, it stores the nullable
 * ints with writeValue and readValue. Those calls carry their own type tag and null, so no
 * separate presence flag is written. The Parcel constructor and writeToParcel must keep the same
 * field order.
 */
package team.opay.olog.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UploadLogEnableConfig(
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("isWifi")
    val isWifi: Int?,
    @SerializedName("enabled")
    val enabled: Int?
) : Parcelable {
    /**
     * Reads the fields in writeToParcel's order. The as? cast turns a null or non-Int value into
     * null rather than throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun toString(): String {
        return "UploadLogEnableConfig(startDate=$startDate, endDate=$endDate, phone=$phone, isWifi=$isWifi, enabled=$enabled)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(phone)
        parcel.writeValue(isWifi)
        parcel.writeValue(enabled)
    }

    /**
     * Returns true only for an explicit 0, while null, 1 or any other value gives false.
     */
    fun isWifiOff() = isWifi != null && isWifi == 0

    companion object CREATOR : Parcelable.Creator<UploadLogEnableConfig> {
        override fun createFromParcel(parcel: Parcel): UploadLogEnableConfig {
            return UploadLogEnableConfig(parcel)
        }

        override fun newArray(size: Int): Array<UploadLogEnableConfig?> {
            return arrayOfNulls(size)
        }
    }
}
