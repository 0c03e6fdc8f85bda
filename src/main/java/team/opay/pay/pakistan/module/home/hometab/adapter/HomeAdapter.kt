/*
 * Binds each home-screen row to a layout chosen by its item type, and convert switches on the
 * holder's type to fill it. Rows that carry a service list get a nested RecyclerView grid with its
 * own child adapter, and taps in those grids go to the nullable callbacks set by the owner. Banner
 * rows set up a Banner view and skip the rebuild when the list has not changed, with autoPlay
 * deciding whether the banner plays. The card row shows or hides the balance, cashback and upgrade
 * views based on the balance, the KYC level in SettingsStore and whether the balance is hidden.
 */
package team.opay.pay.pakistan.module.home.hometab.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.math.BigDecimal
import team.opay.egypt.banner.Banner
import team.opay.egypt.banner.indicator.RectangleIndicator
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import unnamed.BannerPageListener
import unnamed.ClickFunction3
import unnamed.ClickFunction4
import unnamed.DrawableIds
import unnamed.FirstActivityBean
import unnamed.HomeAdapterBean
import unnamed.LayoutIds
import unnamed.R
import unnamed.SettingsStore
import unnamed.formatCentsOrZero
import unnamed.loadImage
import unnamed.toBigDecimalOrZero
import unnamed.toSpannableWithSmallDecimals

/**
 * Starts with null data. Rows are added later through the base adapter, and each row's itemType
 * must be one of the numbers registered in init.
 */
internal class HomeAdapter : BaseMultiItemQuickAdapter<HomeAdapterBean, BaseViewHolder>(null) {

    /**
     * Receives the tapped item and its position in its own grid, for the app-function, recommend
     * and ordinary services rows.
     */
    var onServiceClick: ClickFunction3<Context, HomeSubModuleBean, Int, Unit>? = null
    var onMenuClick: ClickFunction3<Context, HomeSubModuleBean, Int, Unit>? = null
    var onItemClickWithPosition: ClickFunction4<Context, HomeSubModuleBean, Int, Int, Unit>? = null
    var onOperationClick: ClickFunction3<Context, HomeSubModuleBean, Int, Unit>? = null
    /**
     * Called only by the services view-all tile, with the whole row and the module's action, or an
     * empty string when action is null.
     */
    var onUssdClick: ClickFunction3<Context, HomeAdapterBean, String, Unit>? = null
    var onBannerClick: ((context: Context, bean: FirstActivityBean) -> Unit)? = null

    /**
     * Each type number maps to one layout, and convert switches on the same numbers. Type 1 has no
     * branch there, so its placeholder layout is inflated but never bound.
     */
    init {
        addItemType(7, LayoutIds.pakistan_home_card_new)
        addItemType(2, LayoutIds.pakistan_home_app_function)
        addItemType(3, LayoutIds.pakistan_home_operation)
        addItemType(9, LayoutIds.pakistan_home_wider_operation)
        addItemType(5, LayoutIds.pakistan_home_recommend)
        addItemType(4, LayoutIds.pakistan_home_services)
        addItemType(1, LayoutIds.pakistan_home_placeholder)
        addItemType(1002, LayoutIds.pakistan_item_ussd_title)
        addItemType(1003, LayoutIds.pakistan_item_ussd)
    }

    /**
     * Read only when a banner row binds, so a change reaches a row the next time convert runs for
     * it.
     */
    var autoPlay: Boolean = false

