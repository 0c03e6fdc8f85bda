/*
 * Carries an app-upgrade prompt read from JSON under the Gson names, with Int codes that the three
 * is- methods turn into booleans for callers. As a Parcelable, writeToParcel writes the four
 * strings and then the four ints, and CREATOR reads them back in that same order. equals, hashCode
 * and toString cover all eight properties.
 */
package team.opay.pay.pakistan.module.home.hometab.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * upgradeType :   forceUpgradeType:2
 */

data class VersionUpgradeInfo(
    @SerializedName("version") val version: String = "",
     @SerializedName("title") val title: String = "",
     @SerializedName("content") val  content: String = "",
     @SerializedName("buttonText") val  buttonText: String = "",
     @SerializedName("upgradeType") val  upgradeType: Int = 1,
     @SerializedName("enableCloseButton") val  enableCloseButton: Int= 1,
     @SerializedName("maxAccessTimesPerDay") val  maxAccessTimesPerDay: Int = 0,
     @SerializedName("showDialog") val  showDialog: Int = 0
) : Parcelable {
    /**
     * Only code 2 counts as forced; the constructor default 1, or any other value, gives false.
     */
    fun isForceUpdate(): Boolean {
        return upgradeType == 2
    }

    /**
     * Only 1 enables the close button; the constructor default is 1, so an unset value shows it.
     */
    fun isShowCancel(): Boolean {
        return enableCloseButton == 1
    }

    /**
     * Only 1 means show; the constructor default 0 gives false.
     */
    fun isShowDialog(): Boolean {
        return showDialog == 1
    }

    /**
     * Int properties are added in directly rather than hashed: with upgradeType 2, the running
     * result is multiplied by 31 and then 2 is added.
     */
    override fun hashCode(): Int {
        var result = version.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + upgradeType
        result = 31 * result + enableCloseButton
        result = 31 * result + maxAccessTimesPerDay
        result = 31 * result + showDialog
        return result
    }

    override fun toString(): String {
        return "VersionUpgradeInfo(version=$version, title=$title, content=$content, buttonText=$buttonText, upgradeType=$upgradeType, enableCloseButton=$enableCloseButton, maxAccessTimesPerDay=$maxAccessTimesPerDay, showDialog=$showDialog)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VersionUpgradeInfo) return false

        if (version != other.version) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (buttonText != other.buttonText) return false
        if (upgradeType != other.upgradeType) return false
        if (enableCloseButton != other.enableCloseButton) return false
        if (maxAccessTimesPerDay != other.maxAccessTimesPerDay) return false
        if (showDialog != other.showDialog) return false

        return true
    }

    /**
     * The order here must match createFromParcel. The strings written are never null because the
     * properties are non-null, which the !! reads on the other side depend on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(buttonText)
        parcel.writeInt(upgradeType)
        parcel.writeInt(enableCloseButton)
        parcel.writeInt(maxAccessTimesPerDay)
        parcel.writeInt(showDialog)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VersionUpgradeInfo> {
        /**
         * Reads by position, so a reordered field list would silently swap values between
         * properties of the same type, such as upgradeType and enableCloseButton, with no error.
         */
        override fun createFromParcel(parcel: Parcel): VersionUpgradeInfo {
            return VersionUpgradeInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VersionUpgradeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
