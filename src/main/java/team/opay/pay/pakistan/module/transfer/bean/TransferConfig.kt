/*
 * Holds transfer limits, fee rates and a balance as Gson maps them from JSON, and makes them
 * Parcelable. Amounts stay as the strings received. Each FeeBean field is preceded by a 0 or 1
 * flag and written inline through its own writeToParcel, then read back through the FeeBean
 * creator once the flag is checked. The five strings follow in a fixed order that the constructor
 * must mirror.
 */
package team.opay.pay.pakistan.module.transfer.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.addmoney.bean.FeeBean
import kotlinx.parcelize.parcelableCreator

data class TransferConfig(
        @SerializedName("opayFeeRateConfig")
        val opayFeeRate: FeeBean?=null,
        @SerializedName("bankFeeRateConfig")
        val bankFeeRate: FeeBean?=null,
        @SerializedName("bankFeeMonthFreeBalance")
        val bankFeeMonthFreeBalance:String?=null,
        @SerializedName("bankMaxFeeAmount")
        val bankMaxFeeAmount:String?=null,
        @SerializedName("minTransferAmount")
        val minTransferAmount:String?=null,
        @SerializedName("maxTransferAmount")
        val maxTransferAmount:String?=null,
        @SerializedName("balanceAmount")
        val balanceAmount:String?=null
):Parcelable{
    /**
     * The two flag checks mean the same thing written two ways: 0 gives null and any other value
     * reads a FeeBean. Arguments are evaluated left to right, so each readInt runs just before its
     * own FeeBean is read.
     */
    constructor(parcel: Parcel) : this(if(parcel.readInt() == 0) null else parcelableCreator<FeeBean>().createFromParcel(parcel), if(parcel.readInt() != 0) parcelableCreator<FeeBean>().createFromParcel(parcel) else null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if(opayFeeRate == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // FeeBean's fields are written directly, with no class name in front, which matches
            // the constructor reading them straight through parcelableCreator.
            opayFeeRate.writeToParcel(parcel,flags)
        }

        if(bankFeeRate == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            bankFeeRate.writeToParcel(parcel,flags)
        }
        parcel.writeString(bankFeeMonthFreeBalance)
        parcel.writeString(bankMaxFeeAmount)
        parcel.writeString(minTransferAmount)
        parcel.writeString(maxTransferAmount)
        parcel.writeString(balanceAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferConfig> {
        override fun createFromParcel(parcel: Parcel): TransferConfig {
            return TransferConfig(parcel)
        }

        override fun newArray(size: Int): Array<TransferConfig?> {
            return arrayOfNulls(size)
        }
    }
}
