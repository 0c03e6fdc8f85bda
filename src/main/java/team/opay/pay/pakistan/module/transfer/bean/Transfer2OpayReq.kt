/*
 * Carries a transfer request whose fields Gson maps to the JSON keys in the annotations, and lets
 * Android pass it between components as a Parcel. The secondary constructor must read fields in
 * exactly the order writeToParcel writes them, so adding or moving a field means changing both.
 * serviceType holds one of the two companion constants and defaults to the non-QR one.
 */
package team.opay.pay.pakistan.module.transfer.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Transfer2OpayReq(
        @SerializedName("orderAmount")
        val orderAmount:String?=null,
        @SerializedName("feeAmount")
        val feeAmount:String?=null,
        @SerializedName("payeeMobile")
        val payeeMobile:String?=null,
        @SerializedName("remark")
        val remark:String?=null,
        @SerializedName("autoFavorite")
        val autoFavorite:Boolean?=false,
        @SerializedName("favoriteType")
        val favoriteType:String?=null,
        @SerializedName("serviceType")
        val serviceType:String= TO_NO_BY_QR
    ):Parcelable{
    /**
     * serviceType is read with a non-null assertion, which relies on writeToParcel always writing
     * the non-null serviceType.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // presence flag, then the value itself
            if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderAmount)
        parcel.writeString(feeAmount)
        parcel.writeString(payeeMobile)
        parcel.writeString(remark)
        // A single int can't tell null from false, so null is written as one 0 and a set value as
        // 1 followed by 1 or 0; for example, true is written as 1, 1.
        if(autoFavorite == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(autoFavorite) 1 else 0)
        }
        parcel.writeString(favoriteType)
        parcel.writeString(serviceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Transfer2OpayReq> {
        const val TO_NO_BY_QR = "TransferToOPay"
        const val TO_BY_QR = "TransferToOPayByQR"
        override fun createFromParcel(parcel: Parcel): Transfer2OpayReq {
            return Transfer2OpayReq(parcel)
        }

        override fun newArray(size: Int): Array<Transfer2OpayReq?> {
            return arrayOfNulls(size)
        }
    }
}
