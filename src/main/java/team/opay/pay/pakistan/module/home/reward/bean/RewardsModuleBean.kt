/*
 * Carries a rewards module's id, name, code and label from JSON and across Parcels, writing the
 * int id and then the three strings in the order the creator reads them back.
 */
package team.opay.pay.pakistan.module.home.reward.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and fields left
 * out take these defaults.
 */
data class RewardsModuleBean(
    @SerializedName("id") val id: Int = -11,
    @SerializedName("name") val name: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("label") var label: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(label)
    }

    class ParcelCreator : Parcelable.Creator<RewardsModuleBean> {
        override fun createFromParcel(source: Parcel): RewardsModuleBean {
            // Reads must follow writeToParcel exactly; swapping any two would put the strings into
            // the wrong fields.
            return RewardsModuleBean(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString()
            )

        }

        override fun newArray(size: Int): Array<RewardsModuleBean?> {
            return arrayOfNulls(size)
        }

    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RewardsModuleBean> = ParcelCreator()
    }
}
