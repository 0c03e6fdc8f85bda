/*
 * Item type 2 marks headers and 3 marks cities. position is mutable and left out of equals and
 * hashCode, so updating it keeps the row findable in hash sets and list lookups.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the city picker: a letter header (groupIndex -1; position = its row in the full list)
 * or a city (groupIndex = index of its header). Rows are equal by name and group alone, so a header
 * is still found after its position was filled in.
 */
class CityItem(var position: Int, val groupIndex: Int, val name: String) : MultiItemEntity {
    val title: String get() = name

    override fun getItemType(): Int = if (groupIndex < 0) 2 else 3

    override fun equals(other: Any?): Boolean =
        other is CityItem && other.groupIndex == groupIndex && other.name == name

    /**
     * Example: a header "B" at position 5 and one at position 0 are equal and both hash to 31 * -1
     * + "B".hashCode().
     */
    override fun hashCode(): Int = 31 * groupIndex + name.hashCode()
}
