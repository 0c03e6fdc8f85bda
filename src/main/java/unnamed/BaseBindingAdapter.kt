/*
 * Each row's binding is inflated once in onCreateViewHolder and kept as the row view's tag;
 * onBindViewHolder reads it back and passes it, with that row's model, to bindItem.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.widget.viewbind.ViewBindingUtil

/**
 * A list adapter whose rows are the view binding named as its second type argument; subclasses fill
 * one row in bindItem. setData replaces the whole list.
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(
    protected val context: Context,
    val data: MutableList<T>
) : RecyclerView.Adapter<BaseViewHolder>() {

    abstract fun bindItem(holder: BaseViewHolder, viewBinding: VB, model: T)

    fun setData(list: List<T>) {
        // The list passed to the constructor is cleared and refilled in place, so anyone holding
        // it sees the change; passing data itself here would leave it empty, as it is cleared
        // before the copy.
        data.clear()
        data.addAll(list)
        // Every row is rebound, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ViewBindingUtil.inflateBinding<VB>(this, LayoutInflater.from(context), parent)
        return BaseViewHolder(binding.root).also { it.itemView.tag = binding }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder set the tag to a binding of type VB; any other
        // code that sets this tag would break it.
        @Suppress("UNCHECKED_CAST")
        bindItem(holder, holder.itemView.tag as VB, data[position])
    }
}
