/*
 * Holds one recharge or biller entry whose fields Gson fills from the JSON keys named in each
 * SerializedName, and lets Android components pass it around as a Parcelable. writeToParcel writes
 * every field in constructor order. ParcelCreator reads them back by position, so the two lists
 * must change together. toBillResult builds an item from a BillInfoEntity, copying only its
 * identity, category, name, provider, icon and deep-link fields; the rest keep their constructor
 * defaults.
 */
package team.opay.pay.pakistan.module.recharge.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.dao.biller.BillInfoEntity

data class RechargePostItem(
    @SerializedName("id")
    var id: String?,
    /**
     * 一级资源分类
     */
    @SerializedName("businessType")
    val businessType: String?,
    /**
     * 二级业务类型
     */
    @SerializedName("categoryName")
    val categoryName: String? = "",
    @SerializedName("categoryId")
    val categoryId: String? = "",
    /**
     * 三级业务Item名
     */
    @SerializedName("billersName")
    val billersName: String? = "",
    @SerializedName("billersNameUr")
    val billersNameUr: String? = "",
    @SerializedName("categoryNameUr")
    val categoryNameUr: String? = "",
    @SerializedName("serviceType")
    val serviceType: String? = "",
    @SerializedName("serviceProvider")
    val serviceProvider: String? = "",
    @SerializedName("posProviderId")
    val posProviderId: String? = "",
    @SerializedName("posBusinessType")
    val posBusinessType: String? = "",
    @SerializedName("posServiceType")
    val posServiceType: String? = "",
    /**
     * 纸质账单支付（出账支付）
     */
    @SerializedName("paperBillPic")
    val paperBillPic: String? = "",
    @SerializedName("minAmount")
    val minAmount: String? = "",
    @SerializedName("maxAmount")
    val maxAmount: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    /**
     * 如果有，先走DeepLink
     */
    @SerializedName("deepLink")
    val deepLink: String? = "",
    @SerializedName("inputLabel")
    val inputLabel: String? = "",
    @SerializedName("inputType")
    val inputType: String? = "",
    @SerializedName("inputLength")
    val inputLength: Int? = 0,
    @SerializedName("inputBackGround")
    val inputBackGround: String? = "",
    @SerializedName("note")
    val note: String? = "",
    /**
     * 是否允许选择 beneficiaries
     */
    @SerializedName("supportBeneficiaries")
    val supportBeneficiaries: String? = "",
    @SerializedName("sort")
    val sort: Int? = 0
) : Parcelable {

    // Returns 0 because no field is a file descriptor or other special object that would need a
    // flag.
    override fun describeContents(): Int {
        return 0
    }

    // The write order is a contract with createFromParcel, which passes values to the constructor
    // by position. Inserting or reordering a field here without the same change there shifts every
    // later value. The flags argument is ignored.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(businessType)
        out.writeString(categoryName)
        out.writeString(categoryId)
        out.writeString(billersName)
        out.writeString(billersNameUr)
        out.writeString(categoryNameUr)
        out.writeString(serviceType)
        out.writeString(serviceProvider)
        out.writeString(posProviderId)
        out.writeString(posBusinessType)
        out.writeString(posServiceType)
        out.writeString(paperBillPic)
        out.writeString(minAmount)
        out.writeString(maxAmount)
        out.writeString(icon)
        out.writeString(deepLink)
        out.writeString(inputLabel)
        out.writeString(inputType)
        // A nullable Int is written as a presence marker plus value: inputLength 12 writes 1 then
        // 12, while null writes only 0. The reader checks the marker before reading a second int,
        // so the stream stays aligned.
        if(inputLength == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(inputLength)
        }
        out.writeString(inputBackGround)
        out.writeString(note)
        out.writeString(supportBeneficiaries)
        // Same marker scheme as inputLength; sort is the last value in the parcel.
        if(sort == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sort)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargePostItem> = ParcelCreator()

        /** A biller of the synced bill table (its id is "<biller id>_<business type>"). */
        @JvmStatic
        fun toBillResult(entity: BillInfoEntity): RechargePostItem = RechargePostItem(
            id = entity.id, businessType = entity.businessType, categoryName = entity.categoryName,
            categoryId = entity.categoryId, billersName = entity.billersName, billersNameUr = entity.billersNameUr,
            categoryNameUr = entity.categoryNameUr, serviceProvider = entity.serviceProvider, icon = entity.icon,
            deepLink = entity.deepLink
        )
    }

    // Rebuilds an item from a parcel written by writeToParcel.
    class ParcelCreator : Parcelable.Creator<RechargePostItem> {
        override fun createFromParcel(parcel: Parcel): RechargePostItem {
            // Arguments are positional: 19 strings from id to inputType, then inputLength, three
            // strings, then sort. Because every argument is passed explicitly, a string written as
            // null comes back as null rather than the "" default.
            return RechargePostItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null
                else parcel.readInt()
            )
        }

        /**
         * Supplies a typed array of nulls for Parcel to fill when it reads a list or array of
         * these items.
         */
        override fun newArray(size: Int): Array<RechargePostItem?> {
            return arrayOfNulls(size)
        }

    }
}