    /**
     * Runs on every bind of a recycled holder, so each branch sets every view it may have changed
     * on an earlier bind.
     */
    override fun convert(vh: BaseViewHolder, bean: HomeAdapterBean) {
        when (vh.itemViewType) {
            2 -> {
                // A new child adapter is built on each bind. Its click listener looks up the item
                // by position in the adapter's own data list.
                val adapter = HomeAppFunctionAdapter()
                adapter.setOnItemClickListener { _, view, position ->
                    onServiceClick?.invoke(view.context, adapter.data[position], position)
                }
                adapter.setNewData(bean.serviceList)
                // Four or more services give four columns, and fewer, including a null list, give
                // three. For example, 2 items give 3 columns and 6 items give 4.
                val spanCount = if ((bean.serviceList?.size ?: 0) >= 4) 4 else 3
                vh.getView<RecyclerView>(R.id.rv_app_function)?.run {
                    isNestedScrollingEnabled = false
                    layoutManager =
                        GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
                    this.adapter = adapter
                }
            }

            1003 -> {
                vh.setText(R.id.tvUssdName, bean.item?.name)
                vh.setText(R.id.tvUssdDesc, bean.item?.description)
                // The divider shows only when showLine is true. A null item or null flag hides it.
                vh.setVisible(R.id.vLine, bean.item?.showLine ?: false)
                vh.getView<ImageView>(R.id.ivUssd).loadImage(
                    bean.item?.imgUrl ?: "",
                    DrawableIds.pakistan_default_logo
                )
            }

            1002 -> {
                vh.setText(R.id.vtUssdTitle, bean.module?.name)
            }

            5 -> {
                val recommendNewAdapter = HomeRecommendNewAdapter()
                recommendNewAdapter.setOnItemClickListener { _, view, position ->
                    onServiceClick?.invoke(view.context, recommendNewAdapter.data[position], position)
                }
                // The column count equals the item count, kept between 1 and 4. For example, 3 items
                // give 3 columns and 7 items give 4.
                val spanCount = (bean.serviceList?.size ?: 0).coerceIn(1, 4)
                // At most the first four items are passed on, matching the largest column count.
                // For example, 6 items show the first 4 in 4 columns, and a null list gives 1
                // column with no items.
                recommendNewAdapter.setNewData(if ((bean.serviceList?.size ?: 0) > 4) bean.serviceList?.subList(0,4) else bean.serviceList)
                vh.getView<RecyclerView>(R.id.rv_home_recommend)?.run {
                    isNestedScrollingEnabled = false
                    layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
                    this.adapter = recommendNewAdapter
                }
            }

            4 -> {
                var result = bean.serviceList
                // More than 12 services are cut to the first 11 plus a made-up view-all tile, so
                // the grid holds 12 cells in three rows of four. For example, 15 services give 11
                // tiles plus view-all, while exactly 12 are all shown with no tile.
                if (!result.isNullOrEmpty() && result.size > 12) {
                    val calculateList = mutableListOf<HomeSubModuleBean>()
                    calculateList.addAll(result.subList(0, 11))
                    calculateList.add(HomeSubModuleBean(isDefaultViewAll = true))
                    result = calculateList
                }
                vh.getView<RecyclerView>(R.id.rv_services)?.run {
                    val servicesAdapter = HomeServicesAdapter()
                    servicesAdapter.setOnItemClickListener { _, view, position ->
                        // The view-all tile opens all services through onUssdClick with the module's action.
                        if (servicesAdapter.data[position].isDefaultViewAll == true) {
                            onUssdClick?.invoke(view.context, bean, bean.module?.action ?: "")
                        } else {
                            onServiceClick?.invoke(view.context, servicesAdapter.data[position], position)
                        }
                    }
                    servicesAdapter.setNewData(result)
                    isNestedScrollingEnabled = false
                    layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
                    adapter = servicesAdapter
                }
            }

            3, 9 -> {
                vh.getView<Banner<HomeSubModuleBean, HomeBannerAdapter>>(R.id.vp_home_banner)?.run {
                    // The play state is set before the early return below, so it updates even when
                    // the banner list is unchanged.
                    isPaused = !autoPlay
                    if (autoPlay) {
                        start()
                    } else {
                        stop()
                    }
                    // The shortcut needs an existing HomeBannerAdapter and a non-empty new list.
                    // Its banners are compared with == (equals), so equal contents count as
                    // unchanged, and convert returns before the indicator and adapter are rebuilt.
                    if (adapter != null && !(bean.serviceList.isNullOrEmpty()) && adapter is HomeBannerAdapter) {
                        if ((adapter as HomeBannerAdapter).banners == bean.serviceList) {
                            //Banner数据未更改，直接return
                            return
                        }
                    }

                    val bannerCount = bean.serviceList?.size ?: 0
                    val indicatorView = vh.getView<RectangleIndicator>(R.id.v_indicator)
                    // The indicator and looping are used only for two or more banners. With zero
                    // or one banner, the indicator is gone and looping is off.
                    indicatorView.visibility = if (bannerCount > 1) View.VISIBLE else View.GONE
                    loop = bannerCount > 1
                    // The previous indicator's view is removed from the banner before the layout's
                    // RectangleIndicator is set as the new indicator and initIndicator runs.
                    indicator?.let { removeView(it.indicatorView) }
                    indicatorView.indicatorConfig.attachToBanner = false
                    indicator = indicatorView
                    initIndicator()

                    val list = bean.serviceList
                    // Only a non-null list replaces the adapter. BannerPageListener receives the
                    // list either way, null included.
                    if (list != null) {
                        setAdapter(HomeBannerAdapter(list))
                    }
                    setOnBannerListener(BannerPageListener(list))
                }
            }
            7 -> {
                // Taps on the balance switch, the card and the add-money area go to the base
                // adapter's child click listener, not to the callbacks above.
                vh.addOnClickListener(R.id.iv_balance_switch, R.id.cl_card, R.id.vCLickAddMoney)
                //卡信息 金额
                val showText = bean.rewardCashback?.cardNumber
                var generalAccount: CharSequence? = null
                val accountInfo = bean.accountAmount
                // Taken when generalAccount is non-null and converts to more than zero. Zero,
                // negative, null, or text that toBigDecimalOrZero turns into zero go to the else
                // branch.
                if (accountInfo?.generalAccount != null && accountInfo?.generalAccount.toBigDecimalOrZero() > BigDecimal.ZERO) {
                    //有钱
                    vh.setGone(R.id.iv_balance_switch, true)
                    // setGone's flag means visible: true shows the view and false makes it gone. A
                    // positive balance shows the switch, history, balance and add-money views and
                    // hides the upgrade views.
                    vh.setGone(R.id.clTransactionHistory, true)
                    vh.setGone(R.id.tv_card_balance, true)
                    vh.setGone(R.id.clAddMoney, true)
                    vh.setGone(R.id.tvCashBack1, false)
                    vh.setGone(R.id.tvCardState, false)
                    vh.setGone(R.id.ivWallet, false)
                    // The card number text from rewardCashback appears in tvCashBack only when it
                    // is non-empty.
                    if (showText.isNullOrEmpty()) {
                        vh.setGone(R.id.tvCashBack, false)
                    } else {
                        vh.setGone(R.id.tvCashBack, true)
                        vh.setText(R.id.tvCashBack, showText)
                    }
                    // A hidden balance shows the hidden-balance text with the hide icon and drops
                    // the currency label tv_egp.
                    if (bean.isBalanceHidden) {
                        vh.setGone(R.id.tv_egp, false)
                        vh.setImageResource(R.id.iv_balance_switch, DrawableIds.pakistan_ic_home_balance_hide)
                        vh.setText(
                            R.id.tv_card_balance,
                            vh.itemView.context.getString(R.string.balance_hidden)
                        )
                    } else {
                        vh.setImageResource(R.id.iv_balance_switch, DrawableIds.pakistan_ic_home_balance_show)
                        if (accountInfo?.generalAccount == null) {
                            vh.setGone(R.id.tv_egp, false)
                            generalAccount =
                                vh.itemView.context.getString(R.string.balance_placeholder)
                        } else {
                            vh.setGone(R.id.tv_egp, true)
                            // The balance text is built by formatCentsOrZero and then styled by
                            // toSpannableWithSmallDecimals.
                            generalAccount = accountInfo?.generalAccount.formatCentsOrZero()
                                .toSpannableWithSmallDecimals()
                        }
                        vh.setText(R.id.tv_card_balance, generalAccount)
                    }
                } else {
                    // With no positive balance, a KYC level below zero shows the upgrade state
                    // instead of a balance.
                    if (SettingsStore.userKycLevel < 0) {
                        val kycCheckRsq = bean.kycCheckRsq
                        vh.setGone(R.id.iv_balance_switch, false)
                        when {
                            // With no kycCheckRsq, only the placeholder balance text shows.
                            // clAddMoney is set through setVisible, so it becomes invisible but
                            // keeps its space.
                            kycCheckRsq == null -> {
                                vh.setGone(R.id.clTransactionHistory, false)
                                vh.setGone(R.id.tv_card_balance, true)
                                vh.setGone(R.id.tv_egp, false)
                                vh.setVisible(R.id.clAddMoney, false)
                                vh.setGone(R.id.tvCashBack, false)
                                vh.setGone(R.id.tvCashBack1, false)
                                vh.setGone(R.id.tvCardState, false)
                                vh.setGone(R.id.ivWallet, false)
                                generalAccount =
                                    vh.itemView.context.getString(R.string.balance_placeholder)
                                vh.setText(R.id.tv_card_balance, generalAccount)
                            }
                            else -> {
                                // With a kycCheckRsq, the wallet icon and the "upgrade your
                                // account" prompt show, and the card number text moves to
                                // tvCashBack1.
                                vh.setGone(R.id.clTransactionHistory, false)
                                vh.setGone(R.id.tv_card_balance, false)
                                vh.setGone(R.id.tv_egp, false)
                                vh.setGone(R.id.clAddMoney, false)
                                vh.setGone(R.id.tvCashBack, false)
                                vh.setGone(R.id.tvCardState, true)
                                vh.setGone(R.id.ivWallet, true)
                                vh.setText(R.id.tvCardState, R.string.upgrade_your_account)
                                if (showText.isNullOrEmpty()) {
                                    vh.setGone(R.id.tvCashBack1, false)
                                } else {
                                    vh.setGone(R.id.tvCashBack1, true)
                                    vh.setText(R.id.tvCashBack1, showText)
                                }
                            }
                        }
                    } else {
                        //没钱
                        vh.setGone(R.id.iv_balance_switch, true)
                        // Same view setup as the positive-balance branch, so a zero or missing
                        // balance displays like any other balance.
                        vh.setGone(R.id.clTransactionHistory, true)
                        vh.setGone(R.id.tv_card_balance, true)
                        vh.setGone(R.id.clAddMoney, true)
                        vh.setGone(R.id.tvCashBack1, false)
                        vh.setGone(R.id.tvCardState, false)
                        vh.setGone(R.id.ivWallet, false)
                        if (showText.isNullOrEmpty()) {
                            vh.setGone(R.id.tvCashBack, false)
                        } else {
                            vh.setGone(R.id.tvCashBack, true)
                            vh.setText(R.id.tvCashBack, showText)
                        }
                        if (bean.isBalanceHidden) {
                            vh.setGone(R.id.tv_egp, false)
                            vh.setImageResource(R.id.iv_balance_switch, DrawableIds.pakistan_ic_home_balance_hide)
                            vh.setText(
                                R.id.tv_card_balance,
                                vh.itemView.context.getString(R.string.balance_hidden)
                            )
                        } else {
                            vh.setImageResource(R.id.iv_balance_switch, DrawableIds.pakistan_ic_home_balance_show)
                            // A null generalAccount shows the placeholder text with tv_egp hidden.
                            if (accountInfo?.generalAccount == null) {
                                vh.setGone(R.id.tv_egp, false)
                                generalAccount =
                                    vh.itemView.context.getString(R.string.balance_placeholder)
                            } else {
                                vh.setGone(R.id.tv_egp, true)
                                generalAccount =
                                    accountInfo?.generalAccount.formatCentsOrZero().toSpannableWithSmallDecimals()
                            }
                            vh.setText(R.id.tv_card_balance, generalAccount)
                        }
                    }
                }
            }
        }
    }
}
