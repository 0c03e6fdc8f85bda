package team.opay.pay.pakistan.module.billpayment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder

import unnamed.LayoutIds
import unnamed.BillInfoItemBean
import unnamed.HistoryRepository
import unnamed.HotSearchData
import unnamed.BillSearchFlagBean
import unnamed.SearchKeywordBean
import unnamed.ViewClickUtils
import unnamed.ViewIds3
import unnamed.ViewUtils
import unnamed.getOrNull

class SearchFlagItemAdapter(
    val context: Context,
    val baseViewHolder: BaseViewHolder,
    val billSearchFlagBean: BillSearchFlagBean,
    val searchFlagAdapter: SearchFlagAdapter,
    val listener: HistoryRepository?,
    val onFlagSelected: ((String) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 获取显示的标签列表
     */
    fun getFlagList(): ArrayList<*> {
        // currentType picks the list: 1 is history, 2 is hot search, 3 is may-be-search, and any
        // other value gives an empty list. A null list also gives an empty list, so the count is 0
        // rather than a crash.
        return when (billSearchFlagBean.currentType) {
            1 -> {
                billSearchFlagBean.historyList ?: arrayListOf<SearchKeywordBean>()
            }
            2 -> {
                billSearchFlagBean.hotSearchList ?: arrayListOf<HotSearchData>()
            }
            3 -> {
                billSearchFlagBean.mayBeSearchList ?: arrayListOf<BillInfoItemBean>()
            }
            else -> {
                arrayListOf<Any>()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseViewHolder = holder as BaseViewHolder
        when (billSearchFlagBean.currentType) {
            1 -> { // 历史搜索
                // getOrNull plus a safe cast means a bad position or element type binds an empty
                // name and a hidden delete icon instead of throwing.
                val historyItem = getOrNull(position, getFlagList()) as? SearchKeywordBean
                baseViewHolder.getView<TextView>(ViewIds3.tv_flag_name).text = historyItem?.keyword ?: ""
                ViewUtils.setVisible(
                    baseViewHolder.getView<ImageView>(ViewIds3.iv_flag_delete),
                    historyItem?.deletable ?: false
                )
                
                // 设置点击事件
                baseViewHolder.getView<TextView>(ViewIds3.tv_flag_name).setOnClickListener {
                    // A null item, from a position beyond the list or a wrong element type, makes
                    // the tap do nothing.
                    historyItem?.let { item ->
                        if (onFlagSelected != null) {
                            onFlagSelected.invoke(item.keyword ?: "")
                        } else {
                            BillInputActivityManager.exitSearchPage(item.keyword)
                        }
                    }
                }
                
                // 设置长按事件
                baseViewHolder.getView<TextView>(ViewIds3.tv_flag_name).setOnLongClickListener {
                    // Returning true consumes the long press, so it never also fires the click
                    // listener.
                    true
                }
                
                // 设置删除按钮点击事件
                ViewClickUtils.onClick(baseViewHolder.getView<ImageView>(ViewIds3.iv_flag_delete)) {
                    (getOrNull(position, getFlagList()) as? SearchKeywordBean)?.let { item ->
                        listener?.let { dataSource ->
                            dataSource.deleteHistoryItem(item)
                        }
                        // Runs even when listener is null, so the list redraws whether or not the
                        // item was deleted.
                        searchFlagAdapter.updateHistoryFlag()
                    }
                }
            }
            2 -> { // 搜索
                val hotSearchItem = getOrNull(position, getFlagList()) as? HotSearchData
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
                val mayBeSearchItem = getOrNull(position, getFlagList()) as? BillInfoItemBean
                baseViewHolder.getView<TextView>(ViewIds3.tv_flag_name).text = mayBeSearchItem?.billersName ?: ""
                // 设置点击事件
                baseViewHolder.getView<TextView>(ViewIds3.tv_flag_name).setOnClickListener {
                    mayBeSearchItem?.let {
                        // Unlike types 1 and 2, this ignores onFlagSelected and always passes the
                        // whole bill item with a null keyword.
                        BillInputActivityManager.exitSearchPage(null, mayBeSearchItem)
                    }
                }
            }
        }
    }

    /**
     * Rebuilt from the bean on every call, so a change to currentType or the lists shows only
     * after the adapter is notified.
     */
    override fun getItemCount(): Int = getFlagList().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(LayoutIds.layout_search_flag_item, parent, false))
    }
}
