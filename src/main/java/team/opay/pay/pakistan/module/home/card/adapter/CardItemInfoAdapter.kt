/*
 * Drives a card-management RecyclerView in which a bean that has introduceItem but no
 * cardItemOperatorInfo is drawn as a detailed card header, and every other bean is drawn as an
 * operation row. The header shows masked or full card number, expiry, account number, IBAN and
 * CVV, and its layout changes for MasterCard, PayPak, locked, inactive and virtual cards.
 * Operation rows open a validation flow or a web page carrying card fields, then log an analytics
 * event. The adapter keeps the caller's ArrayList as its data; setItems clears and refills that
 * same list. The host runs the query callbacks, then hands the fetched values back through
 * toggleCardInfo, which changes the header bean and rebinds row 0.
 */
package team.opay.pay.pakistan.module.home.card.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.core.common.android.inflateLayout
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.bean.DebitCardItemBean
import team.opay.pay.pakistan.module.home.card.fragment.CardInfoItemFragment
import unnamed.AnalyticsTracker2
import unnamed.CardItemInfoItemBean
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.ToastUtils
import unnamed.ViewIds3
import unnamed.ViewUtils
import unnamed.formatCardNumber
import unnamed.formatFirstFourSpaced
import unnamed.formatTime
import unnamed.getOrNull
import unnamed.putClipboardData
import unnamed.setOnViewClickListener
import unnamed.toLocalPhone

/**
 * The host supplies the fragment used to start validation, two query callbacks, a refresh-status
 * check that gates operation-row clicks, and the list that becomes the adapter's data.
 */
