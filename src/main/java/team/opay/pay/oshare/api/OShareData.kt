/*
 * Parcelable bundle holding what one share needs: target platform, link, text, tag, image path,
 * optional package name and SMS phone. writeToParcel and createFromParcel must use the same field
 * order, since the parcel holds seven strings with no keys.
 */
package team.opay.pay.oshare.api

import android.os.Parcel
import android.os.Parcelable

data class OShareData(
    var platform: OSharePlatform,
    var contentUrl: String = "",
    var content: String,
    var tag: String = "",
    var imagePath: String = "",
    var packageName: String? = null,
    var smsReceiverPhone: String = ""
) : Parcelable {

    /**
     * The platform is read back by its enum name through valueOf. Only packageName is read without
     * !!, because it is the one nullable field, and a null in any other slot throws.
     */
    companion object CREATOR : Parcelable.Creator<OShareData> {
        override fun createFromParcel(parcel: Parcel): OShareData {
            return OShareData(
                OSharePlatform.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OShareData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(platform.name)
        dest.writeString(contentUrl)
        dest.writeString(content)
        dest.writeString(tag)
        dest.writeString(imagePath)
        dest.writeString(packageName)
        dest.writeString(smsReceiverPhone)
    }

}
