/*
 * Runs a delayed poll: it suspends for two seconds, then asks the view model to query the given
 * order number again, passing false as the last argument.
 */
package team.opay.pay.pakistan.module.payment

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay

class DelayPollPaymentOrderCoroutine(
    private val model: PaymentViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val orderNum: String
) {
    suspend operator fun invoke() {
        delay(2000)
        model.queryPaymentOrder(lifecycleOwner, orderNum, false)
    }
}
