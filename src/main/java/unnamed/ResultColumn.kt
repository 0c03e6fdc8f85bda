/*
 * Data holder pairing an optional column name with an index that defaults to zero.
 */
package unnamed

internal data class ResultColumn(val name: String? = null, val index: Int = 0)
