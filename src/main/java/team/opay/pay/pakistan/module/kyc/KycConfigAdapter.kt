/*
 * Binds a list of KycConfigBean rows to four row layouts, chosen by each bean's item type: CNIC
 * number, date, plain text and the mother-name text row. The CNIC and text rows copy every edit
 * back into the bean's value and clear its checkError flag, so the list itself holds the form
 * state. Because views are recycled, each bind first drops the watchers from the previous bind.
 * The CNIC row does this by clearing the TextView listener field through reflection, and the text
 * rows do it through the watcher kept in the view tag. Only after that does the bind fill the text
 * and attach a new watcher.
 */
package team.opay.pay.pakistan.module.kyc

import android.text.InputFilter
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.ClickListener
import unnamed.FilterHolder
import unnamed.LayoutIds
import unnamed.ResourceIds4
import unnamed.TextFormatUtils
import unnamed.TextWatcherImpl
import unnamed.ViewIds3

/**
 * The adapter starts with no data; rows arrive later through the library's data-setting calls.
 */
class KycConfigAdapter : BaseMultiItemQuickAdapter<KycConfigBean, BaseViewHolder>(null) {

    /**
     * Optional callback that takes a row position and its bean; it stays null until a caller
     * assigns it.
     */
    var onItemChanged: ((position: Int, data: KycConfigBean?) -> Unit)? = null

    /**
     * Picks the binding branch from the view type; the layouts for each type are registered in
     * init.
     */
    override fun convert(helper: BaseViewHolder, item: KycConfigBean?) {
        when (helper.itemViewType) {
            KycConfigBean.CNIC -> {
                val etInput: AppCompatEditText = helper.getView(ViewIds3.cinc_input)
                etInput.hint = item?.filling
                // The catch ignores any failure, and in that case watchers from earlier binds of
                // this recycled view stay attached.
                try {
                    // 反射获取 TextView 的 mListeners 字段
                    val clazz = Class.forName("android.widget.TextView")
                    //字段
                    val fieldListener = clazz.getDeclaredField("mListeners")
                    //允许读取private变量
                    fieldListener.isAccessible = true
                    //设置此变量的值为null，避免走onTextChanged的第二个集合监听
                    fieldListener.set(etInput, null)
                } catch (e: Exception) {
                }
                etInput.filters = (listOf(
                    InputFilter.LengthFilter(13),
                    FilterHolder.cnicInputFilter
                )).toTypedArray()
                // The formatter raises the 13-character limit by one per "-" separator it
                // inserts, so 13 digits fit.
                TextFormatUtils.formatWithSpaces(etInput, TextFormatUtils.spacePositions, "-")
                // With checkError true the error tip is shown and the field is drawn selected;
                // with false both are cleared.
                val boolean = item?.checkError ?: false
                etInput.isSelected = boolean
                helper.setGone(ViewIds3.error_tip_cinc, boolean)
                helper.setText(ViewIds3.error_tip_cinc, ResourceIds4.invalid_cnic_tip)

                helper.setText(ViewIds3.tv_title, item?.name)
                // The text is set before the new listener is added, so filling in the stored value
                // does not clear checkError or overwrite value.
                etInput.setText(item?.value)
                TextFormatUtils.moveCursorToEnd(etInput)

                helper.setOnClickListener(ViewIds3.iv_clean, ClickListener(etInput, 0))
                helper.setGone(ViewIds3.iv_clean, !etInput.text.isNullOrEmpty())
                // Each edit stores the formatted text, including any inserted "-" separators, into
                // value and clears the error state.
                TextFormatUtils.addTextChangeListener(etInput) {
                    helper.setGone(ViewIds3.error_tip_cinc, false)
                    item?.value = etInput.text.toString()
                    etInput.isSelected = false
                    item?.checkError = false
                   helper.setGone(ViewIds3.iv_clean, !etInput.text.isNullOrEmpty())

                }
            }

            // A date row only displays its hint, title and value; no listener is set here, so
            // value has to be changed outside this method.
            KycConfigBean.DATE -> {
                helper.getView<TextView>(ViewIds3.tv_date_input).hint = item?.filling
                helper.setText(ViewIds3.tv_date, item?.name)
                helper.setText(ViewIds3.tv_date_input, item?.value)
            }

            KycConfigBean.STRING,KycConfigBean.MOUTHER_STRING -> {
                val etInput: AppCompatEditText = helper.getView(ViewIds3.data_input)
                // The tag holds the watcher from the last bind; removing it keeps a recycled view
                // from writing into the bean it showed before.
                if (etInput.tag is TextWatcher) {
                    etInput.removeTextChangedListener(etInput.tag as TextWatcher?)
                }
                etInput.filters = arrayOf<InputFilter>(FilterHolder.textInputFilter)
                etInput.hint = item?.filling
                etInput.tag = null
                // An error bind marks an empty field, resets checkError and re-adds the watcher,
                // leaving title and text from the previous bind on this view.
                if(item?.checkError == true) {
                    // For example, an error bind on an empty field marks it selected, while one on
                    // a filled field leaves isSelected as it was.
                    if (etInput.text.isNullOrEmpty()) {
                        etInput.isSelected = true
                    }
                    // Because the flag is cleared here, the next rebind of this item takes the
                    // else branch and restores the title and text.
                    item?.checkError = false
                    val wCallBack = TextWatcherImpl(etInput, item, helper, this)
                    etInput.addTextChangedListener(wCallBack)
                    etInput.tag = wCallBack
                }else{
                    helper.setText(ViewIds3.tv_title, item?.name)
                    // The text is loaded before the watcher is attached, so the load itself is not
                    // reported as an edit.
                    etInput.setText(item?.value)
                    helper.setOnClickListener(ViewIds3.iv_clean, ClickListener(etInput, 1))
                    helper.setGone(ViewIds3.iv_clean, !etInput.text.isNullOrEmpty())
                    val wCallBack = TextWatcherImpl(etInput, item, helper, this)
                    etInput.addTextChangedListener(wCallBack)
                    etInput.tag = wCallBack
                }

            }

        }

    }


    /**
     * These four ids are the only values getItemType returns, so every bean has a matching layout.
     */
    init {
        addItemType(KycConfigBean.CNIC, LayoutIds.pakistan_kyc_item_cnic)
        addItemType(KycConfigBean.DATE, LayoutIds.pakistan_kyc_item_date)
        addItemType(KycConfigBean.STRING, LayoutIds.pakistan_kyc_item_input)
        addItemType(KycConfigBean.MOUTHER_STRING, LayoutIds.pakistan_kyc_item_input_mother)
    }
}
