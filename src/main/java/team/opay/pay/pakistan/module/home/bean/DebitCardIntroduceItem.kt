/*
 * Holds the intro data for one debit card offer: the scheme, intro list, fee fields and button
 * settings. Gson fills it from JSON, and it is carried between screens as a Parcelable. The helper
 * checks compare cardSchema and feeFlag with fixed strings. writeToParcel and
 * DebitCardIntroduceItemCreator.createFromParcel share a strict layout: two strings, the optional
 * intro list, seven strings, upgradeVersion, then the optional switchFlag. Any field that is added
 * or moved must change on both sides in the same place, or every later read is shifted.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DebitCardIntroduceItem(
    @SerializedName("frontIconUrl")
    val frontIconUrl: String? = "",
    @SerializedName("cardSchema")
    val cardSchema: String? = "",  //卡组织 PayPak 万事达Mastercard
    @SerializedName("introList")
    val introList: ArrayList<IntroduceItem>? = arrayListOf(),
    @SerializedName("feeFlag")
    var feeFlag: String? = "",  // 是否收费  “NO”不收费 “YES”收费
    @SerializedName("orderAmount")
    var orderAmount: String? = "",
    @SerializedName("issuingFee")
    var issuingFee: String? = "", //开卡费
    @SerializedName("maintenanceFee")
    var maintenanceFee: String? = "", //年费
    @SerializedName("deliveryFee")
    var deliveryFee: String? = "", //快递费
    @SerializedName("agreementUrl")
    var agreementUrl: String? = "", //协议链接（费用说明）
    @SerializedName("buttonName")
    var buttonName: String? = "",
    @SerializedName("upgradeVersion")
    var upgradeVersion: Boolean = false, //是否免升级
    @SerializedName("switchFlag")
    var switchFlag: Boolean? = false   // 是否显示开关
) : Parcelable {

    /**
     * This is an exact, case-sensitive match, so a null schema or one with different casing gives
     * false here and in isCardPayPakType.
     */
    fun isCardMasterType(): Boolean = cardSchema == CARD_SCHEMA_MASTER

    fun isCardPayPakType(): Boolean = cardSchema == CARD_SCHEMA_PAY_PAK

    /**
     * Any feeFlag other than "NO" or "YES", including null or the empty default, makes both
     * isNeedFree and isNeedToll false.
     */
    fun isNeedFree(): Boolean = feeFlag == "NO"

    fun isNeedToll(): Boolean = feeFlag == "YES"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(frontIconUrl)
        out.writeString(cardSchema)
        // presence flag, then size and the items
        val list = introList
        // A null list writes only 0, while an empty list writes 1 and then a size of 0, so the
        // reader restores null and empty as they were.
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            for (item in list) {
                // Each item writes itself inline with no separator, so the reader must use
                // IntroduceItem's own creator to consume exactly the same data.
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(feeFlag)
        out.writeString(orderAmount)
        out.writeString(issuingFee)
        out.writeString(maintenanceFee)
        out.writeString(deliveryFee)
        out.writeString(agreementUrl)
        out.writeString(buttonName)
        out.writeInt(if (upgradeVersion) 1 else 0)
        // presence flag, then the value
        val flag = switchFlag
        // switchFlag is nullable, so a presence int goes before the value: null writes 0, false
        // writes 1 then 0, and true writes 1 then 1.
        if (flag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (flag) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebitCardIntroduceItem> =
            DebitCardIntroduceItemCreator()

        // 卡组织 PayPak 电子借记卡
        const val CARD_SCHEMA_PAY_PAK = "PayPak"

        // 卡组织 万事达Mastercard
        const val CARD_SCHEMA_MASTER = "Mastercard"
    }

    internal class DebitCardIntroduceItemCreator :
        Parcelable.Creator<DebitCardIntroduceItem> {

        override fun createFromParcel(parcel: Parcel): DebitCardIntroduceItem {
            val frontIconUrl = parcel.readString()
            val cardSchema = parcel.readString()
            // Mirrors the presence flag: 0 restores null, and otherwise the next int is the item
            // count.
            val introList: ArrayList<IntroduceItem>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Capacity is set from the count that was read, and the loop then adds exactly
                // that many items.
                val list = ArrayList<IntroduceItem>(size)
                repeat(size) {
                    list.add(IntroduceItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val feeFlag = parcel.readString()
            val orderAmount = parcel.readString()
            val issuingFee = parcel.readString()
            val maintenanceFee = parcel.readString()
            val deliveryFee = parcel.readString()
            val agreementUrl = parcel.readString()
            val buttonName = parcel.readString()
            val upgradeVersion = parcel.readInt() != 0
            // The second int is read only when the presence int is non-zero: 1,0 gives false, 1,1
            // gives true, and 0 gives null with a single int consumed.
            val switchFlag: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Arguments are positional and must follow the constructor's parameter order exactly.
            return DebitCardIntroduceItem(
                frontIconUrl,
                cardSchema,
                introList,
                feeFlag,
                orderAmount,
                issuingFee,
                maintenanceFee,
                deliveryFee,
                agreementUrl,
                buttonName,
                upgradeVersion,
                switchFlag
            )
        }

        override fun newArray(size: Int): Array<DebitCardIntroduceItem?> {
            return arrayOfNulls(size)
        }

    }
}
