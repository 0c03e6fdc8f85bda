/*
 * Renders the keyword chips of one BillSearchFlagBean inside a row of SearchFlagAdapter, with
 * currentType picking the list, the layout and what a click does. History chips reach back into
 * the outer adapter. A long press calls its enterEditMode on the outer holder, and removing a chip
 * updates this list and the repository, plus the outer list through deleteAllHistoryData once the
 * list runs empty. Hot and may-be-search chips either hand the word to the callback or leave the
 * search page through BillInputActivityManager.
 */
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
import unnamed.click
import unnamed.hide
import unnamed.show

/**
 * Lists the keywords of one flag group: history (currentType 1), hot search (2) or may-be-search (3).
 * Clicking a history keyword sends it to onFlagSelected, but in edit mode it removes the keyword instead.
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
     * 获取显示的标签列表
     */
    fun getFlagList(): ArrayList<*> {
        // Any other currentType yields an empty list, so getItemCount is zero and nothing is
        // bound.
        return when (searchFlagBean.currentType) {
            1 -> {
                searchFlagBean.historyList1
            }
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

    /**
     * History holders are marked non-recyclable, so each bound row keeps its own click listeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (searchFlagBean.currentType == 1) {
            BaseViewHolder(LayoutInflater.from(context).inflate(LayoutIds.pakistan_search_item_flag, parent, false))
                .apply { setIsRecyclable(false) }
        } else {
            BaseViewHolder(LayoutInflater.from(context).inflate(LayoutIds.layout_search_flag_item, parent, false))
        }

    override fun getItemCount(): Int = getFlagList().size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (searchFlagBean.currentType) {
            1 -> bindHistoryItem(holder, position) // 历史搜索
            2 -> { // 搜索
                // getOrNull with a safe cast means an out-of-range or wrongly typed entry shows
                // empty text, and its click does nothing.
                val hotSearchItem = getFlagList().getOrNull(position) as? HotSearchData
                holder.getView<TextView>(ViewIds3.tv_flag_name).text = hotSearchItem?.searchWord ?: ""
                // 设置点击事件
                holder.getView<TextView>(ViewIds3.tv_flag_name).setOnClickListener {
                    hotSearchItem?.let {
                        // SearchFlagAdapter defaults its callback to an empty lambda rather than
                        // null. So exitSearchPage is reached only when a null callback is passed
                        // explicitly.
                        if (onFlagSelected != null) {
                            onFlagSelected.invoke(hotSearchItem.searchWord ?: "")
                        } else {
                            BillInputActivityManager.exitSearchPage(hotSearchItem.searchWord)
                        }
                    }
                }
            }
            3 -> { // 可能搜索
                val mayBeSearchItem = getFlagList().getOrNull(position) as? BillInfoItemBean
                holder.getView<TextView>(ViewIds3.tv_flag_name).text = mayBeSearchItem?.billersName ?: ""
                // 设置点击事件
                holder.getView<TextView>(ViewIds3.tv_flag_name).setOnClickListener {
                    mayBeSearchItem?.let {
                        // No keyword is passed here; the chosen biller item goes instead.
                        BillInputActivityManager.exitSearchPage(null, mayBeSearchItem)
                    }
                }
            }
        }
    }

    private fun bindHistoryItem(holder: BaseViewHolder, position: Int) {
        // Unlike types 2 and 3, this indexes the list directly, so position must lie inside
        // historyList1.
        val item = searchFlagBean.historyList1[position]
        var tagTx = item.keyword
        // Keywords over 18 characters are cut. A 20-character keyword shows its first 18
        // characters plus "...", 21 in all, while one of exactly 18 stays whole.
        if (tagTx.length > 18) tagTx = tagTx.substring(0, 18) + "..."
        val tvContent = holder.itemView.findViewById<TextView>(ViewIds.tv_flag)
        tvContent.text = tagTx
        // iv_select follows isSelect, which enterEditMode sets, while iv_remove follows
        // isInEditMode.
        holder.setVisible(ViewIds.iv_select, item.isSelect)
        holder.setVisible(ViewIds.iv_remove, item.isInEditMode)
        val ivRemove = holder.getView<View>(ViewIds.iv_remove)
        tvContent.click {
            if (!item.isInEditMode) {
                if (onFlagSelected != null) {
                    onFlagSelected.invoke(item.keyword)
                } else {
                    BillInputActivityManager.exitSearchPage(item.keyword)
                }
            } else {
                ivRemove.hide()
                remove(position)
            }
        }
        // The lambda returns true as the handled result of the long press.
        tvContent.longClickWithTrigger {
            SearchFlagAnalyticsHelper.logLongActionOnKeyword(item.flagType.name, "enter_edit_mode")
            ivRemove.show() //显示出删除图标
            searchFlagAdapter.enterEditMode(viewHolder, searchFlagBean, this) //进入编辑模式
            true
        }
    }

    private fun remove(position: Int) {
        val list: ArrayList<SearchKeywordBean> = searchFlagBean.historyList1
        if (list.isNotEmpty()) {
            // The keyword is read before the entry is removed because the repository delete below
            // still needs it.
            val keyText = list[position].keyword
            notifyItemRemoved(position)
            list.removeAt(position)
            if (list.isNotEmpty()) {
                // Later rows shift up and are rebound so their click lambdas capture their new
                // positions. With five keywords, removing position 1 leaves four and rebinds
                // positions 1 to 3.
                notifyItemRangeChanged(position, list.size - position)
            }
            if (list.isEmpty()) {
                // When the last keyword is gone, the whole history row is removed and deleteAll
                // runs. The single deleteKeyword below still runs as well.
                searchFlagAdapter.deleteAllHistoryData(searchFlagBean) //没有数据了就干掉整个item
            }
            CoroutineScope(Dispatchers.IO).launch {
                listener?.deleteKeyword(keyText, SettingsStore.instance.userId)
            }
        }
    }
}
