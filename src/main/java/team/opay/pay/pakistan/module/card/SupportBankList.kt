/*
 * Wipes the published bank list in place, sending no new LiveData emission.
 */
package team.opay.pay.pakistan.module.card

import team.opay.pay.pakistan.module.payment.PaymentViewModel

/**
 * Empties, in place, the bank list the view model last published. Setting the LiveData again from
 * inside its own observer would hand the new value straight back to that observer; the bank sheet
 * reads SupportBankCache, which holds its own copy of the banks.
 */
internal fun PaymentViewModel.clearSupportBankList() {
    // With no value published yet, the safe call makes this a no-op.
    supportBankListData.value?.clear()
}
