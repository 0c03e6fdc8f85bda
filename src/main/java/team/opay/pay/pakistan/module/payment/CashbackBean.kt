/*
 * CashbackBean carries cashback amounts as strings, three optional flags, a display text and an
 * optional nested FeeInfo, all read by Gson from JSON keys. It is Parcelable, with writeToParcel
 * and the Parcel constructor handling the fields in the same order. Each nullable Boolean is
 * written as a presence int, followed by a value int only when a value exists. The nested FeeInfo
 * is marked by a presence int, and when present its own parcel data is written inline at that
 * position.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * @Package:        team.opay.pay.pakistan.module.payment
 */
data class CashbackBean(
        @SerializedName("cashbackAvailBalance")
        val cashbackAvailBalance: String? = null,
        @SerializedName("useCashbackAmount")
        val useCashbackAmount: String? = null,
        @SerializedName("maxAvailCashback")
        val maxAvailCashback: String? = null,
        @SerializedName("cashbackChange")
        val cashbackChange: Boolean? = false,
        @SerializedName("cashbackChoose")
        val cashbackChoose: Boolean? = false,
        @SerializedName("canBeUse")
        val canBeUse: Boolean? = false,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("cashbackInfo")
        val cashbackInfo: FeeInfo? = null
) : Parcelable {
    /**
     * Reading mirrors the writes. For each flag, a leading 0 yields null and consumes one int.
     * Otherwise the next int gives the value: ints 1,0 give false and 1,1 give true. FeeInfo is
     * built by its parcelize-generated creator only when its flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() != 0) parcelableCreator<FeeInfo>().createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(cashbackAvailBalance)
            writeString(useCashbackAmount)
            writeString(maxAvailCashback)
            // Each nullable flag has three encodings: null becomes [0], false becomes [1,0] and
            // true becomes [1,1]. The same pattern repeats for cashbackChoose and canBeUse.
            if (cashbackChange == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (cashbackChange) 1 else 0)
            }
            if (cashbackChoose == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (cashbackChoose) 1 else 0)
            }
            if (canBeUse == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (canBeUse) 1 else 0)
            }
            writeString(text)
            // FeeInfo writes its fields into this same parcel after the flag, so the reader must
            // hand the parcel to FeeInfo's creator at exactly this point.
            if (cashbackInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cashbackInfo.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild CashbackBean objects, and newArray supplies null-filled
     * arrays for reading them as typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<CashbackBean> {
        override fun createFromParcel(parcel: Parcel): CashbackBean {
            return CashbackBean(parcel)
        }

        override fun newArray(size: Int): Array<CashbackBean?> {
            return arrayOfNulls(size)
        }
    }
}
