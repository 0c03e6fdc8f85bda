/*
 * Shows the items of `data` as RecyclerView rows whose layout comes from a view binding of type
 * VB. onCreateViewHolder inflates the binding through ViewBindingUtil, wraps its root in a
 * BaseViewHolder and stores the binding as a tag on the item view. onBindViewHolder reads that tag
 * back and passes it, with the item at the bound position, to the subclass's bindItem.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder

import team.opay.pay.pakistan.module.home.card.CardManagerActivity
import team.opay.pay.pakistan.widget.viewbind.ViewBindingUtil

abstract class BaseRecyclerAdapter<T, VB : ViewBinding>(
    mContext: CardManagerActivity,
    var data: ArrayList<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        LayoutInflater.from(mContext)
        mContext.getResources()
        // Stable ids are switched on here, and getItemId gives each row its index in data as its
        // id.
        setHasStableIds(true)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding = ViewBindingUtil.inflateBinding(this, layoutInflater, parent)
        // The root fills the parent's width and wraps its height, whatever the inflated layout
        // asked for.
        binding.getRoot().setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val baseViewHolder: BaseViewHolder = BaseViewHolder(binding.getRoot())
        // The binding is kept on the item view so it can be reused when binding.
        baseViewHolder.itemView.setTag(ViewIds.bind_view_id, binding)
        return baseViewHolder
    }

    /**
     * Subclasses fill one row here, and data is the element of the list at the bound position,
     * passed as Any? rather than T.
     */
    abstract fun bindItem(baseViewHolder: BaseViewHolder, binding: VB, data: Any?)

    final override fun getItemCount(): Int {
        return data.size
    }

    final override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    final override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: BaseViewHolder = viewHolder as BaseViewHolder
        val bindTag: Any? = holder.itemView.getTag(ViewIds.bind_view_id)
        // The cast to VB is unchecked, and it holds because each holder made by this adapter
        // stored its binding under this same tag id.
        bindItem(holder, bindTag as VB, data[position])
    }
}
