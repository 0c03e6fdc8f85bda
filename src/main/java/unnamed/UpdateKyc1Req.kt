/*
 * Request body sending a list of FingerTemplate objects under the fingerTemplateList key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdateKyc1Req(
    @SerializedName("fingerTemplateList")
    private val fingerTemplateList: ArrayList<FingerTemplate>
)
