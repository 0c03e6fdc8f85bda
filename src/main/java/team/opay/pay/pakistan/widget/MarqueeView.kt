/*
 * Shows the first marquee entry as a one-line title that either sits still or scrolls. setData
 * stores the entry and the fragment manager, then posts a runnable. The runnable measures the
 * title against the measured width and sets up the HorizontalScrollTextView's scroll fields. It
 * also installs a click handler that opens either a detail dialog or the entry's action.
 * Visibility changes turn scrolling off and on again, and detaching drops any run that is still
 * queued.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import team.opay.core.common.android.spToPx
import team.opay.pay.pakistan.databinding.PakistanViewMarqueeBinding
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.marquee.MarqueeBean
import team.opay.pay.pakistan.module.marquee.MarqueeMsgDialog
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.ViewIds3
import unnamed.setClickListener

/**
 * Component Name: MarqueeView
 */
class MarqueeView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_FLAG
) : LinearLayout(ctx, attrs, defStyle) {
    private companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Only the first entry of the list given to setData is kept. It is null when that list is
     * empty.
     */
    private var marqueeBean: MarqueeBean? = null

    /**
     * This is needed to show the dialog. Clicks do nothing until setData has supplied it.
     */
    private var fragmentManager: FragmentManager? = null

    private val binding: PakistanViewMarqueeBinding = PakistanViewMarqueeBinding.inflate(
        LayoutInflater.from(ctx), this
    )

    init {
        setBackgroundColor(ColorCompat.getColor(context, ColorRes.pakistan_color_FEF3E5))
    }

    private val mRunnable = Runnable {
        visibility = VISIBLE
        val title = marqueeBean?.adText.orEmpty().replace("\n", "")
        // Example: a view 1080 px wide at density 3 gives 1080 - 192 = 888. The system density is
        // used, not the context's.
        val maxWidth = width - (64f * Resources.getSystem().displayMetrics.density).toInt()
        binding.tvMarqueeTitle.apply {
            scrollSpeed = 2.4f
            textWidth = paint.measureText(title)   //  paint.measureText(title)只能获取文字宽度，以画笔计算宽度，是不能获取画笔右侧的空间。可以用StaticLayout
            scrollText = title
            textX = 0.0f
            baselineY = baseline.toFloat()
            // 计算文字起始绘制位置
            textX = if (isEnglish.value) {
                maxWidth - textWidth
            } else {
                (width.toFloat() - textWidth).coerceAtMost(-textWidth)
            }

            val extraWidth = maxWidth - textWidth
            // Scrolling turns on when the text overflows maxWidth by more than the pixels
            // spToPx(-2f) returns. For example, textWidth 1000 gives extraWidth -112.
            autoScroll = extraWidth < spToPx(-2f)

            if (autoScroll) {
                scrolling = true
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                // While scrolling, the title lives only in scrollText, so the view's own text is
                // emptied and a redraw is requested.
                setText("")
                invalidate()
            } else {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                text = title
            }
        }
        // With no action set, the single entry goes to MarqueeMsgDialog in a list under
        // "cash_back_rule". A missing entry or fragment manager ends the click silently.
        setClickListener {
            if (marqueeBean?.action.isNullOrEmpty()) {
                val rules = ArrayList<MarqueeBean>()
                rules.add(marqueeBean ?: return@setClickListener)
                val bundle = Bundle()
                bundle.putParcelableArrayList("cash_back_rule", rules)
                MarqueeMsgDialog().apply {
                    arguments = bundle
                }.show(fragmentManager ?: return@setClickListener, "marquee")
            } else {
                HomeNavigator.handleAction(context, marqueeBean?.action, null)
            }

        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The lookup is by id and null-safe. Only titles that need scrolling are toggled, so
        // static titles stay as they are.
        findViewById<HorizontalScrollTextView>(ViewIds3.tv_marquee_title)?.apply {
            if (visibility == View.VISIBLE) {
                if (!scrolling && autoScroll) {
                    scrolling = true
                    invalidate()
                }
            } else {
                if (scrolling && autoScroll) {
                    scrolling = false
                }
            }
        }
    }

    /**
     * set title content
     * @param bean
     */
    fun setData(bean: ArrayList<MarqueeBean>, fragmentManager: FragmentManager) {
        // With an empty list, marqueeBean becomes null and the runnable shows an empty title.
        marqueeBean = bean.getOrNull(0)
        this.fragmentManager = fragmentManager
        // Removing before posting keeps only one run queued, however often setData is called. The
        // run waits on the message queue, so width has been measured first.
        removeCallbacks(mRunnable)
        post(mRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This stops a queued run from configuring a view that has been detached.
        this.removeCallbacks(mRunnable)
    }
}
