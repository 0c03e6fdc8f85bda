/*
 * A placeholder layout inflated into itself for no-data, empty, error and message states. Each
 * show method sets the image, texts and refresh button, then makes the whole view visible. No
 * method here hides it again. Nothing is reset between calls, so anything a show method leaves
 * alone keeps its earlier state, such as the image in showNoData or tvDesc after showContent.
 * Refresh taps go to the callback stored by setRefreshCallBack, except in showError, where a
 * supplied callBack takes priority.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import team.opay.pay.pakistan.databinding.PakistanEmptyViewBinding
import unnamed.DrawableIds
import unnamed.StringIds
import unnamed.setClickListener
import unnamed.setVisible

class PakistanEmptyView @JvmOverloads constructor(
    private val ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle) {

    private val binding: PakistanEmptyViewBinding =
        PakistanEmptyViewBinding.inflate(LayoutInflater.from(context), this)
    private var refreshCallback: (() -> Unit)? = null

    fun setEmptyImage(@DrawableRes id: Int, width: Int, height: Int, top: Int) {
        binding.ivEmpty.setImageResource(id)
        binding.ivEmpty.layoutParams.width = width
        binding.ivEmpty.layoutParams.height = height
        // setTop moves the view's current top edge rather than setting a margin; setMarginTop
        // changes the margin instead.
        binding.ivEmpty.setTop(top)
    }

    fun showNoData() {
        // Only the text and button change here, so the image and description stay as an earlier
        // call left them.
        binding.tvEmpty.text = ctx.getString(StringIds.common_no_order)
        binding.refreshButton.isGone = true
        isVisible = true
    }

    fun showEmpty(
        message: String, showRefresh: Boolean
    ) {
        binding.tvEmpty.text = message
        binding.ivEmpty.setImageResource(DrawableIds.pakistan_ic_no_data)
        binding.refreshButton.text = ctx.getString(StringIds.common_refresh)
        binding.refreshButton.setVisible(showRefresh)
        // The callback is read when the button is clicked, so a setRefreshCallBack call made after
        // this one still applies.
        binding.refreshButton.setClickListener {
            refreshCallback?.invoke()
        }
        isVisible = true
    }

    fun showEmptyError(content: String?, rtyText: String, isNetError: Boolean) {
        binding.ivEmpty.setImageResource(if (isNetError) DrawableIds.pakistan_ic_network_error else DrawableIds.pakistan_ic_no_data)
        binding.tvEmpty.isVisible = true
        // content?.isEmpty() is null for null content, so both null and "" fall back to the
        // default tip; "Timeout" gives false and is shown as is.
        binding.tvEmpty.text = when (content?.isEmpty()) {
            true, null -> ctx.getString(StringIds.empty_no_data_tip)
            else -> content
        }
        binding.refreshButton.text = rtyText
        binding.refreshButton.isVisible = true
        binding.refreshButton.setClickListener {
            refreshCallback?.invoke()
        }
        isVisible = true
    }

    fun showError(
        content: String? = "",
        showRefresh: Boolean = false,
        callBack: (() -> Unit)? = null
    ) {
        binding.ivEmpty.setImageResource(DrawableIds.pakistan_ic_network_error)
        binding.tvEmpty.text = when (content?.isEmpty()) {
            true, null -> ctx.getString(StringIds.empty_no_data_tip)
            else -> content
        }
        // The button appears when asked for or when a callBack is given; showError("x") with the
        // defaults hides it.
        binding.refreshButton.setVisible(showRefresh || callBack != null)
        binding.refreshButton.setClickListener {
            // A non-null callBack returns Unit, which is not null, so refreshCallback runs only
            // when callBack is null.
            callBack?.invoke() ?: refreshCallback?.invoke()
        }
        isVisible = true
    }

    /** A title and a message without the refresh button; the image shows only when showImage is true. */
    fun showContent(title: String, message: String, showImage: Boolean) {
        binding.tvEmpty.text = title
        setEmptyDescText(message)
        // The other show methods never make ivEmpty visible again, so hiding it here carries over
        // to them.
        binding.ivEmpty.isVisible = showImage
        binding.refreshButton.isGone = true
        isVisible = true
    }

    fun getEmptyImageView(): ImageView {
        return binding.ivEmpty
    }

    fun setEmptyDescText(descText: String) {
        // Once shown, tvDesc stays visible, because no method here hides it.
        binding.tvDesc.isVisible = true
        binding.tvDesc.text = descText
    }

    fun setEmptyImageIcon(@DrawableRes id: Int) {
        binding.ivEmpty.setImageResource(id)
    }

    fun setMarginTop(top: Int) {
       (binding.ivEmpty.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = top
    }

    fun setRefreshCallBack(callBack: (() -> Unit)?) {
        this.refreshCallback = callBack
    }

    fun setTopPadding(top: Int) {
        // top is in dp and is scaled by the system density, e.g. 16 at density 3 gives 48px.
        setPaddingRelative(this.paddingLeft, (Resources.getSystem().displayMetrics.density * top).toInt(), this.paddingRight, this.paddingBottom)
    }
}
