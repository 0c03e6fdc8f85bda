/*
 * Carries a registration group code and an optional extension from Gson into a Parcelable form.
 * The extension is written by its own writeToParcel and read back through ExtensionBean.CREATOR,
 * so those two must stay symmetric.
 */
package team.opay.pay.pakistan.module.account.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegisterGroupBean(
    @SerializedName("groupCode")
    val groupCode: String? = "",

    @SerializedName("extension")
    val extension: ExtensionBean?
) : Parcelable {
    /**
     * Uppercases before comparing, so both "b" and "B" count; a null groupCode gives false.
     */
    fun isGroupBPlan(): Boolean = groupCode?.uppercase() == "B"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupCode)
        // The extension is preceded by a presence flag
        if (extension == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extension.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterGroupBean> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<RegisterGroupBean> {
        override fun newArray(size: Int): Array<RegisterGroupBean?> = arrayOfNulls(size)

        /**
         * The string comes first, then the presence flag; a zero flag leaves extension null.
         */
        override fun createFromParcel(parcel: Parcel): RegisterGroupBean = RegisterGroupBean(
            parcel.readString(),
            if (parcel.readInt() == 0) null else ExtensionBean.CREATOR.createFromParcel(parcel)
        )
    }
}
