/*
 * Wraps an optional banner for Gson and Parcel transport, writing a presence flag before the
 * nested banner's own fields.
 */
package team.opay.pay.pakistan.module.account.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExtensionBean(
        @SerializedName("banner")
        val banner: GroupBannerBean?
) : Parcelable {
    // A leading int flag marks whether the banner is present
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else GroupBannerBean.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    /**
     * Mirrors the parcel constructor: a missing banner writes 0 alone, otherwise 1 followed by the
     * banner's two strings, so the reader knows whether to call GroupBannerBean's creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (banner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            banner.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtensionBean> = object : Parcelable.Creator<ExtensionBean> {
            override fun createFromParcel(source: Parcel): ExtensionBean = ExtensionBean(source)
            override fun newArray(size: Int): Array<ExtensionBean?> = arrayOfNulls(size)
        }
    }
}
