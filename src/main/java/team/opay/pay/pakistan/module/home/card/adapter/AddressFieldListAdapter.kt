/*
 * Binds an address form list onto BaseInfoView rows of four kinds: a styled header, single-line
 * input, tap-to-select and a multi-line text box with a counter. Each row's text watcher writes
 * the typed text into its CardAddressFieldItem's input and calls onChangeCallBack, so the items in
 * data hold the form's current state. A tap on a select row hands the view and item to
 * onSelectCityListCallBack, and Done on the last row calls onFinishedCallBack. getAddressParts
 * later reads the city, area and fullAddress inputs back from the same items.
 */
package team.opay.pay.pakistan.module.home.card.adapter

import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.manager.LanguageManager
import team.opay.pay.pakistan.widget.base.BaseInfoView
import unnamed.CardAddressFieldItem
import unnamed.ColorCompat
import unnamed.FullAddressFilter
import unnamed.PlainAddressFilter
import unnamed.SpanTextBuilder
import unnamed.bindValue
import unnamed.dpToPx
import unnamed.dpToPxInt
import unnamed.getScreenWidth
import unnamed.isValidEmail
import unnamed.moveCursorToEnd
import unnamed.setVisible

class AddressFieldListAdapter(
    val recycleView: RecyclerView,
    val onChangeCallBack: () -> Unit,
    val onFinishedCallBack: () -> Unit,
    val onSelectCityListCallBack: (BaseInfoView, CardAddressFieldItem) -> Unit
) : BaseMultiItemQuickAdapter<CardAddressFieldItem, BaseViewHolder>(null) {
    
    /**
     * Each item's type must be one of these four keys: -1 header, 0 input, 1 select, 3 multi-line
     * text.
     */
    init {
        addItemType(-1, R.layout.pakistan_address_field_item_header)
        addItemType(0, R.layout.pakistan_address_field_item_input)
        addItemType(1, R.layout.pakistan_address_field_item_select)
        addItemType(3, R.layout.pakistan_address_field_item_text)
    }
    
    /**
     * A null item binds nothing. Every non-header row shares the common binding after the when
     * block.
     */
    override fun convert(helper: BaseViewHolder, item: CardAddressFieldItem?) {
        if (item == null) return
        
        var view: BaseInfoView? = null
        when (helper.itemViewType) {
            -1 -> {
                val title = helper.itemView.context.getString(R.string.apply_card_title_sub)
                val content = helper.itemView.context.getString(R.string.apply_card_address_holder)
                // The header string must contain the holder string, because a -1 from indexOf
                // would give an invalid span start. For example, a 6-character phrase found at
                // index 10 is bolded and coloured over 10 until 16.
                val start = title.indexOf(content)
                val end = (start + content.length)
                val titleSub = helper.getView<TextView>(R.id.tv_title_sub)
                val sb = SpanTextBuilder()
                sb.setText(title)
                sb.spannable?.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                sb.spannable?.setSpan(
                    ForegroundColorSpan(
                        ColorCompat.getColor(
                            helper.itemView.context,
                            R.color.black_85
                        )
                    ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                titleSub.text = sb.build()
                // Returns early so the header skips the shared binding below, which needs a
                // BaseInfoView.
                return
            }
            0 -> {
                view = helper.getView<BaseInfoView>(R.id.biv_item_input)
                view.setTextChangedCallback {
                    item.input = it
                    onChangeCallBack.invoke()
                    // RecyclerView rejects notifyItemChanged while it computes layout, so the
                    // check is needed. For email rows, once the text becomes a valid email while
                    // an error is shown, the flag is cleared and the row rebinds to hide the
                    // error.
                    if (!recycleView.isComputingLayout && item.code == "email") {
                        // The position is read when the text changes, not when the row was bound,
                        // so it follows later moves of the row.
                        val index = helper.bindingAdapterPosition
                        if (isValidEmail(item.input ?: "") && item.checkError) {
                            item.checkError = false
                            notifyItemChanged(index)
                        }
                    }
                }
            }
            1 -> {
                view = helper.getView<BaseInfoView>(R.id.biv_item_select)
                view.setOnClickListener {
                    // Reads the view captured from this binding, so the callback gets this row's
                    // widget together with its item.
                    view?.let { infoView -> onSelectCityListCallBack.invoke(infoView, item) }
                }
            }
            3 -> {
                view = helper.getView<BaseInfoView>(R.id.biv_item_text)
                val counterTextView = helper.getView<TextView>(R.id.tv_counter)
                // The text box is a fixed 90dp high and screen-wide. maxLines and no horizontal
                // scrolling let long text wrap inside it.
                val txtHeight = 90.dpToPxInt()
                val inputLeftPadding = 12.dpToPxInt()
                view.getEditView()?.apply {
                    setWidth(getScreenWidth(view.context))
                    setHeight(txtHeight)
                    gravity = if (LanguageManager.getCurrentLanguage() == LanguageManager.LTR_LANGUAGE) {
                        Gravity.TOP or Gravity.LEFT
                    } else {
                        Gravity.TOP or Gravity.RIGHT
                    }
                    maxLines = Int.MAX_VALUE
                    setHorizontallyScrolling(false)
                    // Text class with the multi-line flag, so the keyboard lets Enter add
                    // lines.
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }
                if (inputLeftPadding > 0) {
                    // Start, top and bottom padding are 12dp, and the end gets 20dp (8 + 12).
                    view.editText.setPaddingRelative(
                        inputLeftPadding,
                        inputLeftPadding,
                        8.dpToPxInt() + inputLeftPadding,
                        inputLeftPadding
                    )
                }
                view.setTextChangedCallback {
                    item.input = it
                    onChangeCallBack.invoke()
                    // Shows the length against the cap, e.g. "12/200", and hides the counter when
                    // the text is empty.
                    counterTextView?.text = "${it.length}/${item.maxLength}"
                    counterTextView?.setVisible(it.isEmpty() == false)
                }
            }
        }
        
        // 输入、选择、多行文本三种条目共用的绑定
        view?.setTitleText(item.name ?: "")
        // Typed input wins over the stored value on rebind, so scrolling does not lose edits (the
        // text watcher is already registered here, so binding the stored value would clear it).
        view?.getEditView()?.let { bindValue(it, item.input ?: item.value ?: "") }
        if (!item.input.isNullOrEmpty()) {
            view?.setViewText(item.input ?: "")
        }
        view?.let {
            if (item.checkError) {
                it.setError(item.errorMessage ?: "")
            } else {
                it.clearError()
            }
        }
        // Puts the caret after the restored text.
        view?.getEditView()?.moveCursorToEnd()
        view?.setViewMarginTop(2f.dpToPx().toInt())
        // Area and fullAddress use FullAddressFilter and all other codes use PlainAddressFilter,
        // both capped at maxLength. Assigning a new array replaces the filters left by a recycled
        // row.
        if (item.code == "area" || item.code == "fullAddress") {
            view?.getEditView()?.filters = arrayOf(
                InputFilter.LengthFilter(item.maxLength),
                FullAddressFilter()
            )
        } else {
            view?.getEditView()?.filters = arrayOf(
                InputFilter.LengthFilter(item.maxLength),
                PlainAddressFilter()
            )
        }
        // Tags record which position and field code this possibly recycled edit view now holds.
        view?.getEditView()?.setTag(R.id.bind_field_index, helper.bindingAdapterPosition)
        view?.getEditView()?.setTag(R.id.bind_field_code, item.code)
        // Rows before the last get a Next key. The last row gets Done, and its listener returns
        // false so the action is not marked consumed.
        if (helper.bindingAdapterPosition != data.size - 1) {
            view?.getEditView()?.imeOptions = EditorInfo.IME_ACTION_NEXT
        } else {
            view?.getEditView()?.imeOptions = EditorInfo.IME_ACTION_DONE
            view?.getEditView()?.setOnEditorActionListener { _, _, _ ->
                onFinishedCallBack.invoke()
                false
            }
        }
    }
    
    /**
     * 获取地址相关字段的值
     * @return Triple(city, area, fullAddress)
     */
    fun getAddressParts(): Triple<String, String, String> {
        // Takes the first row with each code. A missing row or a null input gives an empty string,
        // and only the typed input is read, never the stored value.
        val fullAddress = data.firstOrNull { it.code == "fullAddress" }
        val area = data.firstOrNull { it.code == "area" }
        val city = data.firstOrNull { it.code == "city" }
        
        return Triple(
            city?.input ?: "",
            area?.input ?: "",
            fullAddress?.input ?: ""
        )
    }
}
