/*
 * Publishes a successful card BIN lookup paired with the card number it was requested for, so
 * observers can match the response to its number. Any other result, including an error, is
 * dropped.
 */
package team.opay.pay.pakistan.module.payment

import kotlin.Pair
import unnamed.CardBinResponse
import unnamed.Resource

class GetCardBinCallback(
    private val viewModel: PaymentViewModel,
    private val cardNo: String
) : (Resource<CardBinResponse>?) -> Unit {

    override fun invoke(wo: Resource<CardBinResponse>?) {
        if (wo?.isSuccess == true) {
            viewModel.cardBinData.setValue(Pair(cardNo, wo.data))
        }
    }
}
