/*
 * Describes one operation entry for a card. Gson fills it from JSON using the serialized names,
 * and it is passed between Android components as a Parcelable. writeToParcel and
 * CardItemCreator.createFromParcel must keep the same layout: the five strings, then cardLock and
 * switch as ints. Gson skips the two transient flags, so they only get values from code or from a
 * parcel. The companion holds CREATOR and the known values for code.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardItemOperatorInfo(
    @SerializedName("icon") val icon: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("operate") val operate: String? = "",  //操作
    @SerializedName("code") val code: String? = "",  //标识code
    @SerializedName("tips") val tips: String? = "",
    @Transient var cardLock: Boolean = false, //卡片锁定
    @Transient var switch: Boolean = false //开关
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(name)
        out.writeString(operate)
        out.writeString(code)
        out.writeString(tips)
        // Booleans are written as 1 or 0, and the creator reads any non-zero int back as true.
        out.writeInt(if(cardLock) 1 else 0)
        out.writeInt(if(switch) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardItemOperatorInfo> = CardItemCreator()

        const val OPERATOR_CODE_ACTIVE_CARD = "activeCard" //激活卡片
        const val OPERATOR_CODE_CHANGE_PIN = "changePin" //修改PIN
        const val OPERATOR_CODE_TRANSACTION_LIMIT = "setTransactionLimit" //交易限额设置
        const val OPERATOR_CODE_MANAGER_CARD = "manageCard" //卡片管理
        const val OPERATOR_CODE_INVITE_FRIEND = "referOpayCardsToFriends" //邀请好友
        const val OPERATOR_CODE_TRACK_CARD = "trackCard" //卡片跟踪
        const val OPERATOR_CODE_BLOCK_CARD = "blockCard"  //卡片冻结
    }

    internal class CardItemCreator : Parcelable.Creator<CardItemOperatorInfo> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them, and the constructor
         * arguments are positional, so both orders must stay in step.
         */
        override fun createFromParcel(parcel: Parcel): CardItemOperatorInfo {
            return CardItemOperatorInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0 )
        }

        override fun newArray(size: Int): Array<CardItemOperatorInfo?> {
            return arrayOfNulls(size)
        }

    }
}
