/*
 * Request body whose only field, code, defaults to TransferBankWallet.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TransWalletBankListReq(
        @SerializedName("code")
        val code: String = "TransferBankWallet"
) {


}
