/*
 * Carries a banner's image and jump URLs, both non-null, for Gson and Parcel transport;
 * ExtensionBean nests it inside its own parcel.
 */
package team.opay.pay.pakistan.module.account.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GroupBannerBean(
        @SerializedName("imgUrl")
        val imgUrl: String,
        @SerializedName("jumpUrl")
        val jumpUrl: String
) : Parcelable {
        /**
         * Reads imgUrl and then jumpUrl, matching the write order; the !! turns a null string in
         * the parcel into a NullPointerException rather than leaving a null in a non-null field.
         */
        constructor(source: Parcel) : this(
                source.readString()!!,
                source.readString()!!
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                        writeString(imgUrl)
                        writeString(jumpUrl)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<GroupBannerBean> = object : Parcelable.Creator<GroupBannerBean> {
                        override fun createFromParcel(source: Parcel): GroupBannerBean = GroupBannerBean(source)
                        override fun newArray(size: Int): Array<GroupBannerBean?> = arrayOfNulls(size)
                }
        }
}
