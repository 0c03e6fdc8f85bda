/*
 * Holds cashback balances and expiry data read from JSON and flattens them into a Parcel by hand.
 * writeToParcel and ParcelCreator must keep the same order: four strings, then each nullable Long
 * as an int flag followed, when the flag is 1, by the long.
 */
package team.opay.pay.pakistan.module.home.reward.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CashbackRspBean(
    @SerializedName("balance")
    val balance: String?,
    @SerializedName("totalEarn")
    val totalEarn: String?,
    @SerializedName("totalSpend")
    val totalSpend: String?,
    @SerializedName("expiringBalance")
    var expiringBalance: String?,
    @SerializedName("expireTimeStamp")
    var expireTimeStamp: Long?,
    @SerializedName("betweenDays")
    var betweenDays: Long?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(balance)
        dest.writeString(totalEarn)
        dest.writeString(totalSpend)
        dest.writeString(expiringBalance)
        // Example: expireTimeStamp null and betweenDays 3 write 0, then 1 and 3L; the reader sees
        // flag 0 and returns null, then flag 1 and reads 3.
        if (expireTimeStamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(expireTimeStamp!!)
        }
        if (betweenDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(betweenDays!!)
        }

    }

    class ParcelCreator : Parcelable.Creator<CashbackRspBean> {
        override fun createFromParcel(source: Parcel): CashbackRspBean {
            return CashbackRspBean(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong()
            )

        }

        override fun newArray(size: Int): Array<CashbackRspBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * rebuilding the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackRspBean> = ParcelCreator()
    }
}
