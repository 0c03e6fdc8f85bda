/*
 * Holds one introduction entry of title, content and icon URL, each nullable and defaulting to
 * empty, which Gson fills from matching JSON keys. writeToParcel writes the three strings in order
 * and IntroduceItemCreator reads them back in that order.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IntroduceItem(
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("content")
        val content: String? = "",
        @SerializedName("iconUrl")
        val iconUrl: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must stay title, content, iconUrl to match the three reads in
     * IntroduceItemCreator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(content)
        writeString(iconUrl)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntroduceItem> = IntroduceItemCreator()
    }
}
