/*
 * Applies a bank list read from cache to the shared SupportBankCache list and to the view model.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.olog.OLogger
import unnamed.SupportBankCache

class GetPaymentBankListCacheCoroutine(
    private val result: ArrayList<SupportBankBean>?,
    private val model: PaymentViewModel
) {
    suspend operator fun invoke() {
        OLogger.error("zh", "读取assets数据...result = $result")
        // A null result leaves the shared cache untouched, yet null is still published to
        // supportBankListData.
        if (result != null) {
            SupportBankCache.list.apply {
                // Clearing first replaces the shared list rather than appending duplicates on
                // repeated loads.
                clear()
                addAll(result)
            }
        }
        model.supportBankListData.setValue(result)
    }
}
