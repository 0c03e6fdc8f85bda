/*
 * Carries a set of optional nullable values that Gson maps by their serialized names and that the
 * Parcelable members flatten into a Parcel and rebuild. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. The nested PaymentCreateReq and CardParams objects
 * are handed to their own parcel code in between the plain fields.
 */
package team.opay.pay.pakistan.module.payment.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.account.bean.CardParams

data class OptionalParameters(
    @SerializedName("resetType")
    val resetType: Int? = 0,

    @SerializedName("loginAfterLink")
    val loginAfterLink: String? = "",

    @SerializedName("paymentCreateReq")
    val paymentCreateReq: PaymentCreateReq? = null,

    @SerializedName("businessType")
    val businessType: String? = "",

    @SerializedName("orderId")
    val orderId: String? = "",

    @SerializedName("fromPage")
    val fromPage: String? = "",

    @SerializedName("cardParams")
    val cardParams: CardParams? = null,

    @SerializedName("serviceType")
    val serviceType: String? = ""

) : Parcelable {
    /**
     * Rebuilds an instance from a Parcel. A leading int of 0 marks a null nullable Int or nested
     * object, and any other value means its payload follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.let {
            if (parcel.readInt() == 0) null else parcel.readInt()
        },
        parcel.readString(),
        parcel.let {
            if (parcel.readInt() == 0) null else PaymentCreateReq.CREATOR.createFromParcel(
                parcel
            )
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.let {
            if (parcel.readInt() == 0) null else CardParams.CREATOR.createFromParcel(
                parcel
            )
        },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            // Writes a presence flag before the Int so that null survives the trip. For example,
            // resetType 3 writes 1 then 3, and null writes only 0, which is exactly what the
            // reader's flag check consumes.
            if (resetType == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(resetType)
            }
        }
        parcel.writeString(loginAfterLink)
        parcel.let {
            if (paymentCreateReq == null) it.writeInt(0) else {
                it.writeInt(1)
                paymentCreateReq.writeToParcel(it, flags)
            }
        }
        parcel.writeString(businessType)
        parcel.writeString(orderId)
        parcel.writeString(fromPage)
        // Nested objects write into the same Parcel right after their flag, so changing their
        // field order also shifts every field read after them here.
        parcel.let {
            if (cardParams == null) it.writeInt(0) else {
                it.writeInt(1)
                cardParams.writeToParcel(it, flags)
            }
        }
        parcel.writeString(serviceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionalParameters> {
        override fun createFromParcel(parcel: Parcel): OptionalParameters {
            return OptionalParameters(parcel)
        }

        override fun newArray(size: Int): Array<OptionalParameters?> {
            return arrayOfNulls(size)
        }
    }

}
