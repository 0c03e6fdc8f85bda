/*
 * Parcelable holder for an SMS phone number and message text, with Gson field names matching the
 * JSON keys.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SendSms(
    @SerializedName("phone")
    var phone: String?,

    @SerializedName("content")
    var content: String?,
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes phone then content; createFromParcel reads in the same order, so both must change
     * together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phone)
        out.writeString(content)
    }

    override fun toString(): String {
        return "SendSms(phone=$phone, content=$content)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendSms> = object : Parcelable.Creator<SendSms> {
            // Either field comes back null when null was written.
            override fun createFromParcel(parcel: Parcel): SendSms = SendSms(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<SendSms?> = arrayOfNulls(size)
        }
    }

}
