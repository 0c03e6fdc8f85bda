/*
 * Holds the fields of a payment-creation request, named for Gson by their serialized keys, and
 * carries it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must walk the fields in the same order. Strings are written as they are, while each nullable
 * nested object is preceded by an int marker: 0 for null and 1 for present. authenticateNo is the
 * only var, so it alone can be changed after construction.
 */
package team.opay.pay.pakistan.module.payment.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.payment.CurrencyAmount
import team.opay.pay.pakistan.module.payment.PaymentMethod
import kotlinx.parcelize.parcelableCreator

@Keep
data class PaymentCreateReq(
    @SerializedName("payOrderNo")
    val payOrderNo: String? = null,
    @SerializedName("payMethod")
    val payMethod: String? = null,
    @SerializedName("payAmount")
    val payAmount: CurrencyAmount? = null,
    @SerializedName("payMethodInfo")
    val payMethodInfo: PaymentMethodInfo? = null,
    @SerializedName("verifyToken")
    val verifyToken: String? = null,
    @SerializedName("actualPayAmount")
    val actualPayAmount: CurrencyAmount? = null,
    @SerializedName("payFee")
    val payFee: CurrencyAmount?  = null,
    @SerializedName("useCashbackAmount")
    val useCashbackAmount: CurrencyAmount? = null,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfoBean? = null,
    @SerializedName("authenticateNo")
    var authenticateNo: String? = null,

    ) : Parcelable {
    /**
     * Reads the fields back in the exact order writeToParcel wrote them. Each marker read decides
     * whether an object follows or the field stays null, so one missing or extra read shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CurrencyAmount.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PaymentMethodInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CurrencyAmount.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CurrencyAmount.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CurrencyAmount.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<DeviceInfoBean>().createFromParcel(parcel),
        parcel.readString()
    )

    /**
     * True only when payMethod equals the value of BANK_CARD or NEW_BANK_CARD; any other method
     * string yields false.
     */
    fun isNeedAuth3ds() = payMethod == PaymentMethod.BANK_CARD.value || payMethod == PaymentMethod.NEW_BANK_CARD.value

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payOrderNo)
        parcel.writeString(payMethod)
        // Example: with payAmount null and payMethodInfo set, the parcel gets 0 here, then 1
        // followed by payMethodInfo's own fields.
        if (payAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payAmount.writeToParcel(parcel, flags)
        }
        if (payMethodInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payMethodInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(verifyToken)
        if (actualPayAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            actualPayAmount.writeToParcel(parcel, flags)
        }
        if (payFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payFee.writeToParcel(parcel, flags)
        }
        if (useCashbackAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            useCashbackAmount.writeToParcel(parcel, flags)
        }
        if (deviceInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // DeviceInfoBean writes itself here and is read back through parcelableCreator, which
            // looks up its CREATOR instead of naming it directly.
            deviceInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(authenticateNo)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCreateReq> {
        override fun createFromParcel(parcel: Parcel): PaymentCreateReq {
            return PaymentCreateReq(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCreateReq?> {
            return arrayOfNulls(size)
        }
    }
}