internal class CardItemInfoAdapter(
    cardInfoItemFragment: CardInfoItemFragment?,
    queryCardNoCallBack: () -> Unit,
    queryCvvCallBack: (DebitCardItemBean) -> Unit,
    obtainRefreshStatus: () -> Boolean,
    cardInfoItemBeanList: ArrayList<CardItemInfoItemBean>
) : RecyclerView.Adapter<BaseViewHolder>() {

    private val fragment: Fragment? = cardInfoItemFragment
    val queryCardNoCallback = queryCardNoCallBack
    private val queryCvvCallback = queryCvvCallBack
    val refreshStatusProvider = obtainRefreshStatus
    private val items = cardInfoItemBeanList

    /**
     * Gives true only when the list is non-empty, row 0 has the header view type and its
     * introduceItem.cardInfoShow is set; every other case gives false.
     */
    fun isCardInfoShow(): Boolean {
        return if (items.isNotEmpty() && getItemViewType(0) == HeaderViewHolder.VIEW_TYPE) {
            items.getOrNull(0)?.introduceItem?.cardInfoShow ?: false
        } else {
            false
        }
    }

    /**
     * A null or empty argument keeps the value already stored, so the host can pass only the field
     * it just fetched. Each call flips cardInfoShow, so two calls bring the header back to its
     * first state; notifyItemChanged(0) then rebinds the header from the changed bean.
     */
    fun toggleCardInfo(cvvText: String?, cardNoText: String?) {
        if (items.isNotEmpty() && getItemViewType(0) == HeaderViewHolder.VIEW_TYPE) {
            val headCardInfo = items.getOrNull(0)?.introduceItem
            if (headCardInfo != null) {
                if (!cvvText.isNullOrEmpty()) {
                    headCardInfo.cvv2 = cvvText
                }
                if (!cardNoText.isNullOrEmpty()) {
                    headCardInfo.cardNumberNo = cardNoText
                }
                headCardInfo.cardInfoShow = !headCardInfo.cardInfoShow
                notifyItemChanged(0)
            }
        }
    }

    /**
     * A bean that carries both introduceItem and cardItemOperatorInfo gets type 1 and is drawn as
     * an operation row; its introduceItem is then used only for the web-page parameters.
     * items[position] throws for a position outside the list.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = items[position]
        return if (bean.introduceItem != null && bean.cardItemOperatorInfo == null) {
            HeaderViewHolder.VIEW_TYPE
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == HeaderViewHolder.VIEW_TYPE) {
            HeaderViewHolder(parent.inflateLayout(LayoutIds.pakistan_card_info_list_head, false))
        } else {
            ItemViewHolder(parent.inflateLayout(LayoutIds.pakistan_card_info_list_item, false))
        }
    }

    /**
     * Both branches return early on a missing bean or field, so a recycled holder keeps whatever
     * an earlier bind set on it.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val typedHolder = holder
        when (typedHolder) {
            is HeaderViewHolder -> {
                val currentItem = items.getOrNull(position) ?: return
                val barInfo = currentItem.introduceItem ?: return
                ViewUtils.loadImageWithPlaceholder(
                    typedHolder.getView<ImageView>(ViewIds3.iv_hide_bg),
                    barInfo.horizontalIconUrl,
                    DrawableIds2.pakistan_card_list_hide_defailut
                )
                ViewUtils.loadImageWithPlaceholder(
                    typedHolder.getView<ImageView>(ViewIds3.iv_show_card_logo),
                    barInfo.verticalIconUrl,
                    DrawableIds2.pakistan_card_list_show_default
                )
                // Margins and text sizes change only while details are expanded; a collapsed bind
                // leaves the values from the last expanded bind on the recycled views.
                if (barInfo.cardInfoShow) {
                    //展开card info
                    if (barInfo.isMasterCard) {
                        typedHolder.setGone(ViewIds3.pay_pak_info_cvv_group, true)
                        typedHolder.setGone(ViewIds3.pay_pak_info_iban_group, false)
                        // The sizes are in dp and go through dp2px; at density 2.75, 16 becomes 44
                        // px and 12 becomes 33 px.
                        val masterCardTopSpace: Number = 16
                        val masterCardTitleTopSpace: Number = 12
                        val masterCardKeyValTopSpace: Number = 12
                        (typedHolder.getView<TextView>(ViewIds3.tv_card_no_title).layoutParams
                                as? ConstraintLayout.LayoutParams)?.topMargin =
                            masterCardTopSpace.dp2px<Int>()
                        (typedHolder.getView<TextView>(ViewIds3.tv_expire_date_title).layoutParams
                                as? ConstraintLayout.LayoutParams)?.topMargin =
                            masterCardTitleTopSpace.dp2px<Int>()
                        (typedHolder.getView<TextView>(ViewIds3.tv_account_no_title).layoutParams
                                as? ConstraintLayout.LayoutParams)?.topMargin =
                            masterCardKeyValTopSpace.dp2px<Int>()
                        typedHolder.getView<TextView>(ViewIds3.tv_card_no_value)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        typedHolder.getView<TextView>(ViewIds3.tv_expire_date_value)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        typedHolder.getView<TextView>(ViewIds3.tv_account_no_value)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    } else {
                        // For PayPak layouts the CVV and IBAN groups get the opposite visibility
                        // values to the MasterCard branch, with tighter spacing and 12sp values.
                        typedHolder.setGone(ViewIds3.pay_pak_info_cvv_group, false)
                        typedHolder.setGone(ViewIds3.pay_pak_info_iban_group, true)
                        val payPakTopSpace: Number = 10
                        val payPakKeyValTopSpace: Number = 6
                        (typedHolder.getView<TextView>(ViewIds3.tv_card_no_title).layoutParams
                                as? ConstraintLayout.LayoutParams)?.topMargin =
                            payPakTopSpace.dp2px<Int>()
                        (typedHolder.getView<TextView>(ViewIds3.tv_expire_date_title).layoutParams
                                as? ConstraintLayout.LayoutParams)?.topMargin =
                            payPakKeyValTopSpace.dp2px<Int>()
                        (typedHolder.getView<TextView>(ViewIds3.tv_account_no_title).layoutParams
                                as? ConstraintLayout.LayoutParams)?.topMargin =
                            payPakKeyValTopSpace.dp2px<Int>()
                        typedHolder.getView<TextView>(ViewIds3.tv_card_no_value)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        typedHolder.getView<TextView>(ViewIds3.tv_expire_date_value)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        typedHolder.getView<TextView>(ViewIds3.tv_account_no_value)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    }
                }
                typedHolder.setText(ViewIds3.tv_card_no, barInfo.cardNoMask)
                typedHolder.setText(ViewIds3.tv_card_number_pay_pak, barInfo.cardNoMask)
                // The IBAN and the account number below come from SettingsStore, not from the
                // bean, so every header shows the same stored values.
                typedHolder.setText(ViewIds3.tv_iban_value, SettingsStore.getIbanNo())

                // The masked number view and the PayPak hide group are each switched by card lock
                // together with the card scheme, so a locked card gets the same value for both.
                typedHolder.setGone(
                    ViewIds3.tv_card_no,
                    !barInfo.isCardLock && barInfo.isMasterCard
                )
                typedHolder.setGone(
                    ViewIds3.pay_pak_hide_group,
                    !barInfo.isCardLock && barInfo.isPayPakCard
                )

                // cardNumberNo is the full number that toggleCardInfo may have filled in;
                // cardNoMask above is the masked form.
                typedHolder.setText(
                    ViewIds3.tv_card_no_value,
                    barInfo.cardNumberNo.formatCardNumber()
                )
                typedHolder.setText(
                    ViewIds3.tv_expire_date_value,
                    barInfo.expireDate?.trim() ?: ""
                )
                // The stored phone goes through toLocalPhone, then formatFirstFourSpaced, before
                // it is shown as the account number.
                typedHolder.setText(
                    ViewIds3.tv_account_no_value,
                    formatFirstFourSpaced(SettingsStore.getPhone().toLocalPhone())
                )
                // The label names the next action: the hide text while details are open, the show
                // text while they are closed.
                typedHolder.setText(
                    ViewIds3.tv_card_visible_operator,
                    typedHolder.itemView.context.getString(
                        if (barInfo.cardInfoShow) {
                            ResourceIds4.card_info_hide_detail
                        } else {
                            ResourceIds4.card_info_show_detail
                        }
                    )
                )
                // For an active card the hide and show containers get opposite values from
                // cardInfoShow, so toggling swaps which of the two is in each visibility state.
                if (barInfo.isCardActive) {
                    typedHolder.setGone(ViewIds3.cl_hide_container, !barInfo.cardInfoShow)
                    typedHolder.setGone(ViewIds3.cl_show_container, barInfo.cardInfoShow)
                    typedHolder.setGone(ViewIds3.tv_card_visible_operator, true)
                    typedHolder.setGone(ViewIds3.cl_active_container, false)
                    // A virtual card shows a query prompt in the accent colour, and tapping it
                    // calls the CVV callback; a physical card shows cvv2 straight from the bean at
                    // 14sp.
                    if (barInfo.isVirtualCard) {
                        //查询cvv
                        typedHolder.setText(
                            ViewIds3.tv_cvv_query_value,
                            typedHolder.itemView.context.getString(ResourceIds4.card_info_query_cvv)
                        )
                        typedHolder.setTextColor(
                            ViewIds3.tv_cvv_query_value,
                            ColorCompat.getColor(
                                typedHolder.itemView.context,
                                ColorRes.pakistan_1DCE9F
                            )
                        )
                        typedHolder.getView<TextView>(ViewIds3.tv_cvv_query_value)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    } else {
                        //物理卡真实展示cvv
                        typedHolder.setText(ViewIds3.tv_cvv_query_value, barInfo.cvv2)
                        typedHolder.setTextColor(
                            ViewIds3.tv_cvv_query_value,
                            ColorCompat.getColor(
                                typedHolder.itemView.context,
                                ColorRes.black_85
                            )
                        )
                        typedHolder.getView<TextView>(ViewIds3.tv_cvv_query_value)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                } else {
                    //待激活
                    typedHolder.setGone(ViewIds3.tv_card_visible_operator, false)
                    typedHolder.setGone(ViewIds3.cl_active_container, true)
                    // Inactive cards show the delivery window as two formatted times joined by " -
                    // ".
                    typedHolder.setText(
                        ViewIds3.tv_active_delivery_time,
                        "${barInfo.deliveryStTime.formatTime()} - ${barInfo.deliveryEdTime.formatTime()}"
                    )
                }
                // For a locked card the two lock containers follow cardInfoShow in opposite
                // directions; for an unlocked card both get false.
                if (barInfo.isCardLock) {
                    typedHolder.setGone(ViewIds3.ll_card_lock_show_container, barInfo.cardInfoShow)
                    typedHolder.setGone(
                        ViewIds3.ll_card_lock_hide_container,
                        !barInfo.cardInfoShow
                    )
                } else {
                    typedHolder.setGone(ViewIds3.ll_card_lock_show_container, false)
                    typedHolder.setGone(ViewIds3.ll_card_lock_hide_container, false)
                }
                // The listener captures this bind's barInfo, so it reads the bean's current
                // isVirtualCard at tap time; a later bind replaces the listener.
                typedHolder.getView<TextView>(ViewIds3.tv_cvv_query_value)
                    .setOnClickListener(View.OnClickListener {
                        if (barInfo.isVirtualCard) {
                            queryCvvCallback.invoke(barInfo)
                        }
                    })
                // Both the delivery-info text and the show/hide label start the same card-number
                // query; the host is expected to answer through toggleCardInfo.
                typedHolder.getView<TextView>(ViewIds3.tv_query_delivery_info)
                    .setOnClickListener(View.OnClickListener {
                        queryCardNoCallback.invoke()
                    })

                //获取卡片信息
                typedHolder.getView<TextView>(ViewIds3.tv_card_visible_operator)
                    .setOnClickListener {
                        queryCardNoCallback.invoke()
                    }
                //卡号复制
                typedHolder.getView<ImageView>(ViewIds3.iv_card_no_copy)
                    .setOnClickListener(View.OnClickListener {
                        // Copies the full cardNumberNo, not the masked text, then shows a success
                        // toast.
                        typedHolder.itemView.context.putClipboardData(barInfo.cardNumberNo)
                        ToastUtils.showSuccessToast(typedHolder.itemView.context.getString(ResourceIds4.account_set_tip_copy_success))
                    })
                //账户号复制
                typedHolder.getView<ImageView>(ViewIds3.iv_account_no_copy)
                    .setOnClickListener {
                        // Copies the raw stored phone, not the local, spaced form shown on screen.
                        typedHolder.itemView.context.putClipboardData(SettingsStore.getPhone())
                        ToastUtils.showSuccessToast(typedHolder.itemView.context.getString(ResourceIds4.account_set_tip_copy_success))
                    }
                typedHolder.getView<ImageView>(ViewIds3.iv_iban_copy)
                    .setOnClickListener {
                        typedHolder.itemView.context.putClipboardData(SettingsStore.getIbanNo())
                        ToastUtils.showSuccessToast(typedHolder.itemView.context.getString(ResourceIds4.account_set_tip_copy_success))
                    }
            }
            else -> {

                // A non-header holder that is not an ItemViewHolder is left unbound.
                val currentItem =
                    (typedHolder as? ItemViewHolder) ?: return
                val bottomItem = this.items.getOrNull(position) ?: return
                bottomItem.let { bean ->
                    currentItem.setText(
                        ViewIds3.tv_title,
                        bean.cardItemOperatorInfo?.name ?: ""
                    )
                    currentItem.getView<ImageView>(ViewIds3.iv_icon).let {
                        // The click handler is set only when the operation has an icon URL, so a
                        // row without an icon gets no click handling from this bind.
                        bean.cardItemOperatorInfo?.icon?.let { url ->
                            ViewUtils.loadImage(it, url)

                            //根据不同文案，进行不同的点击处理
                            typedHolder.itemView.setOnViewClickListener(fun(it: View) {
                                // While the refresh-status provider returns false the tap is
                                // dropped entirely, including the analytics event below.
                                if (!refreshStatusProvider.invoke()) {
                                    return
                                }
                                //该处理依赖后台配置的code与operate链接
                                if (bean.cardItemOperatorInfo?.code == "virtualCvv") {
                                    //查询cvv
                                    val currentFragment = fragment ?: return
                                    // The CVV code starts phone validation from the fragment
                                    // instead of a web page; with no fragment the tap does nothing
                                    // more, and the analytics step is skipped too.
                                    StartValidationPoolActivity.startFromFragmentNoParams(
                                        currentFragment,
                                        "queryCardCVV",
                                        null,
                                        null,
                                        SettingsStore.getPhone(),
                                        "QUERY_CARD_CVV"
                                    )
                                } else {
                                    // Builds operate +
                                    // "?cardId=…&cardType=…&cardSchema=…&cardLock=…&cardNumber=…&expireDate=…&switch=…"
                                    // by plain concatenation with no encoding. Null or empty
                                    // strings become "", and a null lock or cashback flag becomes
                                    // false. For cardId 7 with every other field unset, the text
                                    // after operate is
                                    // "?cardId=7&cardType=&cardSchema=&cardLock=false&cardNumber=&expireDate=&switch=false".
                                    // No page opens when operate is null.
                                    bean.cardItemOperatorInfo?.operate?.let { string ->
                                        val context = it.context
                                        HomeNavigator.startWebActivity(
                                            context,
                                            string + "?cardId=" + (bean.introduceItem?.cardId.takeIf { !it.isNullOrEmpty() }
                                                ?: "") + "&cardType=" + (bean.introduceItem?.cardType.takeIf { !it.isNullOrEmpty() }
                                                ?: "") + "&cardSchema=" + (bean.introduceItem?.cardSchema.takeIf { !it.isNullOrEmpty() }
                                                ?: "") + "&cardLock=" + (bean.introduceItem?.isCardLock.takeIf { it != null }
                                                ?: false) + "&cardNumber=" + (if (bean.introduceItem?.cardNoMask.isNullOrEmpty()) {
                                                // cardNumber takes the masked number, and falls back
                                                // to defaultCardNo only when the mask is null or
                                                // empty.
                                                bean.introduceItem?.defaultCardNo ?: ""
                                            } else {
                                                bean.introduceItem?.cardNoMask ?: ""
                                            }) + "&expireDate=" + (bean.introduceItem?.expireDate.takeIf { !it.isNullOrEmpty() }
                                                ?: "") + "&switch=" + (bean.introduceItem?.isOpenCashBackSwitch.takeIf { it != null }
                                                ?: false)
                                        )
                                    }
                                }
                                // Runs after navigation and logs only for the five listed codes;
                                // any other code, including the CVV one, logs nothing.
                                when (bean.cardItemOperatorInfo?.code) {
                                    "setTransactionLimit" -> {
                                        AnalyticsTracker2.trackEvent("card_manage_transaction_limit_click")
                                    }

                                    "manageCard" -> {
                                        AnalyticsTracker2.trackEvent("card_manage_manage_card_click")
                                    }

                                    "trackCard" -> {
                                        AnalyticsTracker2.trackEvent("card_logistics_page_show")
                                    }

                                    "activeCard" -> {
                                        AnalyticsTracker2.trackEvent("card_manage_activate_click")
                                    }

                                    "referOpayCardsToFriends" -> {
                                        AnalyticsTracker2.trackEvent("card_manage_refer_click")
                                    }

                                    else -> {}
                                }
                            })
                        }
                    }
                }

            }
        }
    }

    /**
     * A null list empties the adapter; notifyDataSetChanged then rebinds every row, header
     * included.
     */
    fun setItems(list: ArrayList<CardItemInfoItemBean>?) {
        this.items.clear()
        this.items.addAll(list ?: arrayListOf())
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * VIEW_TYPE 0 is the value getItemViewType gives header beans and onCreateViewHolder checks
     * for.
     */
    class HeaderViewHolder(view: View) : BaseViewHolder(view) {
        companion object {
            const val VIEW_TYPE = 0

        }
    }

    class ItemViewHolder(view: View) : BaseViewHolder(view) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}

// Converts a dp value to pixels in the requested number type
private inline fun <reified T : Number> Number.dp2px(): T {
    // Scales by the system display density, not a Context's; at density 3.0, 12 gives 36.0.
    val value: Number = Resources.getSystem().displayMetrics.density * this.toFloat()
    // Only Float, Int, Double and Long are handled; Int and Long truncate, so 6 at density 2.75
    // (16.5) becomes 16. Any other type throws IllegalStateException.
    return when (T::class) {
        Float::class -> value as T
        Int::class -> value.toInt() as T
        Double::class -> value.toDouble() as T
        Long::class -> value.toLong() as T
        else -> throw IllegalStateException("return number type not support")
    }
}
