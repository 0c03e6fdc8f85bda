/*
 * Holds one debit card's data as parsed by Gson, using the JSON keys given in each
 * @SerializedName, and as passed between Android components through a hand-written Parcelable
 * implementation. Getters compare the string and int fields with the companion constants to
 * classify status, lock, type, scheme and cashback. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order. Each nullable list, object or Int is preceded
 * by a 0/1 presence flag, so null and empty or zero stay distinct. The two @Transient fields are
 * skipped by Gson but still parcelled.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DebitCardItemBean(
    @SerializedName(value = "cardId")
    val cardId: String? = "",

    @SerializedName(value = "iconUrl")
    val iconUrl: String?,

    @SerializedName(value = "cardType")
    val cardType: String?,  //PHYSICAL   VIRTUAL

    @SerializedName(value = "cvv2")
    var cvv2: String?,

    @SerializedName(value = "cardNoMask")
    val cardNoMask: String?,

    @SerializedName(value = "cardStatus")
    var cardStatus: String? = "",

    @SerializedName(value = "userName")
    val userName: String? = "",

    @SerializedName(value = "expireDate")
    val expireDate: String? = "",

    @SerializedName(value = "cardSchema")
    val cardSchema: String? = "",

    @SerializedName(value = "lockStatus")
    var lockStatus: String? = "0",

    @SerializedName(value = "horizontalIconUrl")
    val horizontalIconUrl: String? = "",

    @SerializedName(value = "verticalIconUrl")
    val verticalIconUrl: String? = "",

    @SerializedName(value = "deliveryStTime")
    val deliveryStTime: Long = 0,

    @SerializedName(value = "deliveryEdTime")
    val deliveryEdTime: Long = 0,

    @SerializedName(value = "bizList")
    val bizList: ArrayList<CardItemOperatorInfo>? = arrayListOf(),

    @SerializedName(value = "rightTop")
    val rightTop: RightTop? = null,

    @SerializedName(value = "trackCardOperate")
    val trackCardOperate: String? = "",

    @SerializedName(value = "defaultCardNo")
    val defaultCardNo: String? = "",

    @SerializedName(value = "cashbackSwitch")
    val cashBackSwitch: Int? = null,

    @Transient
    var cardNumberNo: String? = "",

    @Transient
    var cardInfoShow: Boolean = false

) : Parcelable {
    // Only changes this local copy, so isCardActive turns true and isCardUnActive turns false.
    fun activeCard() {
        this.cardStatus = CARD_STATUS_ACTIVE
    }

    // Kotlin's == is null-safe, so a null cardStatus makes this and isCardActive false rather than
    // throwing.
    val isCardUnActive: Boolean
        get() = CARD_STATUS_UN_ACTIVE == cardStatus

    // The default lockStatus of "0" reads as unlocked. Only the exact string "1" counts as locked,
    // and null gives false.
    val isCardLock: Boolean
        get() = CARD_LOCK == lockStatus

    val isCardActive: Boolean
        get() = CARD_STATUS_ACTIVE == cardStatus

    /**
     * 是否是虚拟卡
     */
    val isVirtualCard: Boolean
        get() = CARD_TYPE_VIRTUAL == cardType

    /**
     * 是否是实体卡
     */
    val isPhysicalCard: Boolean
        get() = CARD_TYPE_PHYSICAL == cardType

    /**
     * MasterCard
     */
    val isMasterCard: Boolean
        get() = "Mastercard" == cardSchema

    /**
     * PayPak
     */
    val isPayPakCard: Boolean
        get() = "PayPak" == cardSchema

    /**
     * 是否开启返现开关
     */
    val isOpenCashBackSwitch: Boolean
        get() = cashBackSwitch == CARD_SWITCH

    // 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Field order here is the wire format that CREATOR reads back. Inserting, removing or
    // reordering a write without the matching read shifts every later value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardId)
        out.writeString(iconUrl)
        out.writeString(cardType)
        out.writeString(cvv2)
        out.writeString(cardNoMask)
        out.writeString(cardStatus)
        out.writeString(userName)
        out.writeString(expireDate)
        out.writeString(cardSchema)
        out.writeString(lockStatus)
        out.writeString(horizontalIconUrl)
        out.writeString(verticalIconUrl)
        out.writeLong(deliveryStTime)
        out.writeLong(deliveryEdTime)
        // Writes 0 for a null list. Otherwise it writes 1, then the size, then each item, so a
        // list of two items writes 1, 2, item, item. An empty list writes 1, 0 and reads back as
        // empty, not null.
        if(bizList == null){
            out.writeInt(0)
        } else{
            out.writeInt(1)
            out.writeInt(bizList!!.size)
            for(info in bizList!!){
                info.writeToParcel(out, flags)
            }
        }
        // Uses the same presence flag as bizList, so createFromParcel only calls RightTop.CREATOR
        // when a 1 was written.
        if (rightTop == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rightTop!!.writeToParcel(out, flags)
        }
        out.writeString(trackCardOperate)
        out.writeString(defaultCardNo)
        // The flag keeps a null switch apart from 0. Null writes just 0; a value of 1 writes 1
        // then 1.
        if(cashBackSwitch == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(cashBackSwitch!!)
        }
        // Transient fields are excluded from Gson but kept here, so values set locally survive a
        // Bundle round trip.
        out.writeString(cardNumberNo)
        // Parcel is written with an int here, 1 for true and 0 for false, decoded by != 0 on read.
        out.writeInt(if (cardInfoShow) 1 else 0)
    }

    companion object {
        /**
         * These values are matched by the getters above; a server value with any other spelling or
         * case matches none of them.
         */
        const val CARD_LOCK = "1"
        const val CARD_STATUS_ACTIVE = "NORMAL"
        const val CARD_STATUS_UN_ACTIVE = "UNACTIVE"
        const val CARD_TYPE_VIRTUAL = "VIRTUAL"
        const val CARD_TYPE_PHYSICAL = "PHYSICAL"
        const val CARD_SWITCH = 1

        @JvmField
        val CREATOR: Parcelable.Creator<DebitCardItemBean> = object : Parcelable.Creator<DebitCardItemBean> {
            // Reads each field in the same order writeToParcel wrote it. A string written as null
            // comes back as null, not as the constructor's default.
            override fun createFromParcel(source: Parcel): DebitCardItemBean {
                return DebitCardItemBean(
                    cardId = source.readString(),
                    iconUrl = source.readString(),
                    cardType = source.readString(),
                    cvv2 = source.readString(),
                    cardNoMask = source.readString(),
                    cardStatus = source.readString(),
                    userName = source.readString(),
                    expireDate = source.readString(),
                    cardSchema = source.readString(),
                    lockStatus = source.readString(),
                    horizontalIconUrl = source.readString(),
                    verticalIconUrl = source.readString(),
                    deliveryStTime = source.readLong(),
                    deliveryEdTime = source.readLong(),
                    bizList = if (source.readInt() != 0) {
                        // The size is read only after a nonzero flag, matching the 1, size, items
                        // layout.
                        val size = source.readInt()
                        val destList = ArrayList<CardItemOperatorInfo>(size)
                        for(i in 0 until size) {
                            // Because i always equals the current list size, add(i, …) simply
                            // appends in parcel order.
                            destList.add(i, CardItemOperatorInfo.CREATOR.createFromParcel(source))
                        }
                        destList
                    }else{
                        null
                    },
                    rightTop = if (source.readInt() != 0) {
                        RightTop.CREATOR.createFromParcel(source)
                    } else null,
                    trackCardOperate = source.readString(),
                    defaultCardNo = source.readString(),
                    cashBackSwitch = if (source.readInt() != 0) {
                        // The value is read only when the preceding flag was nonzero, so a 0 flag
                        // yields null.
                        source.readInt()
                    } else null,
                    cardNumberNo = source.readString(),
                    cardInfoShow = source.readInt() != 0
                )
            }

            // Gives a null-filled array of the requested length, used when arrays of this type are
            // unparcelled.
            override fun newArray(size: Int): Array<DebitCardItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
