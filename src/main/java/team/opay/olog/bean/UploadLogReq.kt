/*
 * A request body holding one mutable file string, named "file" for Gson and parcelable as a single
 * nullable string. Because file is a var and also a data class property, changing it alters equals
 * and hashCode for an object already stored in a hash-based collection.
 */
package team.opay.olog.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UploadLogReq(
    @SerializedName("file") var file: String?
) : Parcelable {

    override fun toString(): String {
        return "UploadLogReq(file=$file)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so this single field needs no presence flag, and readString in
     * CREATOR restores it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(file)
    }

    companion object CREATOR : Parcelable.Creator<UploadLogReq> {
        override fun createFromParcel(parcel: Parcel): UploadLogReq {
            return UploadLogReq(parcel.readString())
        }

        override fun newArray(size: Int): Array<UploadLogReq?> {
            return arrayOfNulls(size)
        }
    }
}
