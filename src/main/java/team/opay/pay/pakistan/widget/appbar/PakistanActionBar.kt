/*
 * A FrameLayout that wraps an inflated action bar binding with a back button, title, down arrow,
 * search view, action button, action text and tips view. At construction it reads the
 * CorpActionBar XML attributes and applies them through the same public setters callers use later.
 * onFinishInflate then makes the back button call onBackPressed on the nearest BaseActivity2 and
 * clears the search edit frame's left margin. The companion finds that activity by unwrapping
 * ContextWrappers, and shows or hides the action button from a drawable id where -1 means hidden.
 */
package team.opay.pay.pakistan.widget.appbar

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import team.opay.core.common.android.spToPx
import team.opay.core.common.databinding.CommonActionBarBinding
import unnamed.BaseActivity2
import unnamed.ColorCompat
import unnamed.ColorIds
import unnamed.StyleableIds
import unnamed.ViewGroupBindingDelegate
import unnamed.ViewIds
import unnamed.setClickListener
import unnamed.setVisible

class PakistanActionBar(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs, 0) {

private val binding: CommonActionBarBinding by ViewGroupBindingDelegate<CommonActionBarBinding>(LayoutInflater.from(getContext()))

/**
 * The activity is looked up when the button is clicked, not at construction, so if the context
 * neither is nor wraps a BaseActivity2 the click does nothing.
 */
private val defaultBackNavigationListener: () -> Unit = { findOnBackPressedOwner(this.context)?.onBackPressed() }

/**
 * Lazy, so the color is read on first use, which is in init as the default action text color.
 */
private val textColor by lazy { ColorCompat.getColor(this.context, ColorIds.common_title_color) }

init {
    val defaultTitleColor = ColorCompat.getColor(context, ColorIds.common_title_color)
    val attributes = context.obtainStyledAttributes(attrs, StyleableIds.CorpActionBar)

    try {
        // If the attribute is absent, getColorStateList returns null and the button's tint is
        // cleared.
        binding.backNavigationButton.imageTintList = attributes.getColorStateList(
            StyleableIds.CorpActionBar_common_color
        )
        val hideBackNavigation = attributes.getBoolean(StyleableIds.CorpActionBar_common_hideBackNavigation, false)
        // The back button stays visible unless the attribute is explicitly true.
        binding.backNavigationButton.setVisible(hideBackNavigation.not())

        //toolbar
        setTitle(
            attributes.getResourceId(
                StyleableIds.CorpActionBar_common_title,
                0
            )
        )
        setTitleColor(
            attributes.getColor(
                StyleableIds.CorpActionBar_common_title_color,
                defaultTitleColor
            )
        )
        // The 16sp default is converted to pixels here because setTitleSize applies the value as
        // COMPLEX_UNIT_PX; a raw sp number would render too small.
        setTitleSize(
            attributes.getDimension(
                StyleableIds.CorpActionBar_common_title_size, spToPx(16f)
            )
        )
        val titleStyle = attributes.getInt(StyleableIds.CorpActionBar_android_textStyle, Typeface.BOLD)
        // Bold is the default style; a null typeface keeps the default family with that style.
        binding.actionTitle.setTypeface(null, titleStyle)
        val iSShowArrowDown = attributes.getBoolean(StyleableIds.CorpActionBar_common_showArrowDown, false)
        binding.arrowDown.setVisible(iSShowArrowDown)

        // search view
        val isSearchEnable = attributes.getBoolean(
            StyleableIds.CorpActionBar_common_showSearchView,
            false
        )
        searchView.setVisible(isSearchEnable)

        // action button
        val actionButtonRes = attributes.getResourceId(
            StyleableIds.CorpActionBar_common_actionButton,
            -1
        )
        // A missing attribute yields -1, which hides the action button.
        setActionButtonResource(this,actionButtonRes)

        // search text view color
        setSearchTextView(context)

        // action text
        setActionTextColor(attributes.getColor(StyleableIds.CorpActionBar_common_textColor, textColor))
    } finally {
        // Recycled in finally so the TypedArray is released even if one of the setters throws.
        attributes.recycle()
    }
}

private fun setSearchTextView(context: Context) {
    val searchTextView: TextView = searchView.findViewById(ViewIds.search_src_text)
    searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    searchTextView.setTextColor(ColorCompat.getColor(context,ColorIds.common_search_text_color))
    searchTextView.setHintTextColor(ColorCompat.getColor(context, ColorIds.common_search_hint_color))
}

fun setActionText(text: String, listener: () -> Unit = {}) {
    // Empty text hides the label. Each call replaces the click listener, and the default listener
    // does nothing.
    binding.actionText.setVisible(text.isNotEmpty())
    binding.actionText.text = text
    binding.actionText.setClickListener { listener() }
}

fun setActionTextAndColor(textId: Int = -1, text: String ){
    binding.actionText.text = text
    // textId is a color resource id; -1 leaves the current color unchanged.
    if (textId != -1){
        setActionTextColor(context.getColor(textId))
    }
}

fun getActionButton(): AppCompatImageView {
    return binding.actionButton
}

fun getActionText(): String {
    return binding.actionText.text.toString()
}

fun getActionTips(): TextView {
    return binding.actionTips
}


val searchView: SearchView
    get() = binding.searchView

override fun onFinishInflate() {
    super.onFinishInflate()

    binding.backNavigationButton.setClickListener { defaultBackNavigationListener() }

    // Mutating the params in place is enough here because the first layout pass has not run yet.
    val searchEditFrame = binding.searchView.findViewById<LinearLayout>(ViewIds.search_edit_frame)
    val params = searchEditFrame.layoutParams as LinearLayout.LayoutParams
    params.leftMargin = 0
}

fun setActionTextColor(color: Int) {
    binding.actionText.setTextColor(color)
}

fun setActionTextSize(textSize: Int) {
    binding.actionText.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize.toFloat())
}

