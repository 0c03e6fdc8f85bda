/*
 * One row type for a multi-type adapter: type picks the layout through getItemType, and only the
 * fields that kind of row needs are filled. Several properties are aliases over the same
 * constructor values. recordsBean and record both read recordsInfo, and isLastItem reads and
 * writes isLastRecord, so a change made through one is seen through the others.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the savings income list: a month header ("incomeRecordsDate"), an income record
 * ("incomeRecordsItem") or the empty / load-error row ("incomeRecordsEmpty").
 */
class SavingRecord(
    val type: String,
    val year: Int? = null,
    val month: Int? = null,
    val monthTime: String? = null,
    val recordsInfo: RecordsBean? = null,
    var isLastRecord: Boolean = false,
    val isLoadError: Boolean = false
) : MultiItemEntity {
    val recordsBean: RecordsBean? get() = recordsInfo
    val record: RecordsBean? get() = recordsInfo

    /** Header text parts: the short month name and the year. */
    val date: String? get() = monthTime
    /**
     * Null when year is null, otherwise the year in decimal text.
     */
    val time: String? get() = year?.toString()

    /** The last record closes the white block with rounded bottom corners. */
    val isHighlighted: Boolean get() = isLastRecord
    var isLastItem: Boolean
        get() = isLastRecord
        set(value) { isLastRecord = value }
    /**
     * Reads isLoadError, not type, so an "incomeRecordsEmpty" row built without isLoadError
     * reports false.
     */
    val isEmptyRecords: Boolean get() = isLoadError

    /** Only records with an order open the detail page. */
    val isClickable: Boolean get() = type == "incomeRecordsItem" && !recordsInfo?.orderNo.isNullOrEmpty()

    /**
     * Any type string outside the three known ones maps to 1.
     */
    override fun getItemType(): Int = when (type) {
        "incomeRecordsItem" -> 2
        "incomeRecordsDate" -> 3
        "incomeRecordsEmpty" -> 4
        else -> 1
    }
}
