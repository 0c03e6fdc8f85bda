/*
 * Shared dialog callback that takes a Boolean and does nothing when invoked.
 */
package team.opay.pay.pakistan.module.payment

private object TipDialogCallback :
    (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {

    }

}
