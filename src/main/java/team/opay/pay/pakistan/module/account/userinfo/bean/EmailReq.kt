/*
 * Holds one optional e-mail address for a request and is Parcelable by hand, writing the single
 * string and reading it back through the private Parcel constructor.
 */
package team.opay.pay.pakistan.module.account.userinfo.bean

import android.os.Parcel
import android.os.Parcelable

data class EmailReq(var email: String? = null) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailReq> {
        override fun createFromParcel(parcel: Parcel): EmailReq = EmailReq(parcel)
        override fun newArray(size: Int): Array<EmailReq?> = arrayOfNulls<EmailReq>(size)
    }

    /**
     * A null email is written and read back as null.
     */
    private constructor(parcel: Parcel) : this() {
        email = parcel.readString()
    }
}
