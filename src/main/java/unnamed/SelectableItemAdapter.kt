/*
 * An adapter over a list that callers replace wholesale. The setter doesn't notify the adapter, so
 * callers must trigger a refresh themselves. Each bind sets the selected state on both the row
 * root and its text so their selectors agree, and installs a new click listener carrying that
 * row's position and item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.R

/** Chips of the transfer categories; the selected one is drawn selected, a tap selects it and reports it. */
class SelectableItemAdapter(val onItemClick: (TransferCategoryItem) -> Unit) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Assigning a new list doesn't redraw anything until the adapter is notified.
     */
    var items: List<TransferCategoryItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pakistan_order_list_filter_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        // Both views take the same flag, so the background and text colour selectors switch
        // together.
        holder.getView<View>(R.id.root).isSelected = item.select
        holder.getView<TextView>(R.id.tv_item).isSelected = item.select
        holder.setText(R.id.tv_item, item.name_)
        // A new listener replaces the one from the holder's previous bind, so a recycled row never
        // reports its old item.
        holder.itemView.setOnClickListener(ItemClickListener2(this, position, item))
    }
}
