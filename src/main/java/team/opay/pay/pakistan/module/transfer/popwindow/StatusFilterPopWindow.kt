/*
 * Shows a full-width popup holding a three-column grid of order-status choices and reports the one
 * the user taps. The init block inflates the layout, fills TransferFilterAdapter with four
 * OrderService entries and wires a click handler. A click stores the entry in selectedService and
 * copies its code into the adapter's selectedCode for highlighting. It then redraws, dismisses the
 * popup, and only then calls onFilterSelected, so that callback can read selectedService.
 */
package team.opay.pay.pakistan.module.transfer.popwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager

import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanOrderListStatusFilterBinding
import team.opay.pay.pakistan.module.home.trade.history.bean.OrderService

import unnamed.GridSpaceItemDecoration
import unnamed.dpToPxInt

class StatusFilterPopWindow(private val ctx: Context) : PopupWindow() {

    private lateinit var binding: PakistanOrderListStatusFilterBinding

    private val adapter by lazy {
        TransferFilterAdapter(ctx)
    }

    /**
     * Stays null until the first click, so callers must treat null as no choice made yet.
     */
    var selectedService: OrderService? = null

    var onFilterSelected: (() -> Unit)? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        binding = PakistanOrderListStatusFilterBinding.inflate(LayoutInflater.from(ctx))
        contentView = binding.root

        contentView.apply {
            // Three columns with 4dp gaps both ways: the four entries below lay out as a row of
            // three and a second row holding FAIL alone.
            val spanCount = 3
            val horizontalSpacing: Int = dpToPxInt(4)
            val verticalSpacing: Int = dpToPxInt(4)
            binding.statusList.layoutManager = GridLayoutManager(context, spanCount)
            binding.statusList.addItemDecoration(GridSpaceItemDecoration(horizontalSpacing, verticalSpacing, spanCount))
            adapter.setNewData(ArrayList<Any>().apply {
                add(OrderService("", ctx.getString(R.string.pakistan_all_text)))
                add(OrderService("SUCCESS", ctx.getString(R.string.pakistan_success_text)))
                add(OrderService("PENDING", ctx.getString(R.string.pakistan_pending_text)))
                add(OrderService("FAIL", ctx.getString(R.string.pakistan_failed_text)))
            })
            binding.statusList.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position -> run {
                (adapter.data[position] as? OrderService)?.apply {
                    selectedService = this
                    // The adapter's highlight follows its own selectedCode, so set it before redrawing the rows.
                    this@StatusFilterPopWindow.adapter.selectedCode = code
                    this@StatusFilterPopWindow.adapter.notifyDataSetChanged()
                    this@StatusFilterPopWindow.dismiss()
                }
                // Runs after dismiss and outside the cast block, so it fires on every click.
                onFilterSelected?.invoke()
            } }
        }
    }

}
