/*
 * Holds four nullable string lists filled by Gson from the JSON keys Telenor, Jazz, Zong and
 * Ufone. writeToParcel writes them in a fixed order, and OperatorRspCreator reads them back by
 * position, so both classes must change together.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OperatorRsp(
        @SerializedName("Telenor")
        val Telenor: ArrayList<String>?,
        @SerializedName("Jazz")
        val Jazz: ArrayList<String>?,
        @SerializedName("Zong")
        val Zong: ArrayList<String>?,
        @SerializedName("Ufone")
        val Ufone: ArrayList<String>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The order is Telenor, Jazz, Zong, Ufone; any field added here needs a read at the same
        // position in OperatorRspCreator.
        writeStringList(Telenor)
        writeStringList(Jazz)
        writeStringList(Zong)
        writeStringList(Ufone)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperatorRsp> = OperatorRspCreator()
    }

}
