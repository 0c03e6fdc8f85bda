/*
 * Wraps a saved favorite with a list-row type and the current search text, so search results can
 * be shown and passed between screens as a Parcelable. The display helpers choose which
 * MineFavoritesData fields to show based on whether the favorite is a bank or wallet entry.
 * Matching and the photo are handed to MineFavoritesData. Parcelling writes the nested favorite
 * first, then type and searchKey, and the parcel constructor reads them back in that order.
 */
package team.opay.pay.pakistan.module.transfer.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SearchTransFavoritesBean(
        @SerializedName("mineFavoritesData")
        var mineFavoritesData: MineFavoritesData,
        @SerializedName("type")
        var type: Int,
        @SerializedName("searchKey")
        var searchKey: String? = ""
) : Parcelable {
    /**
     * Relies on MineFavoritesData's creator consuming exactly what its writeToParcel emits;
     * otherwise type and searchKey are read from the wrong position.
     */
    constructor(parcel: Parcel) : this(
            MineFavoritesData.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString()) {
    }

    fun showName(): String {
        return if (isBankType()) {
            mineFavoritesData.bankName
        } else {
            mineFavoritesData.showName()
        }
    }

    fun isBankType(): Boolean {
        // Compares the favorite's own string type, not this bean's integer type field.
        return (mineFavoritesData.type == "BANK" || mineFavoritesData.type == "WALLET")
    }

    fun showAccountNumber(): String {
        return if (isBankType()) {
            mineFavoritesData.bankAccount
        } else {
            mineFavoritesData.contactsMobile
        }
    }

    fun showFavoritesPhoto(): String {
        return mineFavoritesData.showFavoritesPhoto()
    }

    fun fuzzyMatchResult(str: String): Boolean {
        return mineFavoritesData.fuzzyMatchResult(str)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mineFavoritesData.writeToParcel(parcel, flags)
        parcel.writeInt(type)
        parcel.writeString(searchKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        //收藏夹
        const val TYPE_MINE_FAVORITES = 0

        const val TYPE_TRANS_OPAY_LIST = 1

        //转银行
        const val TYPE_TRANS_BANK_LIST = 2

        @JvmField
        val CREATOR: Parcelable.Creator<SearchTransFavoritesBean> = object : Parcelable.Creator<SearchTransFavoritesBean> {
            override fun createFromParcel(parcel: Parcel): SearchTransFavoritesBean {
                return SearchTransFavoritesBean(parcel)
            }

            override fun newArray(size: Int): Array<SearchTransFavoritesBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
