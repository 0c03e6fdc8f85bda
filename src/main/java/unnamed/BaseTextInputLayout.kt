/*
 * Wraps a subclass-supplied EditText in a shared inflated layout that holds a title, a text input
 * layout, an error text, a clear button, an info icon and a description. The constructor reads the
 * styled attributes, has the subclass build the editor through createEditText, inserts it into the
 * text input layout, applies defaults and then attribute overrides, and attaches the watchers and
 * the focus listener. The fields canEdit, hintEnabled, title, hint and titleBold feed
 * refreshEditState, which has to run again after any of them changes. Error display is tracked in
 * hasError: setError turns it on and clearError turns it off.
 */
package unnamed

import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.graphics.TypefaceCompat
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import team.opay.core.common.android.spToPx
import team.opay.pay.pakistan.databinding.PakistanBaseTextInputLayoutBinding
import team.opay.pay.pakistan.manager.LanguageManager

/**
 * Subclasses decide the concrete editor type T and may redirect filter, input-type and click
 * handling by overriding getEditView.
 */
abstract class BaseTextInputLayout<T : EditText>(
  context: Context,
  attrs: AttributeSet?,
) : ConstraintLayout(
  context,
  attrs
) {
  /**
   * Set by setError and reset by clearError; the view does not read it itself.
   */
  var hasError = false
  var title = ""
  var hint = ""
  /**
   * A value of -1 or any other non-positive value means no length limit, because setEditMaxLength
   * and setFilters only act when it is above zero.
   */
  var maxLength = -1
  
  /**
   * Gates setClearButtonVisible, and together with a custom clear icon decides whether the
   * constructor wires up the clear button.
   */
  var needClear = true
  private var hintEnabled = false
  var needRemoveError = true
  private var textFormat = ""
  private var leftPadding = 16F.dpToPxInt() //Editor 包裹的EditText的paddingLeft
  /**
   * The default of 24dp is replaced by the bti_edit_right_padding attribute and then added to the
   * layout's own end padding in setEditTextByDefaultStyle.
   */
  private var rightPadding = 24F.dpToPxInt()
  var changeListeners: ArrayList<(hasFocus: Boolean) -> Unit> = arrayListOf()
  
  lateinit var binding: PakistanBaseTextInputLayoutBinding
  
  /**
   * Starts true, but the constructor calls setCanEdit with the attribute value, which defaults to
   * false, so the editor is read-only unless the attribute enables it.
   */
  private var canEdit = true
  /**
   * Assigned once in the constructor. Reading editText before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mEditText: T
  private var titleBold = false
  
  fun setTextChangedCallback(function: ((String) -> Unit)?) {
    // drop the previously added callback watcher before adding the new one
    try {
      // Reaches the private listener list of TextView by reflection. The last watcher is removed
      // only when it is a callback watcher, so repeated calls keep only one callback watcher at the
      // tail. If the reflection fails, the exception is swallowed and the new watcher is still
      // added on top of the old ones.
      val c: Class<*> = Class.forName("android.widget.TextView")
      val mListeners = c.getDeclaredField("mListeners")
      mListeners.isAccessible = true
      val list = mListeners.get(editText) as? ArrayList<*>
      if (!list.isNullOrEmpty() && list.last() is TextChangedWatcher) {
        val textWatcher =  list.removeAt(list.size - 1) as TextWatcher
      }
    } catch (e: Exception) {
    }
    // The new watcher is added even when the removal above did not happen, so a failed reflection
    // call leaves two callbacks firing.
    editText.addTextChangedListener(TextChangedWatcher(function))
  }
  
  /**
   * Only afterTextChanged forwards anything: it passes the full current text, and a null function
   * makes the watcher do nothing.
   */
  class TextChangedWatcher(val function: ((String) -> Unit)?) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      
    }
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      
    }
    
    override fun afterTextChanged(s: Editable?) {
      function?.invoke(s.toString())
    }
    
  }
  
  fun setInfoIconClickListener(listener: OnClickListener) {
    binding.editInfoIcon.visibility = VISIBLE
    binding.editInfoIcon.setOnClickListener(listener)
  }
  
  /**
   * Must run after canEdit, hintEnabled, title or hint changes. For example, with hintEnabled
   * false, title "" and hint "Phone", the editor hint and the title view both read "Phone". With
   * title "Name", the title view shows "Name".
   */
  fun refreshEditState() {
    val editText = this.editText
    editText.isFocusable = canEdit
    editText.isFocusableInTouchMode = canEdit
    editText.isCursorVisible = canEdit
    
    binding.textInputLayout.visibility = VISIBLE
    // Floating-hint mode: the title becomes the hint of both the layout and the editor, and 10dp
    // of top padding is added. The bottom padding is 8dp, which is 16dp divided by 2.
    if (hintEnabled) {
      binding.textInputLayout.isHintEnabled = true
      binding.textInputLayout.hint = title
      editText.hint = title
      binding.tvTitle.show()
      if (!isInEditMode) {
        // Padding is skipped in the layout-editor preview because dpToPxInt is avoided there.
        setPaddingRelative(
          0,
          10F.dpToPxInt(),
          0,
          16F.dpToPxInt() / 2
        )
      }
    } else {
      binding.textInputLayout.isHintEnabled = false
      editText.hint = hint
      binding.tvTitle.paint.isFakeBoldText = titleBold
      if (!isInEditMode) {
        setPaddingRelative(
          0,
          0,
          0,
          16F.dpToPxInt() / 2
        )
      }
      when {
        title.isEmpty() -> {
          binding.tvTitle.text = hint
          binding.tvTitle.show()
        }
        else            -> {
          binding.tvTitle.text = title
          // showTextView hides the title when the text is empty, whereas show() in the other
          // branch displays it even when empty.
          binding.tvTitle.showTextView()
        }
      }
    }
  }
  
  /**
   * Called from the base constructor before any subclass property initializer runs, so an
   * implementation must not depend on the subclass's own fields.
   */
  abstract fun createEditText(
    context: Context,
    background: Int,
    cursorColor: Int,
  ): T
  
  fun setClearButtonVisible(isVisible: Boolean) {
    // Needs both needClear and the caller's request. With needClear false, the button never
    // appears through this method.
    binding.btnRightClear.setVisible(needClear && isVisible)
  }
  
  val editText: T get() = mEditText
  
  /**
   * Filters, the input type and click handling go through this method, while text and styling use
   * editText directly.
   */
  open fun getEditView(): EditText? = editText
  
  open fun getErrorView(): TextView = binding.bivTvError
  
  var mTextFormat: String
    get() = textFormat.toString()
    set(mTextFormat) {
      this.textFormat = mTextFormat
    }
  
  open fun getViewText(): String {
    return editText.text.toString()
  }
  
  /**
   * Built on getViewText, so an override of that method also changes the trimmed value.
   */
  val viewTextTrim: String
    get() = getViewText().trim()
  
  fun setCanEdit(canEdit: Boolean) {
    // Returns early when the value is unchanged, so calling with the same value does not refresh
    // the state.
    if (this.canEdit == canEdit) {
      return
    }
    this.canEdit = canEdit
    refreshEditState()
  }
  
  fun setEditMaxLength(maxLength: Int) {
    if (maxLength > 0) {
      // Replaces every existing filter with a single LengthFilter. Any filter set earlier, for
      // example through setFilters, is dropped.
      getEditView()?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }
  }
  
  open fun setError(errorStr: String) {
    binding.bivTvError.text = errorStr
    binding.bivTvError.setVisible(true)
    // The selected state is set only while the field is editable. clearError resets it in either
    // case.
    if (canEdit) {
      binding.textInputLayout.isSelected = true
    }
    hasError = true
  }
  
  open fun setErrorTextIcon(@DrawableRes resId: Int) {
    // A resId of -1 removes the icon.
    val drawable: Drawable? = if (resId == -1) null else ColorCompat.getDrawable(context, resId)
    // setCompoundDrawables draws using the drawable's current bounds, so the bounds are set to the
    // intrinsic size first, otherwise the icon would have empty bounds.
    drawable?.let { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
    binding.bivTvError.setCompoundDrawables(drawable, null, null, null)
  }
  
  /**
   * Replaces all filters on the edit view. When maxLength is above zero, a LengthFilter is added
   * so the limit survives. For example, maxLength 11 with one incoming filter results in two
   * filters.
   */
  fun setFilters(filters: Array<InputFilter>) {
    if (maxLength > 0) {
      val inputFilters = ArrayUtils.toArrayList(filters)
      inputFilters.add(InputFilter.LengthFilter(maxLength))
      getEditView()?.filters = inputFilters.toTypedArray()
    } else {
      getEditView()?.filters = filters
    }
  }
  
  fun setHint(@StringRes resId: Int) {
    // Changes only the layout hint and leaves the hint field alone. With hintEnabled on, the next
    // refreshEditState overwrites it with the title.
    binding.textInputLayout.hint = context.getString(resId)
  }
  
  fun setHintText(hint: String) {
    binding.textInputLayout.hint = hint
  }
  
  
  /**
   * A null listener is ignored, so this cannot clear a listener. A non-null one goes to the info
   * icon, which it also makes visible, and to the edit view, never to this layout itself.
   */
  override fun setOnClickListener(listener: OnClickListener?) {
    if (listener == null) {
      return
    }
    setInfoIconClickListener(listener)
    getEditView()?.setOnClickListener(listener)
  }
  
  fun setRightIcon(@DrawableRes resId: Int) {
    // A value of -1 keeps the icon from the inflated layout. Visibility is left as it is.
    if (resId != -1) {
      binding.editInfoIcon.setImageResource(resId)
    }
  }
  
  fun setTextInputHint(hint: String?) {
    this.hint = hint ?: ""
    editText.hint = this.hint
    binding.textInputLayout.hint = hint ?: ""
  }
  
  /**
   * Only turns on the layout's counter display and adds no LengthFilter, so input can go past
   * maxCount.
   */
  fun setTextInputLayoutCounter(maxCount: Int) {
    binding.textInputLayout.run {
      isCounterEnabled = true
      counterMaxLength = maxCount
    }
  }
  
  fun setTitleText(titleStr: SpannableString) {
    binding.tvTitle.text = titleStr
    binding.tvTitle.showTextView()
  }
  
  open fun setTitleText(title: String) {
    binding.tvTitle.text = title
    binding.tvTitle.showTextView()
  }
  
  fun setViewMarginTop(topMargin: Int) {
    (binding.tvTitle.layoutParams as? LayoutParams)?.topMargin = topMargin
  }
  
  /**
   * FontResourcesParserCompat is a library-restricted API, hence the lint suppression.
   */
  @SuppressLint("RestrictedApi")
  private fun setFontStyle(fontFamily: Int) {
    // A value of -1 means no font attribute was given. If the XML cannot be parsed into a family,
    // the typeface stays unchanged.
    if (fontFamily != -1) {
      val parser = resources.getXml(fontFamily)
      val newFamily = FontResourcesParserCompat.parse(parser, resources)
      newFamily?.let {
        editText.typeface = TypefaceCompat.createFromResourcesFamilyXml(context,it,resources,fontFamily,null,
          0,Typeface.NORMAL,null,null,true)
      }
    }
  }
  
  open fun setViewText(text: String) {
    editText.setText(text)
  }
  
  init {
    // The layout's direction follows the Urdu locale. The editor itself is forced to LTR later in
    // setEditTextByDefaultStyle.
    setTextDirection(if (LanguageManager.getCurrentLocale() == LanguageManager.urduLocale) TEXT_DIRECTION_RTL else TEXT_DIRECTION_LTR)
    
    val inflater = LayoutInflater.from(context)
    binding = PakistanBaseTextInputLayoutBinding.inflate(inflater, this)
    
    var editHintTextColor = ColorCompat.getColor(context, ColorRes.black_25)
    
    // Every attribute read must come before the recycle call below.
    val a: TypedArray = context.obtainStyledAttributes(attrs, Styleable.BaseTextInputLayout)
    title = a.getString(Styleable.BaseTextInputLayout_bti_title) ?: ""
    hint = a.getString(Styleable.BaseTextInputLayout_bti_hint) ?: ""
    titleBold = a.getBoolean(Styleable.BaseTextInputLayout_bti_title_bold, false)
    
    val titleSize: Int =
      a.getDimensionPixelSize(Styleable.BaseTextInputLayout_bti_title_size, -1)
    val titleColor: Int =
      a.getColor(Styleable.BaseTextInputLayout_bti_title_color, -1)
    
    needClear = a.getBoolean(Styleable.BaseTextInputLayout_bti_if_need_clear, needClear)
    hintEnabled =
      a.getBoolean(Styleable.BaseTextInputLayout_bti_if_hint_enable, hintEnabled)
    
    needRemoveError =
      a.getBoolean(Styleable.BaseTextInputLayout_bti_need_remove_error, true)
    
    maxLength = a.getInt(Styleable.BaseTextInputLayout_bti_max_length, -1)
    
    textFormat = a.getString(Styleable.BaseTextInputLayout_bti_format) ?: ""
    
    leftPadding =
      a.getDimensionPixelOffset(Styleable.BaseTextInputLayout_bti_edit_left_padding, leftPadding)
    rightPadding = a.getDimensionPixelOffset(
      Styleable.BaseTextInputLayout_bti_edit_right_padding,
      rightPadding
    )
    
    // A default of false makes the field read-only when the attribute is missing.
    val editCanEdit = a.getBoolean(Styleable.BaseTextInputLayout_bti_if_can_edit, false)
    
    // Built-in defaults: the text size is 16sp converted to px. Each default is then replaced by
    // its attribute when that attribute is present.
    var editTextSize: Int = spToPx(16F).toInt()
    var editTextColor: Int = ColorCompat.getColor(context, ColorRes.black_85)
    var editTextBackground: Int =
      DrawableIds2.pakistan_et_bg_selector
    
    editTextSize =
      a.getDimensionPixelSize(Styleable.BaseTextInputLayout_bti_text_size, editTextSize)
    editTextColor =
      a.getColor(Styleable.BaseTextInputLayout_bti_text_color, editTextColor)
    editHintTextColor =
      a.getColor(Styleable.BaseTextInputLayout_bti_text_hint_color, editHintTextColor)
    val fontFamilyResId =
      a.getResourceId(Styleable.BaseTextInputLayout_bti_et_font_family, -1)
    
    val editTextStyleBold =
      a.getBoolean(Styleable.BaseTextInputLayout_bit_et_text_bold, false)
    
    editTextBackground =
      a.getResourceId(Styleable.BaseTextInputLayout_bti_et_bg, editTextBackground)
    
    val cursorColorId =
      a.getResourceId(Styleable.BaseTextInputLayout_bti_et_cursor, DrawableIds2.pakistan_cursor_color)
    
    val inputViewRightIconRes = a.getResourceId(Styleable.BaseTextInputLayout_bti_right_icon, -1)
    
    val clearRightIconRes =
      a.getResourceId(Styleable.BaseTextInputLayout_bti_close_right_icon, -1)
    
    val clearIconTopMargin =
      a.getDimensionPixelOffset(Styleable.BaseTextInputLayout_bti_close_right_icon_top, -1)
    
    val clearIconWidth =
      a.getDimensionPixelOffset(Styleable.BaseTextInputLayout_bti_close_icon_width, -1)
    
    val clearIconHeight =
      a.getDimensionPixelOffset(Styleable.BaseTextInputLayout_bti_close_icon_height, -1)
    
    val digits = a.getString(Styleable.BaseTextInputLayout_bti_digits)
    
    val prefixText: String = a.getString(Styleable.BaseTextInputLayout_bti_prefix) ?: ""
    
    val prefixRes: Int =
      a.getResourceId(Styleable.BaseTextInputLayout_bti_prefix_icon, -1)
    
    val prefixSize: Int =
      a.getDimensionPixelSize(Styleable.BaseTextInputLayout_bti_prefix_text_size, spToPx(24F).toInt())
    
    val prefixColor: Int = a.getColor(
      Styleable.BaseTextInputLayout_bti_prefix_text_color, ColorCompat.getColor(context, ColorRes.black_45)
    )
    
    val prefixBold: Boolean =
      a.getBoolean(Styleable.BaseTextInputLayout_bti_prefix_text_bold, true)
    
    val inputType = a.getInt(Styleable.BaseTextInputLayout_bti_inputType, -1)
    
    val description =
      a.getString(Styleable.BaseTextInputLayout_bti_description)
    
    a.recycle()
    // -----------创建输入框 editText-----------
    
    mEditText = createEditText(context, editTextBackground, cursorColorId)
    // Runs before refreshEditState, so the editor copies the layout padding as given in XML,
    // without the padding that refreshEditState adds.
    setEditTextByDefaultStyle(editText)
    // Inserted at index 0 so it comes ahead of the layout's other children. The -1 and -2 values
    // mean MATCH_PARENT width and WRAP_CONTENT height.
    binding.textInputLayout.addView(editText, 0, LinearLayout.LayoutParams(-1, -2))
    if (!isInEditMode) {
      editText.minHeight = (48F).dpToPxInt()
    }
    
    refreshEditState()
    
    if (titleSize != -1) {
      binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
    }
    if (titleColor != -1) {
      binding.tvTitle.setTextColor(titleColor)
    }
    if (editTextSize != -1) {
      // Overrides the 16sp that setEditTextByDefaultStyle set, using the pixel value from the
      // attributes or the default.
      editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize.toFloat())
    }
    if (editTextColor != -1) {
      editText.setTextColor(editTextColor)
    }
    if (editHintTextColor != -1) {
      editText.setHintTextColor(editHintTextColor)
    }
    
    if (editTextStyleBold) {
      editText.paint.isFakeBoldText = true
    }
    
    setInputType(inputType)
    
    setRightIcon(inputViewRightIconRes)
    
    // The clear button is wired up when clearing is enabled or a custom clear icon is given. Its
    // size and margin attributes apply only in that case.
    if (needClear || clearRightIconRes != -1) {
      editText.addTextChangedListener(ClearIconWatcher(this))
      binding.btnRightClear.setOnClickListener(ViewClickListener(this, 19))
      if (clearRightIconRes != -1) {
        binding.btnRightClear.setImageResource(clearRightIconRes)
      }
      if (clearIconTopMargin != -1) {
        (binding.btnRightClear.layoutParams as? LayoutParams)?.topMargin = clearIconTopMargin
      }
      if (clearIconWidth != -1) {
        (binding.btnRightClear.layoutParams as? LayoutParams)?.width = clearIconWidth
      }
      if (clearIconHeight != -1) {
        (binding.btnRightClear.layoutParams as? LayoutParams)?.height = clearIconHeight
      }
    }
    
    // Runs before any setFilters call, so the attribute limit starts out as the only filter.
    setEditMaxLength(maxLength)
    
    setDescription(description)
    
    // Because of the early return in setCanEdit, this triggers a second refreshEditState only when
    // the attribute is false.
    setCanEdit(editCanEdit)
    setInputLayoutEnable(hintEnabled)
    
    setFontStyle(fontFamilyResId)
    
    editText.addTextChangedListener(InputTextWatcher(this))
  
    editText.onFocusChangeListener = FocusListener(this, 4)
    // The prefix view is styled only when prefix text exists. It is given full height and centered
    // vertically so it lines up with the editor text.
    if (prefixText.isNotEmpty()) {
      binding.textInputLayout.prefixText = prefixText
      binding.textInputLayout.prefixTextView.run {
        gravity = Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_PX, prefixSize.toFloat())
        setTextColor(prefixColor)
        layoutParams = LinearLayout.LayoutParams(-2, -1)
        typeface = if (prefixBold) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface
          .defaultFromStyle(Typeface.NORMAL)
      }
    }
    
    if (prefixRes != -1) {
      // When only an icon is given, a single space is set as the prefix text so the prefix text is
      // non-empty and the drawable has a visible view to sit on.
      if (prefixText.isEmpty()) binding.textInputLayout.prefixText = " "
      binding.textInputLayout.prefixTextView.run {
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = LinearLayout.LayoutParams(-2, -1)
        setCompoundDrawablesRelativeWithIntrinsicBounds(ColorCompat.getDrawable(context,
          prefixRes),null,null,null)
      }
    }
    
    // Applied after setInputType because setting a key listener also changes the input type. Doing
    // it in this order keeps the digits restriction in place.
    if (!digits.isNullOrEmpty()) {
      editText.keyListener = DigitsKeyListener.getInstance(digits)
    }
    
    // The parent's save and restore pass skips this view and its children, so entered text is not
    // restored from the hierarchy state.
    isSaveFromParentEnabled = false
  }
  
  /**
   * Open so subclasses can restyle the editor. Like createEditText, it runs during the base
   * constructor.
   */
  open fun setEditTextByDefaultStyle(editText: T) {
    if (!isInEditMode) {
      // The editor's padding is the layout's own padding plus leftPadding and rightPadding. For
      // example, a paddingStart of 0 with the default gives 16dp at the start.
      editText.setPaddingRelative(
        this@BaseTextInputLayout.paddingStart + leftPadding,
        this@BaseTextInputLayout.paddingTop,
        this@BaseTextInputLayout.paddingEnd + rightPadding,
        this@BaseTextInputLayout.paddingBottom
      )
    }
    editText.run {
      textDirection = View.TEXT_DIRECTION_LTR
  
      // The text always runs LTR, but in the Urdu locale it is aligned to the right edge.
      gravity = if (LanguageManager.getCurrentLocale() == LanguageManager.urduLocale)
        Gravity.RIGHT or Gravity.CENTER_VERTICAL
      else Gravity.LEFT or Gravity.CENTER_VERTICAL
  
      setSingleLine()
      maxLines = 1
      setTextSize(16F)
      // This is the default input type. setInputType may replace it when the bti_inputType
      // attribute is set.
      inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
      imeOptions = EditorInfo.IME_ACTION_DONE
    }
  }
  
  private fun setDescription(description: String?) {
    // A null description leaves the description view as inflated. A non-null one, even an empty
    // string, makes it visible.
    if (description != null) {
      binding.tvInputDescription.text = description
      binding.tvInputDescription.visibility = VISIBLE
    }
  }
  
  private fun setInputLayoutEnable(enabled: Boolean) {
    // Also controls the expanded hint, so with floating hints off the hint never sits inside the
    // field.
    binding.textInputLayout.isHintEnabled = enabled
    binding.textInputLayout.isExpandedHintEnabled = enabled
  }
  
  // typeInt is the bti_inputType attribute value; other values leave the input type unchanged
  private fun setInputType(typeInt: Int) {
    val inputType: Int
    when (typeInt) {
      // The mapping is 0 for numbers, 1 for email, 2 for password, 3 for decimal numbers and 4 for
      // multi-line sentences. The first four also disable suggestions.
      0 -> inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
      1 -> inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
      2 -> inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
      3 -> inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
      4 -> inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
      else -> return
    }
    getEditView()?.inputType = inputType
  }
  
  /**
   * Hides the error text with GONE rather than INVISIBLE, so the space it used collapses.
   */
  fun clearError() {
    hasError = false
    binding.bivTvError.visibility = GONE
    binding.textInputLayout.isSelected = false
  }
}

/** Shows the title only when it has text to show. */
private fun TextView.showTextView() {
  visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