fun setArrowDownListener(listener: () -> Unit) {
    binding.arrowDown.setClickListener { listener() }
}

fun setLeftActionButtonColor(color: Int) {
    // Takes a color resource id, unlike setActionTextColor, which takes a resolved color int.
    binding.backNavigationButton.imageTintList = context.getColorStateList(color)
}

fun setNavigationOnClickListener(listener: () -> Unit) {
    binding.backNavigationButton.setClickListener { listener() }
}

fun setSearchViewCloseListener(listener: () -> Unit) {
    val searchTextView: TextView = searchView.findViewById(ViewIds.search_src_text)
    val closeButton = searchView.findViewById<ImageView>(ViewIds.search_close_btn)
    // Replaces the SearchView's own close handling: it clears the query text and then calls the
    // listener.
    closeButton.setOnClickListener{
        searchTextView.setText("")
        listener?.invoke()
    }
}

fun setTitle(titleResId: Int)  {
    try {
        // A zero id clears the title; an unknown id makes setText throw, and the catch also clears
        // it.
        if (titleResId != 0) {
            binding.actionTitle.setText(titleResId)
        } else {
            this.setTitle(null)
        }
    } catch (e: Exception){
        this.setTitle(null)
    }
}

fun setTitle(title: String?) {
    binding.actionTitle.text = title
}

fun setTitleColor(color: Int) {
    binding.actionTitle.setTextColor(color)
}


fun setTitleSize(size: Float) {
    // The size is in pixels, not sp.
    binding.actionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}

companion object {

    //Find the owner of back pressed interface
    tailrec fun findOnBackPressedOwner(context: Context?): BaseActivity2? = when (context) {
        is BaseActivity2 -> context
        is ContextWrapper -> findOnBackPressedOwner(context.baseContext)
        else -> null
    }

    fun setActionButtonResource(actionBar: PakistanActionBar, drawableResId: Int){
        // For example, with drawableResId = -1 the image is left untouched and the button is
        // hidden; any other id sets the image, attaches an empty click listener and shows the
        // button.
        if(drawableResId != -1){
            actionBar.binding.actionButton.setImageResource(drawableResId)
            actionBar.binding.actionButton.setClickListener{}
        }

        actionBar.binding.actionButton.setVisible(drawableResId != -1)
    }
}
}
