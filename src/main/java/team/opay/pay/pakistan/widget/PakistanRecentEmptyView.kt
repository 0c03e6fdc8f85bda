/*
 * Shows a placeholder panel with an icon, a message and an optional action button, and makes the
 * whole view visible whenever one of its show methods runs. The binding is inflated once in the
 * constructor and reused, so each call overwrites the icon, text and button state left by the
 * previous one. No method here hides the view again; callers must do that.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import team.opay.pay.pakistan.databinding.PakistanRecentEmptyViewBinding
import unnamed.DrawableIds2
import unnamed.ResourceIds4
import unnamed.setClickListener

class PakistanRecentEmptyView : ConstraintLayout {
    private val ctx: Context
    private var binding: PakistanRecentEmptyViewBinding

    constructor(ctx: Context, set: AttributeSet?) : this(ctx, set, 0)
    constructor(ctx: Context, set: AttributeSet?, i: Int) : super(ctx, set, i) {
        this.ctx = ctx
        // The binding's two-argument inflate attaches the layout's children directly under this
        // ConstraintLayout.
        binding = PakistanRecentEmptyViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun showEmptyNoRefresh(iconRes: Int, textRes: Int) {
        binding.ivEmptyIcon.setImageResource(iconRes)
        binding.tvEmpty.text = ctx.getString(textRes)
        // Only the button is hidden; it is not cleared, so its text from an earlier showEmpty or
        // showError stays on it.
        binding.btnRefresh.isVisible = false
        visibility = View.VISIBLE
    }

    fun showEmpty(iconRes: Int, textRes: Int, refreshTextRes: Int, refresh: () -> Unit) {
        binding.ivEmptyIcon.setImageResource(iconRes)
        binding.tvEmpty.text = ctx.getString(textRes)
        binding.btnRefresh.text = ctx.getString(refreshTextRes)
        binding.btnRefresh.isVisible = true
        binding.btnRefresh.setClickListener { refresh.invoke() }
        visibility = View.VISIBLE
    }

    fun showError(text: String?, refresh: () -> Unit) {
        binding.ivEmptyIcon.setImageResource(DrawableIds2.pakistan_ic_network_error)
        binding.tvEmpty.apply {
            // Only showError forces the message visible; the other methods rely on its existing
            // visibility.
            isVisible = true
            // A null or empty text falls back to the generic network error string.
            this.text = if (text.isNullOrEmpty()) ctx.getString(ResourceIds4.network_error_message) else text
        }
        binding.btnRefresh.text = ctx.getString(ResourceIds4.retry)
        binding.btnRefresh.isVisible = true
        binding.btnRefresh.setClickListener { refresh.invoke() }
        visibility = View.VISIBLE
    }
}
