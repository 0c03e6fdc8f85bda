package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.SupportBankBean

/** Banks or wallets a transfer can go to (/api/transfer/bank/list, /api/bank/preferredList). */
data class TransferBankListRsp(@SerializedName(value = "bankList", alternate = ["rows"]) val bankList: ArrayList<SupportBankBean>? = null)
