/*
 * Shows a reward cashback dialog built from a RewardCashbackDialogData read from the fragment
 * arguments. The title is rendered by getColorString, which strips braces and styles the parts
 * they enclosed. Closing the dialog, whether by the confirm button, dismiss() or a back press,
 * ends by calling onDismissListener. With no data the dialog dismisses itself as soon as its view
 * is created.
 */
package team.opay.pay.pakistan.widget

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import team.opay.core.common.android.getScreenWidth
import team.opay.core.common.base.BaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogRewardCashbackBinding
import team.opay.pay.pakistan.module.paymentresult.RewardCashbackDialogData
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.ViewBindingDelegate
import unnamed.loadImage
import unnamed.setClickListener

class RewardCashbackDialog : BaseDialogFragment() {

    private val binding by ViewBindingDelegate(this, PakistanDialogRewardCashbackBinding::class.java)

    /**
     * Filled in onCreate from the KEY_DATA argument; onViewCreated reads it, and a null value
     * closes the dialog.
     */
    var data: RewardCashbackDialogData? = null
    /**
     * Invoked after dismiss() and after a back press, so the caller hears about either way of
     * closing.
     */
    var onDismissListener: (() -> Unit)? = null
    override var supportBack = true

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = arguments?.getParcelable(KEY_DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When data is null the run block is skipped and the elvis branch calls dismiss(), which
        // also fires onDismissListener.
        data?.run {
            binding.title.text = title
            // The raw title set just above stays only when there is no context; otherwise it is
            // replaced by the styled version.
            if (title.isEmpty()) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
                context?.let {
                    binding.title.text =
                        title.getColorString(ColorCompat.getColor(it, ColorRes.pakistan_color_FF2E62))
                }
            }

            binding.btConfirm.setClickListener {
                dismiss()
            }
            // The image is loaded only for a non-empty icon, with pakistan_ic_rewawrd_cashback as
            // loadImage's second argument; otherwise the layout's own image stays.
            if (!this.icon.isNullOrEmpty()) {
                binding.ivTopBg.loadImage(this.icon, DrawableIds.pakistan_ic_rewawrd_cashback)
            }
        } ?: dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        onDismissListener?.invoke()
    }

    /**
     * Leaves a 30 dp margin on each side, converted with integer truncation: at density 2.625,
     * 78.75 becomes 78 px, so a 1080 px screen gives 1080 - 156 = 924 px.
     */
    override fun getDialogWidth(): Int {
        return requireActivity().getScreenWidth()
            .minus((Resources.getSystem().displayMetrics.density * 30).toInt() * 2)
    }

    override fun dismiss() {
        super.dismiss()
        onDismissListener?.invoke()
    }


    companion object {
        private const val KEY_DATA = "key_data"
    }
}

/**
 * Drops the braces from the text and shows every part that stood between "{" and "}"
 * bold and in the given color.
 */
private fun String?.getColorString(color: Int): SpannableString {
    // A null or blank title is returned without styling, with null turned into an empty string.
    if (this == null || this.isBlank()) {
        return SpannableString(this ?: "")
    }
    var spannable: SpannableString? = null
    try {
        // Maps each range start to its end, both as offsets into the brace-free text; a later pair
        // with the same start replaces the earlier one.
        val ranges = HashMap<Int, Int>()
        val buffer = StringBuffer()
        var start = -1
        // Example: "Get {Rs 50} now" puts "Get Rs 50 now" in the buffer with the range 4 to 9.
        for (ch in this) {
            when (ch) {
                '{' -> start = buffer.length
                '}' -> {
                    val end = buffer.length
                    // Empty braces and a '}' before any '{' add no range; start is not reset after
                    // '}'.
                    if (end > start && start != -1) {
                        ranges[start] = end
                    }
                }
                else -> buffer.append(ch)
            }
        }
        spannable = SpannableString(buffer.toString())
        for ((from, to) in ranges) {
            spannable.setSpan(ForegroundColorSpan(color), from, to, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // If anything threw, spannable is still null and the input is returned unstyled, braces
    // included.
    return spannable ?: SpannableString(this)
}
