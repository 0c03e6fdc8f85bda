/*
 * Shows bank-account favorites and a view-all footer using two row types. The footer calls
 * viewAllCallBack, and a tapped account row hands its MineFavoritesData to itemClickCallBack.
 */
package team.opay.pay.pakistan.module.transfer.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData
import unnamed.ContactListItem
import unnamed.LayoutIds
import unnamed.ViewIds
import unnamed.loadBankIcon
import unnamed.onClick

class ACTransferContactAdapter(
    private val viewAllCallBack: () -> Unit,
    private val itemClickCallBack: (MineFavoritesData) -> Unit
) :
    BaseMultiItemQuickAdapter<ContactListItem, BaseViewHolder>(null) {

    /**
     * These numbers must match the item types the ContactListItem entries report, and each pairs
     * with a branch in convert.
     */
    init {
        addItemType(1, LayoutIds.pakistan_recent_view_all)
        addItemType(2, LayoutIds.pakistan_recent_ac_item)
    }

    public override fun convert(helper: BaseViewHolder, item: ContactListItem) {
        when (helper.itemViewType) {
            // "view all" footer
            1 -> {
                val btnViewAll = helper.getView<View>(ViewIds.btnViewAll)
                btnViewAll.onClick {
                    viewAllCallBack.invoke()
                }
            }
            // bank account item
            2->{
                val itemView = helper.itemView
                // When contact is null, the row is left unbound and unclickable, keeping whatever
                // a recycled view last showed.
                item.contact?.let { data ->
                    val ivBankLogo = helper.getView<ImageView>(ViewIds.ivBankLogo)
                    ivBankLogo.loadBankIcon(data.bankIcon)
                    // Name, account number and bank name are shown as stored, with no formatting
                    // applied.
                    helper.setText(ViewIds.tvUserName,data.contactsName)
                    helper.setText(ViewIds.tvBankNo,data.bankAccount)
                    helper.setText(ViewIds.tvBankName,data.bankName)
                    itemView.onClick {
                        // The callback gets item.contact read at click time, not the captured
                        // data.
                        item.contact?.let(itemClickCallBack)
                    }
                }
            }
        }
    }
}
