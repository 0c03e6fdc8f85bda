/*
 * Carries three text pieces as a Parcelable that writes and reads them in the same order as the
 * constructor parameters.
 */
package team.opay.pay.pakistan.module.home.hometab.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeApplyTextBean(
    var highLightText: String? = "",
    var normalText: String? = "",
    var tipText: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(highLightText)
        parcel.writeString(normalText)
        parcel.writeString(tipText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeApplyTextBean> {
        override fun createFromParcel(parcel: Parcel): HomeApplyTextBean {
            // readString gives null for fields written as null, which replaces the empty-string
            // defaults. The read order must stay the same as in writeToParcel.
            return HomeApplyTextBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HomeApplyTextBean?> {
            return arrayOfNulls(size)
        }
    }
}
