/*
 * Holds one saved bill-payment beneficiary as Gson reads it from or writes it to JSON, with each
 * property bound to the key named in its SerializedName.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and Gson keeps
 * these defaults for keys missing from the JSON. Fields default to empty strings, except
 * supportBeneficiaries, which defaults to "0".
 */
data class BillBeneficiaryItem(

    @SerializedName("billerIcon")
    var billerIcon: String = "",

    @SerializedName("billersId")
    var billersId: String = "",

    @SerializedName("customerName")
    var customerName: String = "",

    @SerializedName("remark")
    var remark: String = "",

    @SerializedName("serviceProvider")
    val serviceProvider: String = "",

    @SerializedName("consumerId")
    val consumerId: String = "",

    @SerializedName("productId")
    val productId: String = "",

    @SerializedName("supportBeneficiaries")
    val supportBeneficiaries: String = "0"

)
