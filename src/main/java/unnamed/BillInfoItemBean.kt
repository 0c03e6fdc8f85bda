/*
 * Holds one biller record that Gson reads from JSON, where every field has a default, and turns it
 * into a BillInfoEntity. The caller gives the business type and category names, and toEntity uses
 * them instead of or next to the parsed values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.dao.biller.BillInfoEntity

/**
 * toEntity does not copy paperBillPic, inputLabel, inputType, inputLength, inputBackGround, note
 * or supportBeneficiaries, and it does not use the parsed businessType or categoryName.
 */
data class BillInfoItemBean(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("categoryId")
        var categoryId: String? = null,
        @SerializedName("businessType")
        var businessType: String? = null,
        @SerializedName("billersName")
        var billersName: String? = null,
        @SerializedName("billersNameUr")
        var billersNameUr: String? = null,
        @SerializedName("categoryName")
        var categoryName: String? = null,
        @SerializedName("serviceProvider")
        var serviceProvider: String? = null,
        @SerializedName("icon")
        var icon: String? = null,
        @SerializedName("paperBillPic")
        var paperBillPic: String? = null,
        @SerializedName("deepLink")
        var deepLink: String? = null,
        @SerializedName("inputLabel")
        var inputLabel: String? = null,
        @SerializedName("inputType")
        var inputType: String? = null,
        @SerializedName("inputLength")
        var inputLength: Int? = null,
        @SerializedName("inputBackGround")
        var inputBackGround: String? = null,
        @SerializedName("note")
        var note: String? = null,
        @SerializedName("supportBeneficiaries")
        var supportBeneficiaries: String? = null,
        @SerializedName("sort")
        var sort: Int = 0
) {
    /**
     * The parameters shadow the bean's own businessType and categoryName, so the entity gets the
     * caller's values. Both id and sort are joined with the business type: id "12", type "ELEC"
     * and sort 3 give id "12_ELEC" and sort "ELEC_3", and a null id gives "_ELEC".
     */
    fun toEntity(businessType: String, categoryName: String, categoryNameUr: String): BillInfoEntity {
        // The id column (the key) takes the unique id, categoryId the category; missing strings become empty, except
        // billersName, which stays null.
        return BillInfoEntity(
                id = "${id ?: ""}_${businessType}",
                categoryId = categoryId ?: "",
                billersName = billersName,
                categoryName = categoryName,
                categoryNameUr = categoryNameUr,
                billersNameUr = billersNameUr ?: "",
                businessType = businessType,
                serviceProvider = serviceProvider ?: "",
                icon = icon ?: "",
                deepLink = deepLink ?: "",
                sort = "${businessType}_${sort}"
        )

    }
}
