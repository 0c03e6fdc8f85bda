/*
 * Holds one user account entry and makes it Parcelable by hand. writeToParcel and createFromParcel
 * use the same order, accountId, iconUrl, accountNoMask, so a new field must go into both at the
 * same place.
 */
package team.opay.pay.pakistan.module.card.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户账号列表
 */
data class UserAccountBean(
    val accountId: String? = "",      // 卡ID
    val iconUrl: String? = "",        // 图标url
    val accountNoMask: String? = "",  // 卡号
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAccountBean> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<UserAccountBean> {
        override fun createFromParcel(parcel: Parcel): UserAccountBean {
            // A null string that was written reads back as null, not as the empty default.
            return UserAccountBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UserAccountBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountId)
        out.writeString(iconUrl)
        out.writeString(accountNoMask)
    }
}
