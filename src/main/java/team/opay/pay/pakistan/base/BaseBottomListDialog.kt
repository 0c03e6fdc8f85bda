package team.opay.pay.pakistan.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.core.common.android.inflateLayout
import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanDialogTransferPurposeBinding
import unnamed.AppUtils
import unnamed.ListItemClickListener
import unnamed.TransferPurposeItem
import unnamed.getScreenHeight
import unnamed.setClickListener

/**
 * The list and callbacks live only in fields, not in arguments: a sheet the fragment manager makes
 * again (a turned screen) shows an empty list and has no callback, and its close button dismisses it.
 */
class BaseBottomListDialog<T>() : PakistanBaseSheetFragment<PakistanDialogTransferPurposeBinding>() {

    var mDataList: List<T> = mutableListOf<T>()
    var onItemClick: ((T) -> Unit)? = null

    constructor(
        mContext: Context,
        mDataList: List<T> = mutableListOf<T>(),
        onItemClick: ((T) -> Unit)?
    ) : this() {
        this.mDataList = mDataList
        this.onItemClick = onItemClick
    }

    private val adapter by lazy {
        ItemAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivCancel.setClickListener {
            dismiss()
        }
        binding.recycleView.layoutManager = LinearLayoutManager(binding.recycleView.context)
        binding.recycleView.adapter = adapter
    }

    override val peekHeight: Int
        get() = 0

    /**
     * Half the screen height of the sheet's own context (the opener's mContext is the same screen),
     * e.g. 2400 px gives a 1200 px sheet; the minimum is 50 dp.
     */
    override val sheetHeight: Int
        get() = requireContext().getScreenHeight() / 2

    override val sheetMinHeight: Int
        get() = AppUtils.dpToPxInt(50)


    inner class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BaseViewHolder(parent.inflateLayout(R.layout.pakistan_base_bottom_list_item, false))
        }

        override fun getItemCount(): Int {
            return mDataList.size
        }

        // Strings and TransferPurposeItem show their text; any other type leaves whatever text the
        // recycled holder already had.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BaseViewHolder
            val data = mDataList[position]
            when (data) {
                is String -> {
                    holder.setText(R.id.tv_name, data)
                }
                is TransferPurposeItem -> {
                    holder.setText(R.id.tv_name, data.name)
                }
                // other item types show no text
                else -> noOpAction
            }


            holder.itemView.setOnClickListener(ListItemClickListener(this@BaseBottomListDialog, position))
        }

    }
}
