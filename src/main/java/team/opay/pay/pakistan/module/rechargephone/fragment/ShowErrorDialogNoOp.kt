package team.opay.pay.pakistan.module.rechargephone.fragment

/**
 * Dialog callback that ignores the result.
 */
internal object ShowErrorDialogNoOp : (Boolean) -> Unit {
    /**
     * The Boolean result is ignored on purpose.
     */
    override fun invoke(p1: Boolean) {
    }
}
