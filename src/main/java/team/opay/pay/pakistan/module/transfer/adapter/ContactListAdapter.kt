/*
 * Renders a contact list in four registered row kinds: a hot section holding a nested horizontal
 * grid of recent contacts, letter headers, contact rows with an action button, and an all-contact
 * layout. requestMode switches the hot-section title and the button text between request and
 * transfer wording. highlightKeyword decides whether a row's name and phone highlight the item's
 * searchKey. Every contact choice, whether from a row button or a grid tile, ends in
 * itemClickCallBack with a ContactEntity. viewAllCallBack and closeHotCallBack are optional hooks
 * the owner assigns after construction, and they are skipped while null.
 */
package team.opay.pay.pakistan.module.transfer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.button.MaterialButton
import team.opay.pay.pakistan.module.dao.contact.ContactEntity
import team.opay.pay.pakistan.module.transfer.bean.OPayContactBean
import unnamed.ColorCompat
import unnamed.ColorIds
import unnamed.ContactListAdapterBean
import unnamed.GridSpaceItemDecoration
import unnamed.LayoutIds
import unnamed.StringIds
import unnamed.ViewIds
import unnamed.dpToPxInt
import unnamed.formatMobileNumber
import unnamed.highlightKeyword
import unnamed.highlightKeywords
import unnamed.keywordListOf
import unnamed.loadImage
import unnamed.onClick
import unnamed.setBackgroundRes
import unnamed.setTextColorFromRes

class ContactListAdapter(
    private val highlightKeyword: Boolean,
    private val requestMode: Boolean, //是否是请求数据集合
    val itemClickCallBack: (ContactEntity) -> Unit//联系人集合点击
) :
    BaseMultiItemQuickAdapter<ContactListAdapterBean, BaseViewHolder>(null) {

    /**
     * Each type number must match the item type a ContactListAdapterBean reports for convert to
     * reach the matching branch.
     */
    init {
        addItemType(1, LayoutIds.pakistan_contact_opay_item)
        addItemType(4, LayoutIds.pakistan_contact_all_contact_item)
        addItemType(2, LayoutIds.pakistan_contact_letter_item)
        addItemType(3, LayoutIds.pakistan_contact_list_item)
    }

    /**
     * These are read when a click happens, not when a row is bound, so assigning them after rows
     * are bound still takes effect.
     */
    var viewAllCallBack: (() -> Unit)? = null
    var closeHotCallBack: (() -> Unit)? = null
    public override fun convert(helper: BaseViewHolder, item: ContactListAdapterBean) {
        when (helper.itemViewType) {
            // letter header
            2 -> {
                // A null title shows as empty text rather than leaving a recycled header's old
                // letter.
                helper.setText(ViewIds.tv_bank_letter, item.itemTitle ?: "")
            }
            // contact row
            3 -> {
                val itemView = helper.itemView
                // Rows with a null contact are skipped entirely, with no text, image or button
                // handler set.
                item.contact?.run {
                    helper.getView<ImageView>(ViewIds.iv_pic).loadImage(header)
                    // A null searchKey becomes empty, which turns highlighting off. For example,
                    // with highlightKeyword true and searchKey "ali", the name and formatted phone
                    // are highlighted, but with a null key they are set as plain text.
                    val name = item.searchKey ?: ""
                    if (highlightKeyword && name.isNotEmpty()) {
                        helper.setText(
                            ViewIds.tv_name, highlightKeywords(
                                showName(), keywordListOf(name),
                                ColorCompat.getColor(
                                    helper.itemView.context,
                                    ColorIds.pakistan_1DCE9F
                                ),
                                true,
                                true
                            )
                        )
                        val tvPhone = helper.getView<TextView>(ViewIds.tv_phone)
                        tvPhone.highlightKeyword(name, phone.formatMobileNumber())
                    } else {
                        helper.setText(ViewIds.tv_name, showName())
                        helper.setText(ViewIds.tv_phone, phone.formatMobileNumber())
                    }

                    val btnNext = helper.getView<MaterialButton>(ViewIds.btnNext)
                    // Only an opay value of 1 gets the filled button with request or transfer text
                    // and the visible tvOPayUser label. Any other value gets the outlined invite
                    // button with the label hidden. Both branches set colors, text and visibility,
                    // so a recycled row never keeps the other state.
                    if (opay == 1) {
                        helper.setGone(ViewIds.tvOPayUser, true)
                        btnNext.setBackgroundRes(ColorIds.pakistan_color_1dcf9f)
                        btnNext.setTextColorFromRes(ColorIds.white)
                        btnNext.text =
                            itemView.context.getString(if (requestMode) StringIds.str_request else StringIds.str_transfer)
                    } else {
                        btnNext.setBackgroundRes(ColorIds.white)
                        btnNext.setTextColorFromRes(ColorIds.pakistan_color_1dcf9f)
                        btnNext.text = itemView.context.getString(StringIds.str_invite)
                        helper.setGone(ViewIds.tvOPayUser, false)
                    }
                    btnNext.onClick {
                        // Inside run, this is the ContactEntity from item.contact, so the invite
                        // and transfer or request buttons report the same callback.
                        itemClickCallBack.invoke(this)
                    }
                }
            }
            1 -> {
                //热门数据
                helper.setText(
                    ViewIds.tvTitle,
                    if (requestMode) StringIds.str_request_money_friends else StringIds.str_transfer_money
                )
                // A fresh inner adapter is built and attached on every bind of the hot row,
                // replacing the one from the previous bind.
                val contactAdapter = ContactRecentAdapter()
                contactAdapter.onItemClickListener =
                    BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                        // The "view more" tile opens the full list instead of choosing a contact.
                        val bean = adapter.data[position] as OPayContactBean
                        if (bean.isViewMore) viewAllCallBack?.invoke() else bean.contact?.let(itemClickCallBack)
                    }
                // The close control shows only above 8 hot contacts, which is more than two
                // columns of the four-row grid. For example, 8 contacts hide it and 9 show it with
                // its click handler.
                if (item.opayContactList.size <= 8) {
                    helper.setGone(ViewIds.tv_close, false)
                } else {
                    helper.setGone(ViewIds.tv_close, true)
                    helper.getView<View>(ViewIds.tv_close).onClick {
                        closeHotCallBack?.invoke()
                    }
                }
                helper.getView<RecyclerView>(ViewIds.rvHot)?.run {
                    isNestedScrollingEnabled = false
                    // A horizontal grid with span count 4 lays contacts out in 4 rows, filled
                    // column by column, and scrolls sideways.
                    layoutManager = GridLayoutManager(context, 4, GridLayoutManager.HORIZONTAL, false)
                    // The nested RecyclerView is reused across binds, so the spacing decoration is
                    // added only once. Without this check, every rebind would stack another
                    // decoration and widen the gaps.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            GridSpaceItemDecoration(
                                dpToPxInt(6),
                                0,
                                4
                            )
                        )
                    }
                    adapter = contactAdapter
                }
                // The hot contacts go to the inner adapter only after it is attached, cast to the
                // element type that setNewData is given here.
                contactAdapter.setNewData(item.opayContactList as MutableList<Any>)
            }

        }
    }
}
