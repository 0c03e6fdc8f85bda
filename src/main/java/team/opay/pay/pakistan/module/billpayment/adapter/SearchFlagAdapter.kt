/*
 * Shows the bill search page as a list of flag groups, each with its own layout: item type 1 is
 * search history, 2 is hot searches and 3 is may-be-search billers. Every bound row gets a nested
 * RecyclerView with a flex-wrapping layout and a new SearchFlagItemAdapter, which holds this
 * adapter, the row's holder and its bean. History rows add an edit mode. The delete icon swaps to
 * the operator group and marks keywords selected, and the down button reverses that. Delete-all,
 * once confirmed, removes the group and clears the stored history.
 */
package team.opay.pay.pakistan.module.billpayment.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.module.billpayment.HistoryDeleteConfirmDialog
import unnamed.BillSearchFlagBean
import unnamed.HistoryRepository
import unnamed.LayoutIds
import unnamed.SettingsStore
import unnamed.ViewIds
import unnamed.clickWithTrigger
import unnamed.hide
import unnamed.show

class SearchFlagAdapter(
    val fragmentManager: FragmentManager,
    private val historyRepository: HistoryRepository?,
    private val onKeywordClick: ((String) -> Unit)? = {}
) :
    BaseMultiItemQuickAdapter<BillSearchFlagBean, BaseViewHolder>(null) {
    fun enterEditMode(
        vh: BaseViewHolder, billSearchFlagBean: BillSearchFlagBean,
        searchFlagItemAdapter: SearchFlagItemAdapter
    ) {
        vh.getView<View>(ViewIds.iv_delete).hide()
        vh.getView<View>(ViewIds.operatorGroup).show()
        // The map result is discarded. The call only sets isSelect on every history keyword, which
        // the item adapter shows as the iv_select icon, and a null history list is skipped.
        billSearchFlagBean.historyList1?.map { flag -> flag.apply { isSelect = true } }
        searchFlagItemAdapter.notifyDataSetChanged()
    }
    init {
        addItemType(1, LayoutIds.pakistan_search_bill_history)
        addItemType(2, LayoutIds.pakistan_search_bill_hot)
        addItemType(3, LayoutIds.pakistan_search_bill_maybe)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun deleteAllHistoryData(billSearchFlagBean: BillSearchFlagBean) {
        // The contains check makes a repeat call for a bean that is already removed do nothing, so
        // the stored history is cleared once per group. The item adapter also calls this when its
        // last keyword is removed.
        if (data.isNotEmpty() && data.contains(billSearchFlagBean)) {
            data.remove(billSearchFlagBean)
            notifyDataSetChanged()
            // The list and the screen change first. The repository delete runs afterwards on the
            // IO dispatcher, and with a null repository only the row disappears.
            CoroutineScope(Dispatchers.IO).launch {
                historyRepository?.deleteAll(SettingsStore.instance.userId)
            }
        }
    }
    override fun convert(vh: BaseViewHolder, bean: BillSearchFlagBean) {
        when (vh.itemViewType) {
            1 -> {
                // The edit handlers below capture the returned adapter, so they refresh the same
                // nested list that shows this bean.
                val mFlagItemAdapter = bindInnerAdapter(vh, bean)
                vh.getView<View>(ViewIds.iv_delete).clickWithTrigger {
                    enterEditMode(vh, bean, mFlagItemAdapter)
                }
                vh.getView<View>(ViewIds.tv_down).clickWithTrigger {
                    vh.getView<View>(ViewIds.iv_delete).show() //显示出删除图标
                    vh.getView<View>(ViewIds.operatorGroup).hide()  //隐藏操作列表
                    // Clearing isSelect on every keyword undoes what enterEditMode set.
                    bean.historyList1?.map { flag -> flag.isSelect = false }
                    mFlagItemAdapter.notifyDataSetChanged()
                }
                vh.getView<View>(ViewIds.tv_delete_all).clickWithTrigger {
                    // Nothing is removed until the dialog fires onRemoveConfirmed.
                    HistoryDeleteConfirmDialog().apply {
                        onRemoveConfirmed = {
                            deleteAllHistoryData(bean)
                        }
                    }.show(fragmentManager, "ConfirmDeleteDialog")
                }
            }
            2, 3 -> {
                bindInnerAdapter(vh, bean)
            }
            else -> noOpAction
        }
    }
    private fun bindInnerAdapter(
        holder: BaseViewHolder,
        item: BillSearchFlagBean
    ): SearchFlagItemAdapter {
        // A new layout manager is made on every bind because a layout manager can belong to only
        // one RecyclerView. Keywords flow in rows, aligned to the start and centred vertically.
        val flexboxLayoutManager = FlexboxLayoutManager(holder.itemView.context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START  // 内容的对齐方式
        flexboxLayoutManager.alignItems = AlignItems.CENTER
        val mAdapter = holder.itemView.context.let {
            SearchFlagItemAdapter(
                it,
                holder,
                item,
                this@SearchFlagAdapter,
                historyRepository,
                onKeywordClick
            )
        }
        holder.getView<RecyclerView>(ViewIds.recycleView).apply {
            layoutManager = flexboxLayoutManager
            adapter = mAdapter
        }
        return mAdapter
    }
}
