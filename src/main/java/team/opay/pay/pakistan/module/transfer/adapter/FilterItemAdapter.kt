/*
 * Shows transfer category items as tappable text rows, all inflated from one layout, and marks
 * each row selected from its item's select flag. updateData replaces the whole list and redraws
 * every row. Each tap goes to a click handler built from the adapter, the row position and the
 * item.
 */
package team.opay.pay.pakistan.module.transfer.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder

import team.opay.core.common.android.inflateLayout

import unnamed.LayoutIds
import unnamed.TransferCategoryItem
import unnamed.TransferViewIds
import unnamed.ViewClickUtils

class FilterItemAdapter(internal val itemClickCallBack: (TransferCategoryItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mDataList = ArrayList<TransferCategoryItem>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns a BaseViewHolder.
        holder as BaseViewHolder
        val item = mDataList[position]

        val tvCategory = holder.getView<TextView>(TransferViewIds.tv_category)
        tvCategory.text = item.name
        // The view's selected state only follows item.select when the row is bound again, so
        // changing the flag alone does not update the screen.
        tvCategory.isSelected = item.select

        ViewClickUtils.setOnClick(tvCategory, FavoritesFilterAdapterOnBindViewHolder1(this, position, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder(
            parent.inflateLayout(
                LayoutIds.pakistan_transfer_history_filter_item,
                false
            )
        )
    }

    override fun getItemCount(): Int = mDataList.size

    /**
     * Keeps a reference to the caller's list, not a copy, so later edits to that list change what
     * the adapter shows without notifying it.
     */
    fun updateData(list: ArrayList<TransferCategoryItem>) {
        mDataList = list
        notifyDataSetChanged()
    }

}
