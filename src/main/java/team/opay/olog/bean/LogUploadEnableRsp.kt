/*
 * Holds a server reply made of a message, a numeric code and nested enable data. Gson maps the
 * JSON field names through the SerializedName annotations, and Parcelable lets the object cross
 * process boundaries. writeToParcel writes the message first, then, for each nullable field, a 1/0
 * presence flag ahead of its value. createFromParcel reads in exactly that order, so the two must
 * change together.
 */
package team.opay.olog.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogUploadEnableRsp(
    @SerializedName("message") val message: String?,
    @SerializedName("code") val code: Int?,
    @SerializedName("data") val data: UploadLogEnableData?
) : Parcelable {
    override fun toString(): String {
        return "LogUploadEnableRsp(message=$message, code=$code, data=$data)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // writeInt cannot take null, so a 0 flag marks a missing code; a present code of 5 writes
        // 1 and then 5.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LogUploadEnableRsp> {
        override fun createFromParcel(parcel: Parcel): LogUploadEnableRsp {
            // Argument order matters here, since each readInt consumes the next slot. The code
            // flag is read before the data flag, matching the write order.
            return LogUploadEnableRsp(
                message = parcel.readString(),
                code = if (parcel.readInt() != 0) parcel.readInt() else null,
                data = if (parcel.readInt() != 0) {
                    // The nested data is read inline through its own creator. This matches
                    // data.writeToParcel, which puts its fields straight into this parcel without
                    // a class name.
                    UploadLogEnableData.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<LogUploadEnableRsp?> {
            return arrayOfNulls(size)
        }
    }
}
