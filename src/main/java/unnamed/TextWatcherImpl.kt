/*
 * Each edit is written straight into the row's item, so the adapter's data follows the field with
 * no separate save step, and the adapter's listener hears which position changed.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.kyc.KycConfigAdapter
import team.opay.pay.pakistan.module.kyc.KycConfigBean

/**
 * Text watcher of a KYC form text row: copies each edit into the bound item, clears its error mark,
 * shows the clear button while there is text and tells the adapter's listener which row changed.
 */
class TextWatcherImpl(
    private val input: EditText,
    private val item: KycConfigBean?,
    private val helper: BaseViewHolder,
    private val adapter: KycConfigAdapter
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // With a null item the value and error flag are skipped, but the listener below still
        // fires with null.
        item?.value = s?.toString()
        item?.checkError = false
        // Unselects the field so any selected-state look resets together with checkError.
        input.isSelected = false
        // BaseViewHolder's setGone(id, visible) shows the clear icon while text is non-empty and
        // hides it once the field is emptied.
        helper.setGone(ViewIds3.iv_clean, !s.isNullOrEmpty())
        // adapterPosition can be -1 when the holder is no longer bound, and nothing is called when
        // onItemChanged is null.
        adapter.onItemChanged?.invoke(helper.adapterPosition, item)
    }
}
