/*
 * Gson-mapped list of debit card rows, starting as an empty list when the key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.home.bean.CardItemOperatorInfo

data class DebitCardManagerRsp(
    @SerializedName("rows") val rows: ArrayList<CardItemOperatorInfo>? = ArrayList()
)
