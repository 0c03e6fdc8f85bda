/*
 * Holds the failure texts, which Gson fills from JSON: a notice, a title and a list of content
 * lines. The class can also travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the three fields in the same order, or the values land in
 * the wrong properties.
 */
package team.opay.pay.pakistan.module.kyc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpgradeFailConfig(
    /**
     * notice text
     */
    @SerializedName("failedNotice")
    val failedNotice: String?,
    /**
     * might fail header
     */
    @SerializedName("failedMightTitle")
    val failedMightTitle: String?,
    /**
     * might fail content
     */
    @SerializedName("failedMightContents")
    val failedMightContent: ArrayList<String>?
) : Parcelable {
    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is string, string, string list, and createFromParcel reads back in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(failedNotice)
        out.writeString(failedMightTitle)
        // A null list is written as a null marker, and createStringArrayList turns that marker
        // back into null.
        out.writeStringList(failedMightContent)
    }

    /**
     * Android finds the creator through a static field named CREATOR, which is what this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<UpgradeFailConfig> {
        override fun createFromParcel(parcel: Parcel): UpgradeFailConfig {
            return UpgradeFailConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<UpgradeFailConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "UpgradeFailConfig(failedNotice=$failedNotice, failedMightTitle=$failedMightTitle, failedMightContent=$failedMightContent)"
    }
}
