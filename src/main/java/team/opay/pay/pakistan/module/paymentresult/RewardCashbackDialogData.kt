/*
 * Carries a reward cashback dialog's title and optional icon through a Parcel, written and read by
 * hand.
 */
package team.opay.pay.pakistan.module.paymentresult

import android.os.Parcel
import android.os.Parcelable

data class RewardCashbackDialogData(
    val title: String = "",
    val icon: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel: title first, then icon.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardCashbackDialogData> =
            object : Parcelable.Creator<RewardCashbackDialogData> {
                override fun createFromParcel(parcel: Parcel): RewardCashbackDialogData {
                    // title is written non-null, so the assertion holds; icon may come back null.
                    return RewardCashbackDialogData(parcel.readString()!!, parcel.readString())
                }

                override fun newArray(size: Int): Array<RewardCashbackDialogData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
