package team.opay.pay.pakistan.module.payment

import kotlin.Pair
import unnamed.CardBinRsp
import unnamed.Resource

class GetCardBinCallback(
    private val viewModel: PaymentViewModel,
    private val cardNo: String
) : (Resource<CardBinRsp>?) -> Unit {

    override fun invoke(wo: Resource<CardBinRsp>?) {
        // Errors and loading states are dropped silently; the card number is paired with the
        // result.
        if (wo?.isSuccess == true) {
            viewModel.cardBinData.setValue(Pair(cardNo, wo.data))
        }
    }
}
