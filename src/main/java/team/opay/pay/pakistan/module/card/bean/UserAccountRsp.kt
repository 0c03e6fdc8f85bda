/*
 * Holds a user account list with three optional counts and parcels it by hand. Every nullable
 * field is written as a flag int, 0 for null and 1 otherwise, followed by its value.
 * createFromParcel reads flags and values in that same order, so both methods must change
 * together.
 */
package team.opay.pay.pakistan.module.card.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 用户卡列表
 */
data class UserAccountRsp(
    val rows: MutableList<UserAccountBean>? = mutableListOf(),    // 卡列表
    @SerializedName("recordMax")
    val recordMax: Int? = null,                                   // 当前绑定的总个数
    @SerializedName("historyBind")
    val historyBind: Int? = null,                                 // 历史上绑定的所有银行卡数量
    @SerializedName("historyMax")
    val historyMax: Int? = null,                                  // 可历史上最大可以绑定卡的个数
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAccountRsp> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<UserAccountRsp> {
        override fun createFromParcel(parcel: Parcel): UserAccountRsp {
            return UserAccountRsp(
                if (parcel.readInt() == 0) null else {
                    // size first, then each entry written by UserAccountBean itself
                    val size = parcel.readInt()
                    // Reads size beans through UserAccountBean.CREATOR, each one consuming the
                    // three strings its own writeToParcel wrote; for two rows the parcel holds 1,
                    // 2, then six strings.
                    ArrayList<UserAccountBean>(size).also {
                        var index = 0
                        while (index != size) {
                            it.add(UserAccountBean.CREATOR.createFromParcel(parcel))
                            index++
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<UserAccountRsp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (rows == null) {
            // An empty list is written as flag 1 and size 0, so it reads back as empty, not null.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rows.size)
            for (bean in rows) {
                bean.writeToParcel(out, flags)
            }
        }
        if (recordMax == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For a recordMax of 5 the parcel gets 1 then 5; for null it gets only 0.
            out.writeInt(recordMax)
        }
        if (historyBind == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(historyBind)
        }
        if (historyMax == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(historyMax)
        }
    }
}
