/*
 * Shows a full-width popup listing transfer categories in a wrapping row layout and keeps the one
 * the user taps. The click callback given to SelectableItemAdapter marks the tapped item selected
 * and stores it in selectedItem. It then redraws, dismisses the popup and calls onDismissed.
 */
package team.opay.pay.pakistan.module.transfer.popwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

import team.opay.pay.pakistan.databinding.PakistanOrderListBusinessFilterBinding

import unnamed.GridSpaceItemDecoration
import unnamed.SelectableItemAdapter
import unnamed.TransferCategoryItem
import unnamed.dpToPxInt

class TransferTypeFilterPopWindow(ctx: Context) : PopupWindow() {

    private lateinit var binding: PakistanOrderListBusinessFilterBinding

    /**
     * Null until a category is tapped; set before onDismissed runs.
     */
    var selectedItem: TransferCategoryItem? = null

    var onDismissed: (() -> Unit)? = null

    /**
     * Lazy, so the callback's own reference to filterAdapter is only read on a click, long after
     * construction.
     */
    val filterAdapter: SelectableItemAdapter by lazy {
        SelectableItemAdapter {
            selectedItem = it.also { item ->
                item.select = true
            }
            filterAdapter.notifyDataSetChanged()
            dismiss()
            onDismissed?.invoke()
        }
    }

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        binding = PakistanOrderListBusinessFilterBinding.inflate(LayoutInflater.from(ctx))
        contentView = binding.root

        contentView.apply {

            // Items flow left to right and wrap onto new lines by their width rather than into
            // fixed columns.
            binding.businessTypeList.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            val horizontalSpacing: Int = dpToPxInt(6)
            val verticalSpacing: Int = 8
            binding.businessTypeList.addItemDecoration(GridSpaceItemDecoration(horizontalSpacing, verticalSpacing, 3))
            binding.businessTypeList.adapter = filterAdapter
        }
    }

}
