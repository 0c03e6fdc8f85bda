/*
 * Carries a fee topic and its text, written to a Parcel as two strings and rebuilt by CREATOR in
 * the same order.
 */
package team.opay.pay.pakistan.module.addmoney.bean

import android.os.Parcel
import android.os.Parcelable

data class FeeInfoBean(
    var topic: String = "",
    var text: String = ""
) :Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(topic)
        out.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<FeeInfoBean> {
        override fun createFromParcel(parcel: Parcel): FeeInfoBean {
            // Reads must follow the write order of topic then text; the non-null assertions throw
            // if either string was absent.
            return FeeInfoBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FeeInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
