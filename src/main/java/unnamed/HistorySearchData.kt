/*
 * Search-history entry with a word and creation time; showDelete is mutable and starts false.
 */
package unnamed

data class HistorySearchData(
    val historyWord: String, val createTime: String, var showDelete: Boolean = false
)
