/*
 * A single marquee announcement. Gson fills it from JSON using the serialized names, and it moves
 * between Android components as a Parcelable made of four nullable strings.
 */
package team.opay.pay.pakistan.module.marquee

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarqueeBean(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("adText")
        var adText: String? = null,
        @SerializedName("action")
        var action: String? = null,

        ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcel stores values by position, so this write order (id, title, adText, action) must
     * match the read order in createFromParcel. Swapping two writes would silently swap those
     * fields on the receiving side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(adText)
        out.writeString(action)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarqueeBean> = ParcelCreator()

        private class ParcelCreator : Parcelable.Creator<MarqueeBean> {
            override fun createFromParcel(source: Parcel): MarqueeBean =
                    MarqueeBean(source.readString(), source.readString(), source.readString(), source.readString()
                    )

            override fun newArray(size: Int): Array<MarqueeBean?> = arrayOfNulls(size)
        }
    }
}
