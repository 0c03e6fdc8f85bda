/*
 * Click handler bound to one row: it marks only the item at position as selected, refreshes the
 * whole list, then passes the clicked item to onItemClick.
 */
package unnamed

import android.view.View

class ItemClickListener2(
    @JvmField val adapter: SelectableItemAdapter, @JvmField val position: Int,
    @JvmField val item: TransferCategoryItem
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.items.forEachIndexed { index, any ->
            any as TransferCategoryItem
            any.select = index == position
        }
        adapter.notifyDataSetChanged()
        adapter.onItemClick.invoke(item)
    }
}
