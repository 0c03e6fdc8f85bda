/*
 * A card entry that also serves as a multi-type list item: getItemType returns the type field,
 * which defaults to ITEM_TYPE_CARD and can be set to ITEM_TYPE_ADD for the add-card entry. It is
 * parcelled as three strings and then the type int, and read back in that order.
 */
package team.opay.pay.pakistan.module.card.bean

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * 银行卡
 */
data class UserCardQueryResponse(
    @SerializedName("cardNoMask")
    val cardNoMask: String? = "",  // 卡号
    @SerializedName("cardId")
    val cardId: String? = "",      // 卡ID
    @SerializedName("iconUrl")
    val iconUrl: String? = "",     // 卡头像

    /**
     * 对应adapter本地的type，用于多条目的标识头
     * see [com.chad.library.adapter.base.entity.MultiItemEntity]
     */
    @SerializedName("type")
    val type: Int = ITEM_TYPE_CARD
) : Parcelable, MultiItemEntity {
    companion object {
        /**
         * 银行卡
         * @Link UserCardListAdapter
         */
        const val ITEM_TYPE_CARD = 0x3E9

        /**
         * 增加银行卡
         */
        const val ITEM_TYPE_ADD = 0x3EA
        @JvmField
        val CREATOR: Parcelable.Creator<UserCardQueryResponse> = ParcelCreator()
    }

    /**
     * Adapters asking for the item type get whatever type was parsed or passed in, not a value
     * fixed for the class.
     */
    override fun getItemType(): Int = type

    class ParcelCreator : Parcelable.Creator<UserCardQueryResponse> {
        override fun createFromParcel(parcel: Parcel): UserCardQueryResponse {
            // The type comes back through readInt, so it is always restored, while each string may
            // read back as null.
            return UserCardQueryResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<UserCardQueryResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardNoMask)
        out.writeString(cardId)
        out.writeString(iconUrl)
        out.writeInt(type)
    }

}
