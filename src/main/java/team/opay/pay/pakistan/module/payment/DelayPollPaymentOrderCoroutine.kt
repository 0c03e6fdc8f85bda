package team.opay.pay.pakistan.module.payment

import kotlinx.coroutines.delay
import unnamed.as0

class DelayPollPaymentOrderCoroutine(
    private val model: PaymentViewModel,
    private val lifecycleOwner: as0,
    private val orderNum: String
) {
    suspend operator fun invoke() {
        // Waits two seconds before querying, so repeated polls are spaced at least that far apart.
        delay(2000)
        model.queryPaymentOrder(lifecycleOwner, orderNum, false)
    }
}
