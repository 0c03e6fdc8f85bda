/*
 * Wraps the optional upload config inside the enable response, sitting between LogUploadEnableRsp
 * and UploadLogEnableConfig in both Gson parsing and parceling. Its parcel form is a presence flag
 * followed, when the flag is set, by the config's own fields written inline.
 */
package team.opay.olog.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UploadLogEnableData(
    @SerializedName("config") val config: UploadLogEnableConfig?
) : Parcelable {
    override fun toString(): String {
        return "UploadLogEnableData(config=$config)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag on its own marks a missing config. Otherwise a 1 comes before the five config
        // fields.
        if (config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            config.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UploadLogEnableData> {
        /**
         * Calls the config's creator directly on the same parcel. This works because the config
         * was written inline, with no class name.
         */
        override fun createFromParcel(parcel: Parcel): UploadLogEnableData {
            return UploadLogEnableData(
                config = if (parcel.readInt() != 0) {
                    UploadLogEnableConfig.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<UploadLogEnableData?> {
            return arrayOfNulls(size)
        }
    }
}
