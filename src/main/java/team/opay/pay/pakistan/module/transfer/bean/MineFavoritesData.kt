/*
 * Holds a transfer recipient, either an account (bank, wallet) or a phone contact, read by Gson
 * from the JSON keys shown and passed between Android components as a Parcelable. The type string,
 * compared case-insensitively, decides which kind it is. The two format methods fill in the fields
 * from a bank entry or a contact, set the type, and return the same object. writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package team.opay.pay.pakistan.module.transfer.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.dao.contact.ContactEntity
import team.opay.pay.pakistan.module.payment.SupportBankBean

import unnamed.ViewUtils

/**
 * 当id==null || id.length == 0时，标识是添加过来的。否则是收藏过来的。
 */
data class MineFavoritesData constructor(
    @SerializedName("id")
    var id: String? = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("contactsName")
    var contactsName: String = "",

    @SerializedName("nickName")
    var nickName: String = "",

    @SerializedName("contactsMobile")
    var contactsMobile: String = "",

    @SerializedName("bankCode")
    var bankCode: String = "",

    @SerializedName("bankName")
    var bankName: String = "",

    @SerializedName("bankAccount")
    var bankAccount: String = "",

    @SerializedName("contactsPhoto")
    var contactsPhoto: String? = "",

    @SerializedName("isFavorite")
    var isFavorite: Int = 0,

    @SerializedName("bankIcon")
    var bankIcon: String? = "",

    @SerializedName("sortTime")
    var sortTime: Long = 0L

) : Parcelable {

    // type: BANK, WALLET, OPAY, REQUEST_MONEY
    val isBankAccountType: Boolean
        get() = type.uppercase() == "BANK"

    /**
     * True for both BANK and WALLET, unlike isOnlyBankFavoritesType. For example, "wallet"
     * uppercases to WALLET and gives true.
     */
    val isBankFavoritesType: Boolean
        get() = type.uppercase() == "BANK"
                || type.uppercase() == "WALLET"

    val isOnlyBankFavoritesType: Boolean
        get() = type.uppercase() == "BANK"

    val isWalletFavoritesType: Boolean
        get() = type.uppercase() == "WALLET"

    val isRequestMoneyType: Boolean
        get() = type.uppercase() == "REQUEST_MONEY"

    /**
     * The avatar text comes from showName, so a nickname takes priority over the contact name.
     */
    fun showFavoritesPhoto(): String {
        return ViewUtils.toAvatarText(showName())
    }

    fun showName(): String {
        // Falls back to contactsName only when nickName is empty.
        return if (nickName.isEmpty()) contactsName else nickName
    }

    fun isAddFavoritesData(): Boolean {
        return id.isNullOrEmpty()
    }

    /**
     * Each field must equal str in full, ignoring case, so there is no substring matching: "ali"
     * matches "ALI" but not "Ali Khan".
     */
    fun fuzzyMatchResult(str: String): Boolean {
        return contactsName.equals(str, true)
                || nickName.equals(str, true)
                || contactsMobile.equals(str, true)
                || bankAccount.equals(str, true)
                || bankName.equals(str, true)
    }

    /**
     * Changes this object in place and returns it for chaining. Null bank name, code or icon
     * become empty strings, and id and the contact fields are left unchanged.
     */
    fun formatBankToFavoritesData(bean: SupportBankBean): MineFavoritesData {
        type = "BANK"
        bankName = bean.name.orEmpty()
        bankCode = bean.code.orEmpty()
        bankIcon = bean.iconUrl.orEmpty()
        return this
    }

    /**
     * Changes this object in place to an OPAY entry. The contact's fields are copied as they are,
     * without the orEmpty fallback used for banks.
     */
    fun formatPayAccountToFavoritesData(bean: ContactEntity): MineFavoritesData {
        type = "OPAY"
        contactsPhoto = bean.header
        contactsMobile = bean.phone
        contactsName = bean.contactName
        nickName = bean.name
        return this
    }

    companion object CREATOR : Parcelable.Creator<MineFavoritesData> {
        override fun createFromParcel(parcel: Parcel): MineFavoritesData {
            // Reads in exactly the order writeToParcel writes. The !! reads match fields declared
            // non-null, while id, contactsPhoto and bankIcon may come back null.
            return MineFavoritesData(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<MineFavoritesData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match the constructor arguments in createFromParcel: id, type, names, mobile,
     * bank fields, photo, isFavorite, icon, sortTime.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(contactsName)
        out.writeString(nickName)
        out.writeString(contactsMobile)
        out.writeString(bankCode)
        out.writeString(bankName)
        out.writeString(bankAccount)
        out.writeString(contactsPhoto)
        out.writeInt(isFavorite)
        out.writeString(bankIcon)
        out.writeLong(sortTime)
    }
}
