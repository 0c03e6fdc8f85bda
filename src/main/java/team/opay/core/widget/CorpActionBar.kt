/*
 * A title bar that inflates its binding and then reads the CorpActionBar styled attributes in
 * init. These set the back arrow, the title text, color, size and style, the arrow-down and search
 * visibility, and an optional action icon. onFinishInflate installs the default back handler,
 * which unwraps the context to a BaseActivity2 and calls onBackPressed. The public setters change
 * the title, visibility and listeners after that.
 */
package team.opay.core.widget

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView

import team.opay.core.common.android.spToPx
import team.opay.core.common.databinding.CommonActionBarBinding

import unnamed.BaseActivity2
import unnamed.ColorCompat
import unnamed.ColorIds
import unnamed.SearchCloseListener
import unnamed.StyleableIds
import unnamed.ViewGroupBindingDelegate
import unnamed.ViewIds
import unnamed.ViewUtils
import unnamed.setClickListener

/**
 * attrs may be null; every read in init then falls back to theme values or to the defaults given
 * there.
 */
class CorpActionBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    private val binding by ViewGroupBindingDelegate<CommonActionBarBinding>(LayoutInflater.from(getContext()))
    /**
     * This handler does nothing when no BaseActivity2 is found in the context chain.
     */
    private val backNavigationListener: () -> Unit = {
        findActivity(context)?.onBackPressed()
    }
    /**
     * It is resolved on first read and only serves as the fallback action text color in init, from
     * the same resource as defaultColor.
     */
    private val textColorLazy = lazy {
        ColorCompat.getColor(context, ColorIds.common_title_color)
    }
    private val textColor: Int
        get() = textColorLazy.value

    init {
        @ColorInt val defaultColor = ColorCompat.getColor(context, ColorIds.common_title_color)
        ViewUtils.log("CorpActionBar init")
        val ta = context.obtainStyledAttributes(attrs, StyleableIds.CorpActionBar)
        try {
            binding.backNavigationButton.imageTintList =
                ta.getColorStateList(StyleableIds.CorpActionBar_common_color)
            ViewUtils.setVisible(
                binding.backNavigationButton,
                !ta.getBoolean(StyleableIds.CorpActionBar_common_hideBackNavigation, false)
            )
            // A missing title gives resource id 0, which setTitle turns into a null title.
            setTitle(ta.getResourceId(StyleableIds.CorpActionBar_common_title, 0))
            setTitleColor(ta.getColor(StyleableIds.CorpActionBar_common_title_color, defaultColor))
            setTitleSize(
                ta.getDimension(StyleableIds.CorpActionBar_common_title_size, spToPx(16f))
            )
            // A null typeface with a style keeps the default font family; without the attribute
            // the title is bold.
            binding.actionTitle.setTypeface(null, ta.getInt(StyleableIds.CorpActionBar_android_textStyle, Typeface.BOLD))
            ViewUtils.setVisible(
                binding.arrowDown,
                ta.getBoolean(StyleableIds.CorpActionBar_common_showArrowDown, false)
            )
            ViewUtils.setVisible(
                searchView,
                ta.getBoolean(StyleableIds.CorpActionBar_common_showSearchView, false)
            )
            // The value -1 marks no icon: it skips the image setup and also hides the button
            // below.
            val actionIcon = ta.getResourceId(StyleableIds.CorpActionBar_common_actionButton, -1)
            if (actionIcon != -1) {
                binding.actionButton.setImageResource(actionIcon)
                binding.actionButton.setClickListener {}
            }
            setActionButtonHidden(actionIcon == -1)
            setSearchTextView(context)
            setActionTextColor(ta.getColor(StyleableIds.CorpActionBar_common_textColor, textColor))
        } finally {
            // The TypedArray is recycled in finally so it is released even if a setter above
            // throws.
            ta.recycle()
        }
    }

    private fun setActionTextColor(colorRes: Int) {
        binding.actionText.setTextColor(colorRes)
    }

    /**
     * Styles the SearchView's inner query field, found by its appcompat id, with 14sp text and the
     * common search text and hint colors.
     */
    private fun setSearchTextView(ctx: Context) {
        val textSearch = searchView.findViewById<TextView>(ViewIds.search_src_text)
        textSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textSearch.setTextColor(
            ColorCompat.getColor(ctx, ColorIds.common_search_text_color)
        )
        textSearch.setHintTextColor(
            ColorCompat.getColor(ctx, ColorIds.common_search_hint_color)
        )
    }

    /** Whether the back arrow shows. */
    var showBack: Boolean
        get() = binding.backNavigationButton.visibility == VISIBLE
        set(value) = ViewUtils.setVisible(binding.backNavigationButton, value)

    fun setActionButtonHidden(hidden: Boolean) {
        ViewUtils.setVisible(binding.actionButton, !hidden)
    }

    val actionTips: TextView
        get() = binding.actionTips

    val searchView: SearchView
        get() = binding.searchView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The default back handler is attached only here, after inflation, so a
        // setNavigationOnClickListener call meant to replace it should come afterwards.
        binding.backNavigationButton.setClickListener { backNavigationListener() }
        // Drops the left margin of the SearchView's internal edit frame by changing its params in
        // place, without calling setLayoutParams.
        val linearLayout = searchView.findViewById<View>(ViewIds.search_edit_frame) as LinearLayout
        val params = linearLayout.layoutParams as LinearLayout.LayoutParams
        params.leftMargin = 0
    }

    fun setArrowDownListener(listener: () -> Unit) {
        binding.arrowDown.setClickListener { listener() }
    }

    fun setNavigationOnClickListener(listener: () -> Unit) {
        binding.backNavigationButton.setClickListener { listener() }
    }

    fun setSearchViewCloseListener(listener: () -> Unit) {
        val textSearch = searchView.findViewById<TextView>(ViewIds.search_src_text)
        val closeSearch = searchView.findViewById<ImageView>(ViewIds.search_close_btn)
        // Close clicks go to a SearchCloseListener built from this bar, the query field and the
        // callback, instead of the SearchView's own handler.
        closeSearch.setOnClickListener(SearchCloseListener(this, 0, textSearch, listener))
    }

    /**
     * Id 0 clears the title, and so does any exception while setting it, such as an id that does
     * not resolve.
     */
    fun setTitle(@StringRes stringRes: Int) {
        try {
            if (stringRes != 0) {
                binding.actionTitle.setText(stringRes)
            } else {
                setTitle(null as String?)
            }
        } catch (e: Exception) {
            setTitle(null as String?)
        }
    }

    fun setTitle(title: String?) {
        binding.actionTitle.text = title
    }

    fun setTitleColor(@ColorInt colorRes: Int) {
        binding.actionTitle.setTextColor(colorRes)
    }

    /**
     * The size is in raw pixels, so 48f means 48 px on every screen, unlike TextView's default sp
     * unit.
     */
    fun setTitleSize(sizePx: Float) {
        binding.actionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
    }

    companion object {
        /**
         * Walks down ContextWrapper layers until it reaches a BaseActivity2. An Activity of
         * another type is itself a wrapper, so the search passes through it and returns null.
         */
        private fun findActivity(context: Context): BaseActivity2? {
            if (context is BaseActivity2) {
                return context
            }
            if (context is ContextWrapper) {
                return findActivity(context.baseContext)
            }
            return null
        }
    }
}
