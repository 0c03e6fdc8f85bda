/*
 * Holds two account amounts read by Gson and passed between Android components as a Parcelable;
 * getFormatCashBack rewrites the cashback amount for display.
 */
package team.opay.pay.pakistan.module.home.hometab.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.formatCentsShort

data class AccountAmountBean(
    @SerializedName("generalAccount")
    var generalAccount: String? = null,
    @SerializedName("cashBackAccount")
    var cashBackAccount: String? = null
) : Parcelable {

    /**
     * Returns nothing and overwrites the field. For example, "250" parses to 250 and becomes its
     * formatCentsShort form, while null, "0", negative values or non-integer text such as "2.5"
     * become null.
     */
    fun getFormatCashBack() {
        cashBackAccount =
            if ((cashBackAccount?.toIntOrNull() ?: 0) > 0) cashBackAccount?.formatCentsShort() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(generalAccount)
        parcel.writeString(cashBackAccount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountAmountBean> {
        override fun createFromParcel(parcel: Parcel): AccountAmountBean {
            return AccountAmountBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountAmountBean?> {
            return arrayOfNulls(size)
        }
    }
}
