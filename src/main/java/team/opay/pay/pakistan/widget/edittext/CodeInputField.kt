/*
 * Shows a row of fieldCount code cells (ValidationTextView), each with an indicator view, while a
 * HiddenEditText takes the real numeric input and receives this layout's touches and clicks. The
 * constructor reads the styled attributes and registers a one-shot pre-draw action. The code lives
 * in currentCode, which both code and currentShownCode read. clearCode and fillCode change
 * editText's text and then call updateFieldStates, which highlights the cell at the cursor.
 * fieldViews and indicatorViews are walked by the same index, so indicatorViews needs at least as
 * many entries as fieldViews.
 */
package team.opay.pay.pakistan.widget.edittext

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OneShotPreDrawListener
import team.opay.pay.envconfigapi.ConfigStorage
import unnamed.AnimRes
import unnamed.DimenRes
import unnamed.EditorActionHandler
import unnamed.HiddenEditText
import unnamed.ObserveUtils
import unnamed.PreDrawAction
import unnamed.StyleableRes
import team.opay.core.common.android.getScreenWidth

class CodeInputField : ConstraintLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Whatever runnable is stored here is removed from the view's queue on detach and in
     * disableInput, so it cannot run after either.
     */
    internal var pendingRunnable: Runnable? = null

    /**
     * Each cell gets the new flag. Setting true also clears the running animation and restarts the
     * shake; setting false only clears the cells' flag.
     */
    var invalid  = false
        set(isInvalid) {
            field = isInvalid
            for (fieldView in fieldViews) {
                fieldView.invalid = isInvalid
            }
            if (isInvalid) {
                clearAnimation()
                shakeAnimation?.let {
                    startAnimation(it)
                }
            }
        }
    internal var focusedView:View?=null
    internal var itemHeight: Int = 0
    private var itemWidth: Int = 0
    var fieldCount: Int = 6
    internal val fieldViews: ArrayList<ValidationTextView> = ArrayList<ValidationTextView>()
    internal val indicatorViews = ArrayList<View>()

    private var shakeAnimation:Animation?=null
    private var currentCode: String = ""

    internal var accountInputType:Boolean=false
    internal var itemMargin: Int = 0
    /**
     * The input type marks the digits as a number password, and the IME shows a Done action.
     */
    val editText = HiddenEditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        imeOptions = EditorInfo.IME_ACTION_DONE
        setOnEditorActionListener(EditorActionHandler(this@CodeInputField, 4))
    }
    var customDigits: String = ""

    val code: String
        get() = currentCode

    /**
     * The setter replaces currentCode directly and touches neither editText nor the cells.
     */
    var currentShownCode:String
        get() = currentCode
        set(value) {
            currentCode=value
        }

    internal val constraintSet:ConstraintSet = ConstraintSet()
    internal var focusDisabled: Boolean = false
    private var cachedItemWidth: Int = -1
    var onCodeEdited: (() -> Unit)? = null
    var onActionDone: (() -> Unit)? = null
    var onEditTextFocusChange: ((Boolean) -> Unit)? = null

    /**
     * All fields share one PasswordTransformation, kept in PasswordTransformation.instance and
     * created on first use.
     */
    private val passwordTransformation: PasswordTransformation by lazy {
        PasswordTransformation.instance ?: PasswordTransformation().also {
            PasswordTransformation.instance = it
        }
    }
    internal var inputHidden: Boolean = false
    private var twoInputItems:Boolean=false
    /**
     * The setter reapplies the choice to every cell already in fieldViews.
     */
    var hideInput: Boolean = false
        set(value) {
            field = value
            for (editText in fieldViews) applyHideInput(editText, value)
        }



    constructor(context: Context, set: AttributeSet?) : this(context, set, DEFAULT_VALUE)

    /**
     * DEFAULT_VALUE (0) is passed to the superclass as defStyleAttr, whatever i holds.
     */
    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, DEFAULT_VALUE) {
        val array = context.obtainStyledAttributes(set, StyleableRes.CodeInputField)
        fieldCount = array.getInt(StyleableRes.CodeInputField_input_count, 6)
        inputHidden =
            array.getBoolean(StyleableRes.CodeInputField_input_hidden, false)
        twoInputItems=array.getBoolean(StyleableRes.CodeInputField_input_item_two_input, false)
        accountInputType=array.getBoolean(StyleableRes.CodeInputField_input_type_account,false)
        customDigits = array.getString(StyleableRes.CodeInputField_input_digits)?:""
        itemHeight = array.getDimensionPixelSize(StyleableRes.CodeInputField_input_item_height, 0)
        itemWidth = array.getDimensionPixelSize(
            StyleableRes.CodeInputField_input_item_width,
            0
        )   //a value <=0 means the width is derived from the width of the view
        // When no margin attribute is given, the default spacing depends on the cell count: 4
        // cells use pakistan_field_digit_spacing, any other count uses the _little variant.
        itemMargin = array.getDimensionPixelSize(
            StyleableRes.CodeInputField_input_item_margin,resources.getDimensionPixelSize(
                if (fieldCount==4) DimenRes.pakistan_field_digit_spacing else DimenRes.pakistan_field_digit_spacing_little))

        // The TypedArray is recycled only after every attribute has been read, since it cannot be
        // read afterwards.
        array.recycle()

        OneShotPreDrawListener.add(this, PreDrawAction(this, this))

        shakeAnimation= AnimationUtils.loadAnimation(context,AnimRes.shake)
    }



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Removing the runnable stops posted work from touching a detached view.
        pendingRunnable?.let { removeCallbacks(it) }  // cancel the runnable
        pendingRunnable = null
        shakeAnimation?.cancel()
    }

    fun clearCode() {
        editText.setText("", TextView.BufferType.EDITABLE)
        updateFieldStates(true)
    }

    /**
     * stops highlighting the active field and cancels the pending runnable
     * */
    fun disableInput() {
        focusDisabled = true
        updateFieldStates(false)
        pendingRunnable?.let { removeCallbacks(it) }
        pendingRunnable = null
    }

    /**
     * The watcher is removed first, so calling this again does not add a duplicate. It is added
     * back only when hiding and the transformation is a TextWatcher.
     */
    fun applyHideInput(view: ValidationTextView, hide: Boolean) {
        view.transformationMethod = if (hide) passwordTransformation else null
        view.removeTextChangedListener(passwordTransformation)
        if (hide && view.transformationMethod is TextWatcher)
            view.addTextChangedListener(view.transformationMethod as TextWatcher)
    }

    /**
     * The code counts as complete only at exactly fieldCount characters.
     */
    fun isCodeComplete() = code.length == fieldCount

    fun computeItemWidth(): Int {
        // A positive configured width always wins over the derived one.
        if (itemWidth > 0) return itemWidth

        if (cachedItemWidth == -1) {
            // Before layout the width is 0, so the screen width minus 48dp is used. The result is
            // cached and not recomputed if the view's width changes later.
            val width = this.width.takeIf { it > 0 } ?: (
                   ConfigStorage.getInstance().context.getScreenWidth()- ObserveUtils.dp(48f)
            )
            val count = if (fieldCount > 0) fieldCount else 6
            // Example: width 1080, 6 fields, margin 12 gives (1080 - 5*12) / 6 = 170.
            cachedItemWidth =
                (width - (count - 1) * (if (itemMargin > 0) itemMargin else resources.getDimensionPixelSize(DimenRes.pakistan_field_digit_spacing))) / count
        }
        return cachedItemWidth
    }

    fun fillCode(text: CharSequence) {
        val content = editText.text ?: return
        // start is the smallest of fieldCount, the current length and the pasted length. Example:
        // fieldCount 6, current "12", paste "98765" gives start 2, so "12" becomes "98", and then
        // "765" is inserted, giving "98765".
        val start = Math.min(fieldCount.coerceAtMost(content.length) - 0, text.length)
        if (start > 0) content.replace(0, start, text, 0, start)
        // Pasted characters beyond the overwritten part are inserted after it, limited so the
        // total stays within fieldCount.
        if (start < text.length) {
            content.insert(
                start,
                text,
                start,
                start + Math.min(
                    text.length - start,
                    (fieldCount - 0) - start
                )
            )
        }
        updateFieldStates(true)
    }


    fun updateFieldStates(focused: Boolean) {
        // Once the code has fieldCount characters, the highlight stays on index 5. Example:
        // fieldCount 6 with code "123" highlights cell 3.
        val cursorPosition = if (code.length < fieldCount) code.length else 5
        for (i in fieldViews.indices) {
            // focusDisabled, set by disableInput, keeps every cell unhighlighted even when focused
            // is true.
            val isFocused = focused && cursorPosition == i && !focusDisabled
            fieldViews[i].apply {
               isActivated=isFocused
               isCursorVisible=isFocused
               isSelected=isFocused
            }
            indicatorViews[i].apply {
                visibility = if (isFocused) View.VISIBLE else View.INVISIBLE
                // focusedView is only reassigned here, so it keeps the last highlighted indicator
                // when no cell is highlighted.
                if (isFocused) focusedView = this
            }.also {
                it.invalidate()
                fieldViews[i].invalidate()
            }
        }
        invalidate()

    }

    /**
     * Touches and clicks on the layout go to the hidden editText, so the row behaves as that one
     * input.
     */
    override fun onTouchEvent(event: MotionEvent) = editText.onTouchEvent(event)
    override fun performClick() = editText.performClick()
    override fun performLongClick() = editText.performLongClick()


}
