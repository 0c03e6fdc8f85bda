/*
 * Carries one payment method's details as a value that Gson maps to JSON and that can also be
 * passed between Android components through a Parcel: method and account identifiers, bank code,
 * card expiry, card code and a save-permission flag. writeToParcel and CREATOR.createFromParcel
 * must use the same field order, six strings and then one int, because a Parcel is read back
 * strictly by position.
 */
package team.opay.pay.pakistan.module.payment.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * description：payment 接口请求参数bean
 */
data class PaymentMethodInfo(
    @SerializedName("methodId")
    val methodId: String? = null,//支付方式名称标识
    @SerializedName("methodNo")
    val methodNo: String? = null,//支付方式账号编号
    @SerializedName("bankCode")
    val bankCode: String? = null,//银行标识
    @SerializedName("expiryYear")
    val expiryYear: String? = null,//信用卡过期年份
    @SerializedName("expiryMonth")
    val expiryMonth: String? = null,//信用卡过期月份
    @SerializedName("cvv")
    val cvv: String? = null,//信用卡cvv
    @SerializedName("permitSave")
    val permitSave: Int = 1// 用户是否允许保存支付卡片信息，默认 1
) : Parcelable {

    /**
     * A null string is written as null and comes back null. permitSave is written last, as a plain
     * int with no null marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(methodId)
        parcel.writeString(methodNo)
        parcel.writeString(bankCode)
        parcel.writeString(expiryYear)
        parcel.writeString(expiryMonth)
        parcel.writeString(cvv)
        parcel.writeInt(permitSave)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PaymentMethodInfo(methodId=$methodId, methodNo=$methodNo, bankCode=$bankCode, expiryYear=$expiryYear, expiryMonth=$expiryMonth, cvv=$cvv, permitSave=$permitSave)"
    }

    /**
     * Adding or reordering a constructor parameter needs matching changes here and in
     * writeToParcel. Otherwise values shift into the wrong fields without any error.
     */
    companion object CREATOR : Parcelable.Creator<PaymentMethodInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodInfo {
            return PaymentMethodInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodInfo?> {
            return arrayOfNulls(size)
        }
    }
}
