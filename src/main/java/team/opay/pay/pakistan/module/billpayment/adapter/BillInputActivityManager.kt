/*
 * Finishes the search page on top of the activity stack. It can first start a biller page built
 * from a BillInfoItemBean, and it returns any keyword as a result extra.
 */
package team.opay.pay.pakistan.module.billpayment.adapter

import android.app.Activity
import android.content.Intent
import team.opay.pay.pakistan.module.billpayment.SearchBillerActivity
import team.opay.pay.pakistan.module.recharge.bean.RechargePostItem
import team.opay.pay.pakistan.module.recharge.startPage
import unnamed.ActivityStack
import unnamed.BillInfoItemBean

/** Leaves the open bill search page from one of its keyword chips. */
object BillInputActivityManager {
    /**
     * The key of the keyword in the result intent.
     */
    const val EXTRA_KEYWORD = "keyword"

    /**
     * Closes the search page on top, handing the keyword back to the page below; with a biller
     * item, that biller's page is opened first.
     */
    fun exitSearchPage(keyword: String?, billItem: BillInfoItemBean? = null) {
        // Returns without doing anything unless the top activity is a SearchBillerActivity.
        val page = ActivityStack.getTopActivity() as? SearchBillerActivity ?: return
        billItem?.let {
            // The bean's fields are copied one by one. A null category name reaches startPage as
            // an empty string.
            RechargePostItem(
                id = it.id, businessType = it.businessType, categoryName = it.categoryName, categoryId = it.categoryId,
                billersName = it.billersName, billersNameUr = it.billersNameUr, serviceProvider = it.serviceProvider,
                paperBillPic = it.paperBillPic, icon = it.icon, deepLink = it.deepLink, inputLabel = it.inputLabel,
                inputType = it.inputType, inputLength = it.inputLength, inputBackGround = it.inputBackGround,
                note = it.note, supportBeneficiaries = it.supportBeneficiaries, sort = it.sort
            ).startPage(page, it.categoryName ?: "")
        }
        // With a null keyword no result is set, so the page finishes with RESULT_CANCELED.
        keyword?.let { page.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_KEYWORD, it)) }
        // Finished only after startPage has used the page as the starting context.
        page.finish()
    }
}
