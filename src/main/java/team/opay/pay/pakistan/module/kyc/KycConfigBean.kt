/*
 * Holds one KYC form field as received through Gson, and that same object backs one row in
 * KycConfigAdapter. The type string and the id decide which of four row kinds the adapter uses.
 * Equality and hashing ignore checkError, so two beans that differ only in their error state count
 * as equal. Parcel writing and reading use one fixed field order, which keeps the bean intact when
 * it passes through a Parcel.
 */
package team.opay.pay.pakistan.module.kyc

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * checkError has no default value, so every direct construction must pass it.
 */
data class KycConfigBean(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,   //类型 date,string,cnic ;

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("value")
    var value: String? = null,

    @SerializedName("filling")
    val filling: String? = null,  //填写指引

    @SerializedName("checkError")
    var checkError: Boolean,

    ) : MultiItemEntity, Parcelable {

    override fun toString(): String {
        return "KycConfigBean(id=$id, type=$type, name=$name, value=$value, filling=$filling, checkError=$checkError)"
    }

    // checkError 不参与比较
    override fun equals(other: Any?): Boolean {
        // Compares the same five fields that hashCode uses, which keeps equal objects at equal
        // hashes.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KycConfigBean

        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (filling != other.filling) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (filling?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val FIELD_USER_NAME_ID: String = "userName"

        /**
         * These ints are the item types that the adapter registers, and they are separate from the
         * type strings below.
         */
        const val CNIC = 1
        const val DATE = 2
        const val STRING = 3
        const val MOUTHER_STRING = 4

        const val TYPE_CNIC = "cnic"
        const val TYPE_DATE = "date"
        const val TYPE_STRING = "string"


        @JvmField
        val CREATOR: Parcelable.Creator<KycConfigBean> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: type "date" gives 2; type null with id "motherName" gives 4; type "string" with id
     * "x" gives 3. Any unrecognised type falls through to a text row.
     */
    override fun getItemType(): Int {
        return when (type) {
            TYPE_CNIC -> CNIC
            TYPE_DATE -> DATE
            else -> {
                if (id == "motherName") MOUTHER_STRING
                else STRING
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<KycConfigBean> {
        /**
         * The reads follow the same order as writeToParcel; checkError comes back true for any
         * nonzero int.
         */
        override fun createFromParcel(parcel: Parcel): KycConfigBean {
            return KycConfigBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<KycConfigBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(filling)
        // checkError is stored as the int 1 or 0 because it is read back with readInt.
        parcel.writeInt(if (checkError) 1 else 0)
    }
}
