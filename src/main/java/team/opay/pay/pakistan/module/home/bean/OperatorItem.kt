/*
 * Pairs a name with an optional list of strings, mapped by Gson from the name and value keys. It
 * is parcelled as one string followed by a string list, which OperatorItemCreator reads back in
 * that order.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OperatorItem(
        @SerializedName("name")
        val name: String,
        @SerializedName("value")
        val value: ArrayList<String>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        // A null list is written so that createStringArrayList on the read side returns null
        // again.
        writeStringList(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperatorItem> = OperatorItemCreator()
    }

}
