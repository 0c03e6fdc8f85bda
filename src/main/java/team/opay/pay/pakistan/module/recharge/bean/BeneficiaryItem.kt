/*
 * Holds either a beneficiary row or a category heading for a recharge list, filled from JSON by
 * Gson field names and passed between Android components as a Parcelable. One class serves both
 * row kinds: getItemType picks the title layout when categoryTitleName has text after trimming,
 * and the content layout otherwise. writeToParcel and CREATOR must stay in lockstep, writing and
 * reading the fourteen values in the same order.
 */
package team.opay.pay.pakistan.module.recharge.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * Only categoryTitleName, categoryName and isSelect are var and can be reassigned after parsing.
 * dueDate and supportBeneficiaries default to "0" instead of an empty string.
 */
data class BeneficiaryItem(
    @SerializedName("categoryTitleName")
    var categoryTitleName: String = "",
    @SerializedName("billersId")
    val billersId: String = "",
    @SerializedName("beneficiariesId")
    val beneficiariesId: String = "",
    @SerializedName("customerName")
    val customerName: String = "",
    @SerializedName("serviceProvider")
    val serviceProvider: String = "",
    @SerializedName("consumerId")
    val consumerId: String = "",
    @SerializedName("billAmount")
    val billAmount: String? = "",
    @SerializedName("dueDate")
    val dueDate: String? = "0",
    @SerializedName("billerIcon")
    val billerIcon: String? = "",
    @SerializedName("productId")
    val productId: String = "",
    @SerializedName("remark")
    val remark: String = "",

    @SerializedName("categoryName")
    var categoryName: String = "",

    @SerializedName("supportBeneficiaries")
    val supportBeneficiaries: String = "0",

    @SerializedName("isSelect")
    var isSelect: Boolean = false,

    ) : MultiItemEntity, Parcelable {


    override fun getItemType(): Int {
        // A heading made only of spaces, such as "  ", trims to empty, so the item is treated as
        // content (332), not a title.
        return if (categoryTitleName.trim().isNotEmpty()) ITEM_TYPE_TITLE else ITEM_TYPE_CONTENT
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.categoryTitleName)
        out.writeString(this.billersId)
        out.writeString(this.beneficiariesId)
        out.writeString(this.customerName)
        out.writeString(this.serviceProvider)
        out.writeString(this.consumerId)
        out.writeString(this.billAmount)
        out.writeString(this.dueDate)
        out.writeString(this.billerIcon)
        out.writeString(this.productId)
        out.writeString(this.remark)
        out.writeString(this.categoryName)
        out.writeString(this.supportBeneficiaries)
        // The Boolean is stored as the int 1 or 0. It is read back with readInt() != 0, so any
        // non-zero value restores true.
        out.writeInt(if (this.isSelect) 1 else 0)
    }

    companion object {
        const val ITEM_TYPE_TITLE = 331
        const val ITEM_TYPE_CONTENT = 332

        @JvmField
        val CREATOR: Parcelable.Creator<BeneficiaryItem> = object : Parcelable.Creator<BeneficiaryItem> {
            override fun createFromParcel(source: Parcel): BeneficiaryItem {
                // Arguments are positional, so they must follow writeToParcel field by field. Only
                // the seventh to ninth reads skip !!, because billAmount, dueDate and billerIcon
                // are the String? fields.
                return BeneficiaryItem(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BeneficiaryItem?> {
                return arrayOfNulls(size)
            }
        }
    }


}
