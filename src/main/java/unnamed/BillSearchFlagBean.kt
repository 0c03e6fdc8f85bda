package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BillSearchFlagBean(
    var historyList: ArrayList<SearchKeywordBean>? = null,
    var hotSearchList: ArrayList<HotSearchData>? = null,
    var mayBeSearchList: ArrayList<BillInfoItemBean>? = null,
    var currentType: Int = 0,
) :MultiItemEntity{
    /**
     * The adapter picks the layout from currentType, which defaults to 0 when unset.
     */
    override fun getItemType(): Int = currentType

    /** The history keywords as the list the adapters edit in place (created empty when unset). */
    val historyList1: ArrayList<SearchKeywordBean>
        get() = historyList ?: arrayListOf<SearchKeywordBean>().also { historyList = it }
}
