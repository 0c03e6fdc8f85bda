/*
 * Describes one recharge product with its amounts, validity and extra properties, filled by Gson
 * from the annotated JSON keys, and copies it through an Android Parcel. Nullable values get a
 * presence int before the value, lists add a size after that flag, and the Boolean travels as an
 * int. createFromParcel must consume values in the same order that writeToParcel produces them.
 */
package team.opay.pay.pakistan.module.recharge.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeProductItem constructor(
    @SerializedName("id")
    val id: String,
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("billersId")
    val billersId: String,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("orderAmount")
    val orderAmount: Long,
    @SerializedName("minAmount")
    val minAmount: String,
    @SerializedName("maxAmount")
    val maxAmount: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("poster")
    val poster: String,
    @SerializedName("validity")
    val validity: String,
    @SerializedName("validityValue")
    val validityValue: Long?,
    @SerializedName("bundleId")
    val bundleId: String,
    @SerializedName("extraProperty")
    val extraProperty: ArrayList<RechargeProductSubItem>?,

    @SerializedName("status")
    val status: String?,
    @SerializedName("deleteFlag")
    val deleteFlag: String?,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("extraPropertyStr")
    val extraPropertyStr: String?,
    /*默认false*/
    @SerializedName("itemInvisible")
    var itemInvisible: Boolean = false,
    @SerializedName("cashback")
    var cashback: String? = ""

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(groupName)
        out.writeString(categoryId)
        out.writeString(billersId)
        out.writeString(productName)
        // orderAmount is a Long and is read back with readLong; a mismatched width would shift
        // every later field.
        out.writeLong(orderAmount)
        out.writeString(minAmount)
        out.writeString(maxAmount)
        out.writeString(description)
        out.writeString(poster)
        out.writeString(validity)
        // Presence flag, then the value
        val validityValue = this.validityValue
        // A validityValue of 30 writes 1 then 30L; null writes only 0, so no Long slot follows.
        if (validityValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(validityValue)
        }
        out.writeString(bundleId)
        // Presence flag, then size and items
        val extraProperty = this.extraProperty
        // This list uses the same flag, size and items scheme as the billers list in
        // RechargePostParentItem. An empty list writes 1 then 0 and reads back empty, not null.
        if (extraProperty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(extraProperty.size)
            for (item in extraProperty) {
                // RechargeProductSubItem.CREATOR must read back exactly the values each sub-item
                // writes here.
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(status)
        out.writeString(deleteFlag)
        out.writeInt(sort)
        out.writeString(extraPropertyStr)
        // true is stored as 1 and false as 0.
        out.writeInt(if (itemInvisible) 1 else 0)
        // cashback may be null; writeString accepts null and readString returns it as null.
        out.writeString(cashback)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargeProductItem> {
        override fun createFromParcel(parcel: Parcel): RechargeProductItem {
            // These reads assert non-null: a String field that held null when written comes back
            // null, and !! throws NullPointerException.
            val id = parcel.readString()!!
            val groupName = parcel.readString()!!
            val categoryId = parcel.readString()!!
            val billersId = parcel.readString()!!
            val productName = parcel.readString()!!
            val orderAmount = parcel.readLong()
            val minAmount = parcel.readString()!!
            val maxAmount = parcel.readString()!!
            val description = parcel.readString()!!
            val poster = parcel.readString()!!
            val validity = parcel.readString()!!
            // Only a nonzero flag is followed by a Long, matching the write above.
            val validityValue: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val bundleId = parcel.readString()!!
            val extraProperty: ArrayList<RechargeProductSubItem>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<RechargeProductSubItem>(size)
                for (i in 0 until size) {
                    list.add(RechargeProductSubItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // status, deleteFlag, extraPropertyStr and cashback are nullable, so they are read
            // without an assertion.
            val status = parcel.readString()
            val deleteFlag = parcel.readString()
            val sort = parcel.readInt()
            val extraPropertyStr = parcel.readString()
            // Any nonzero int becomes true, so the 1 written for true round-trips.
            val itemInvisible = parcel.readInt() != 0
            val cashback = parcel.readString()
            // itemInvisible and cashback are passed explicitly, so their constructor defaults
            // never replace the parceled values.
            return RechargeProductItem(
                id,
                groupName,
                categoryId,
                billersId,
                productName,
                orderAmount,
                minAmount,
                maxAmount,
                description,
                poster,
                validity,
                validityValue,
                bundleId,
                extraProperty,
                status,
                deleteFlag,
                sort,
                extraPropertyStr,
                itemInvisible,
                cashback
            )
        }

        override fun newArray(size: Int): Array<RechargeProductItem?> {
            return arrayOfNulls(size)
        }
    }
}
