/*
 * Builds the bank picker list from BankListItem rows of three types: 1 is a sideways-scrolling
 * grid of hot banks, 2 is a letter heading and 3 is a single bank. Taps on a hot bank go to
 * hotItemClickCallBack, and taps on a listed bank go to itemClickCallBack. Both pass the
 * SupportBankBean.
 */
package team.opay.pay.pakistan.module.transfer.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.payment.SupportBankBean
import unnamed.AppUtils
import unnamed.BankListItem
import unnamed.GridSpaceItemDecoration
import unnamed.LayoutIds
import unnamed.ObserveUtils
import unnamed.ViewIds3
import unnamed.setOnSingleClickListener

class TransferSelectBankAdapter(
    val hotItemClickCallBack: (SupportBankBean) -> Unit,
    val itemClickCallBack: (SupportBankBean) -> Unit,
) : BaseMultiItemQuickAdapter<BankListItem, BaseViewHolder>(null) {
    override fun convert(holder: BaseViewHolder, item: BankListItem) {
        when (holder.itemViewType) {
            1 -> {
                // A new hot adapter and layout manager are built on each bind of the hot row,
                // replacing the ones already on the view.
                val hotAdapter = SelectBankHotAdapter()
                hotAdapter.setOnItemClickListener { adapter, _, p ->
                    val bean = adapter.data[p]
                    // The type check skips any entry at position p that is not a bank.
                    if (bean is SupportBankBean) {
                        hotItemClickCallBack(bean)
                    }
                }
                hotAdapter.setNewData(item.hotBankList)
                holder.getView<RecyclerView?>(ViewIds3.rvHot)?.let { rv ->
                    rv.isNestedScrollingEnabled = false
                    // Spans run across rows in a horizontal grid, so the hot banks fill three rows
                    // and scroll sideways.
                    rv.layoutManager = GridLayoutManager(rv.context, 3, RecyclerView.HORIZONTAL, false)
                    // The spacing decoration is added only once, because a reused view keeps its
                    // decorations across binds and each extra one would add more spacing.
                    if (rv.itemDecorationCount == 0) {
                        rv.addItemDecoration(
                            GridSpaceItemDecoration(
                                AppUtils.dpToPxInt(6),
                                0,
                                3
                            )
                        )
                    }
                    rv.adapter = hotAdapter
                }
            }

            2 -> {
                // A null title shows empty text.
                holder.setText(ViewIds3.tv_bank_letter, item.itemTitle ?: "")
            }

            3 -> {
                val context = holder.itemView
                // A row whose supportBankBean is null binds nothing.
                item.supportBankBean?.let { bank ->
                    ObserveUtils.loadLogo(holder.getView<ImageView>(ViewIds3.iv_bank_logo), bank.iconUrl)
                    holder.setText(ViewIds3.tv_bank_name, bank.name)
                    // The whole row is the click target, and the listener is replaced on each
                    // bind.
                    context.setOnSingleClickListener {
                        itemClickCallBack(bank)
                    }
                }
            }
        }
    }

    init {
        addItemType(1, LayoutIds.pakistan_select_bank_hot)
        addItemType(2, LayoutIds.pakistan_select_bank_list_title)
        addItemType(3, LayoutIds.pakistan_select_bank_list_item)
    }
}
