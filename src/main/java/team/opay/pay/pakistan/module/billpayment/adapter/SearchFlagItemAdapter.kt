package team.opay.pay.pakistan.module.billpayment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BillInfoItemBean
import unnamed.BillSearchFlagBean
import unnamed.HistoryRepository
import unnamed.HotSearchData
import unnamed.LayoutIds
import unnamed.SearchKeywordBean
import unnamed.SettingsStore
import unnamed.ViewIds
import unnamed.ViewIds3
import unnamed.getOrNull
import unnamed.hide
import unnamed.show

/**
 * Lists the keywords of one flag group. Clicking a keyword sends it to onFlagSelected, but in edit
 * mode it removes the keyword instead. Hot-search (currentType 2) and may-be-search (currentType 3)
 * groups list their own entries.
 */
class SearchFlagItemAdapter(
    val context: Context,
    val viewHolder: BaseViewHolder,
    val searchFlagBean: BillSearchFlagBean,
    val searchFlagAdapter: SearchFlagAdapter,
    private val listener: HistoryRepository?,
    private val onFlagSelected: ((String) -> Unit)?
) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Holders are marked non-recyclable, so each bound row keeps its own click listeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (isSearchList()) {
            BaseViewHolder(LayoutInflater.from(context).inflate(LayoutIds.layout_search_flag_item, parent, false))
        } else {
            createBaseViewHolder(parent, LayoutIds.pakistan_search_item_flag)
                .apply { setIsRecyclable(false) }
        }
    override fun getItemCount(): Int = if (isSearchList()) getSearchList().size else getFlagList().size
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (isSearchList()) {
            bindSearchItem(holder, position)
            return
        }
        val item = getFlagList()[position]
        var tagTx = item.keyword
        // Keywords longer than 18 characters are cut to 18 and get "..." added, e.g. 20 characters
        // become 18 plus "...".
        if (tagTx.length > 18) tagTx = tagTx.substring(0, 18) + "..."
        val tvContent = holder.itemView.findViewById<TextView>(ViewIds.tv_flag)
        tvContent.text = tagTx
        holder.setVisible(ViewIds.iv_select, item.isSelect)
        holder.setVisible(ViewIds.iv_remove, item.isInEditMode)
        val ivRemove = holder.getView<View>(ViewIds.iv_remove)
        tvContent.click {
            // The click captures position at bind time, so the later shifts caused by remove rely
            // on the rebinds from notifyItemRangeChanged.
            if (!item.isInEditMode) {
                item.keyword?.let { it1 -> onFlagSelected?.invoke(it1) }
            } else {
                ivRemove.hide()
                remove(position)
            }
        }
        tvContent.longClickWithTrigger {
            // A long press puts the whole group into edit mode through the outer adapter.
            SearchFlagAnalyticsHelper.logLongActionOnKeyword(item.flagType.name, "enter_edit_mode")
            ivRemove.show() //显示出删除图标
            searchFlagAdapter.enterEditMode(viewHolder, searchFlagBean, this) //进入编辑模式
            true
        }
    }
    private fun isSearchList(): Boolean = searchFlagBean.currentType == 2 || searchFlagBean.currentType == 3

    /**
     * The entries of a hot-search (2) or may-be-search (3) group. A null list gives an empty list, so
     * the count is 0 rather than a crash.
     */
    private fun getSearchList(): ArrayList<*> {
        return when (searchFlagBean.currentType) {
            2 -> {
                searchFlagBean.hotSearchList ?: arrayListOf<HotSearchData>()
            }
            3 -> {
                searchFlagBean.mayBeSearchList ?: arrayListOf<BillInfoItemBean>()
            }
            else -> {
                arrayListOf<Any>()
            }
        }
    }

    private fun bindSearchItem(baseViewHolder: BaseViewHolder, position: Int) {
        when (searchFlagBean.currentType) {
            2 -> { // 搜索
                val hotSearchItem = getOrNull(position, getSearchList()) as? HotSearchData
                baseViewHolder.getView<TextView>(ViewIds3.tv_flag_name).text = hotSearchItem?.searchWord ?: ""
                // 设置点击事件
                baseViewHolder.getView<TextView>(ViewIds3.tv_flag_name).setOnClickListener {
                    hotSearchItem?.let {
                        if (onFlagSelected != null) {
                            onFlagSelected.invoke(hotSearchItem.searchWord ?: "")
                        } else {
                            BillInputActivityManager.exitSearchPage(hotSearchItem.searchWord)
                        }
                    }
                }
            }
            3 -> { // 可能搜索
                val mayBeSearchItem = getOrNull(position, getSearchList()) as? BillInfoItemBean
                baseViewHolder.getView<TextView>(ViewIds3.tv_flag_name).text = mayBeSearchItem?.billersName ?: ""
                // 设置点击事件
                baseViewHolder.getView<TextView>(ViewIds3.tv_flag_name).setOnClickListener {
                    mayBeSearchItem?.let {
                        // Unlike the history group, this ignores onFlagSelected and always passes the
                        // whole bill item with a null keyword.
                        BillInputActivityManager.exitSearchPage(null, mayBeSearchItem)
                    }
                }
            }
        }
    }

    private fun getFlagList(): ArrayList<SearchKeywordBean> {
        return searchFlagBean.historyList1
    }
    /**
     * Removes the keyword from the shared list and deletes it from storage. When the last one is
     * removed, the whole group row is removed too.
     */
    private fun remove(position: Int) {
        if (getFlagList().isNotEmpty()) {
            // The keyword is read before removeAt so it can still be passed to deleteKeyword.
            val keyText = getFlagList()[position].keyword
            notifyItemRemoved(position)
            getFlagList().removeAt(position)
            if (getFlagList().isNotEmpty()) {
                notifyItemRangeChanged(position, getFlagList().size - 1)
            }
            if (getFlagList().isEmpty()) {
                searchFlagAdapter.deleteAllHistoryData(searchFlagBean) //没有数据了就干掉整个item
            }
            CoroutineScope(Dispatchers.IO).launch {
                listener?.deleteKeyword(keyText, SettingsStore.instance.userId)
            }
        }
    }
}
