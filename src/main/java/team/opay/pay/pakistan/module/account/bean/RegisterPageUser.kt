/*
 * Wraps a single reference token from a Gson response so it can travel through a Parcel as one
 * nullable string.
 */
package team.opay.pay.pakistan.module.account.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegisterPageUser(
    @SerializedName("referenceToken")
    val referenceToken: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(referenceToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterPageUser> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<RegisterPageUser> {
        override fun newArray(size: Int): Array<RegisterPageUser?> = arrayOfNulls(size)

        /**
         * Reads back the one string that writeToParcel wrote, so a null token stays null.
         */
        override fun createFromParcel(parcel: Parcel): RegisterPageUser = RegisterPageUser(
            parcel.readString()
        )
    }
}
