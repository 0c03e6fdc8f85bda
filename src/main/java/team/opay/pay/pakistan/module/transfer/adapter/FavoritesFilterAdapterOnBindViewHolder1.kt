/*
 * Click handler for one row of FilterItemAdapter: it marks the row at the captured position as the
 * only selected item, redraws the list, then passes that row's item to itemClickCallBack.
 */
package team.opay.pay.pakistan.module.transfer.adapter

import android.view.View
import unnamed.TransferCategoryItem

internal class FavoritesFilterAdapterOnBindViewHolder1(
    private val adapter: FilterItemAdapter,
    private val position: Int,
    private val item: TransferCategoryItem
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // only the clicked position stays selected
        adapter.mDataList.forEachIndexed { index, filterItem ->
            filterItem.select = position == index
        }
        // The whole list is refreshed because the previously selected row must also redraw.
        adapter.notifyDataSetChanged()
        adapter.itemClickCallBack.invoke(item)
    }
}
