/*
 * Builds a full-width drop-down whose list shows the given purposes through
 * TransferPurposeAdapter; the host sets onPurposeSelected and calls showPopWindow with the field
 * as anchor. The list is filled once in the constructor, so different purposes need a new window.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import team.opay.pay.pakistan.databinding.PakistanTransferPurposeBinding
import team.opay.pay.pakistan.module.transfer.popwindow.TransferPurposeAdapter

/**
 * Drop-down list of transfer purposes under the purpose field; a tap hands the purpose to
 * onPurposeSelected and closes the list.
 */
class TransferPurposePopWindow(ctx: Context, purposes: List<TransferPurposeItem>) : PopupWindow() {

    private val binding = PakistanTransferPurposeBinding.inflate(LayoutInflater.from(ctx))

    private val adapter = TransferPurposeAdapter()

    var onPurposeSelected: ((TransferPurposeItem?) -> Unit)? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable together with outside-touchable means a tap outside or the back key closes the
        // list without a selection, so onPurposeSelected is not called.
        isFocusable = true
        isOutsideTouchable = true
        contentView = binding.root
        binding.purposeList.layoutManager = LinearLayoutManager(ctx)
        binding.purposeList.adapter = adapter
        // Copies into a new ArrayList, so later changes to the caller's list do not reach the
        // adapter.
        adapter.setNewData(ArrayList<Any>(purposes))
        adapter.setOnItemClickListener { _, _, position ->
            // The callback runs before dismiss, and the popup closes even when no callback is set.
            onPurposeSelected?.invoke(adapter.getItem(position) as TransferPurposeItem?)
            dismiss()
        }
    }

    fun showPopWindow(anchor: View) {
        // Places the popup just below the anchor, with the left edges aligned.
        showAsDropDown(anchor)
    }
}
