/*
 * Holds one home-screen sub-module entry read from JSON under the Gson names, and passes it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the ten properties in the same order, because a Parcel is read back by position. showLine
 * is marked transient, so Gson's default exclusion leaves it out of JSON, but it is still parceled
 * and still counts in equals, hashCode and toString. isNeedShowCashBack derives a flag from
 * codeType.
 */
package team.opay.pay.pakistan.module.home.hometab.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeSubModuleBean(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("imgUrl")
    var imgUrl: String? = null,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("superscriptUrl")
    var superscriptUrl: String? = null,
    @SerializedName("codeType")
    var codeType: String? = null,
    @SerializedName("isDefaultViewAll")
    var isDefaultViewAll: Boolean? = false,
    @SerializedName("cashBackAccount")
    var cashBackAccount: String? = null,
    @Transient
    var showLine: Boolean? = false
) : Parcelable {
    /**
     * Named CREATOR so the Android framework finds it as this class's Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<HomeSubModuleBean> {
        override fun createFromParcel(parcel: Parcel): HomeSubModuleBean {
            // Reads values in exactly the order writeToParcel wrote them. For each nullable
            // boolean, the first readInt is the null marker and the second, read only when the
            // marker is nonzero, is the value: ints 1,0 give false and a lone 0 gives null.
            return HomeSubModuleBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Used by Parcel for typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<HomeSubModuleBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "HomeSubModuleBean(id=$id, imgUrl=$imgUrl, action=$action, name=$name, description=$description, superscriptUrl=$superscriptUrl, codeType=$codeType, isDefaultViewAll=$isDefaultViewAll, cashBackAccount=$cashBackAccount, showLine=$showLine)"
    }

    /**
     * Compares every property, so two beans that differ only in showLine are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeSubModuleBean) return false

        if (id != other.id) return false
        if (imgUrl != other.imgUrl) return false
        if (action != other.action) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (superscriptUrl != other.superscriptUrl) return false
        if (codeType != other.codeType) return false
        if (isDefaultViewAll != other.isDefaultViewAll) return false
        if (cashBackAccount != other.cashBackAccount) return false
        if (showLine != other.showLine) return false

        return true
    }

    /**
     * Combines the property hashes with the multiplier 31, a null counting as 0, over the same
     * properties equals compares, so equal beans hash alike.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (superscriptUrl?.hashCode() ?: 0)
        result = 31 * result + (codeType?.hashCode() ?: 0)
        result = 31 * result + (isDefaultViewAll?.hashCode() ?: 0)
        result = 31 * result + (cashBackAccount?.hashCode() ?: 0)
        result = 31 * result + (showLine?.hashCode() ?: 0)
        return result
    }

    /**
     * The field order here is the wire format. Adding, removing or reordering a property needs the
     * same change in createFromParcel, or later fields read shifted values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imgUrl)
        parcel.writeString(action)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(superscriptUrl)
        parcel.writeString(codeType)
        // Nullable booleans: 0 marks null, otherwise 1 followed by the value
        if (isDefaultViewAll == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDefaultViewAll == true) 1 else 0)
        }
        parcel.writeString(cashBackAccount)
        if (showLine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showLine == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when codeType is exactly "SHOWCASHBACK", case-sensitive; a null codeType gives
     * false.
     */
    fun isNeedShowCashBack(): Boolean {
        return codeType == "SHOWCASHBACK"

    }
}
