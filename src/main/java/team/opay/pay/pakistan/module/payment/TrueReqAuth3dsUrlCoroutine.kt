/*
 * Suspending step that posts the given URL to the view model's authMessageData.
 */
package team.opay.pay.pakistan.module.payment

class TrueReqAuth3dsUrlCoroutine(
    private val model: PaymentViewModel,
    private val url: String
) {
    suspend operator fun invoke() {
        model.authMessageData.setValue(url)
    }
}
