/*
 * Binds the bill payment screen's list, choosing one of four layouts per row by item type: a
 * banner carousel, a horizontal favourites strip, a category tile and a section title. Taps on a
 * category tile open its deep link directly. Taps on a favourite go out through clickListener,
 * which callers set before rows bind. The add-biller and more buttons start the beneficiary
 * screens. The banner row keeps its existing carousel adapter on rebind when that adapter already
 * holds an equal banner list.
 */
package team.opay.pay.pakistan.module.billpayment.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.egypt.banner.Banner
import unnamed.BannerListBean
import team.opay.egypt.banner.indicator.RectangleIndicator
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.recharge.beneficiaries.AddBeneficiariesActivity
import team.opay.pay.pakistan.module.recharge.beneficiaries.BeneficiariesActivity
import unnamed.BillItem
import unnamed.BillPaymentItem
import unnamed.ClickFunction3
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.ViewClickUtils
import unnamed.ViewIds
import unnamed.ViewUtils

class BillPaymentAdapter : BaseMultiItemQuickAdapter<BillItem, BaseViewHolder>(null) {

    /**
     * Receives the context, the tapped favourite and its position inside the favourites strip;
     * while this is null, taps on favourites do nothing.
     */
    var clickListener: ClickFunction3<Context, BillPaymentItem, Int, Unit>? = null

    init {
        // 1: banner, 2: favourites, 3: category item, 4: section title
        addItemType(1, LayoutIds.pakistan_bill_payment_banner)
        addItemType(
            2,
            LayoutIds.pakistan_bill_payment_beneficiary
        )
        addItemType(3, LayoutIds.pakistan_bill_payment_item)
        addItemType(4, LayoutIds.pakistan_bill_payment_title)
    }

    /**
     * The base adapter calls this for each bound row, and the view type registered through
     * addItemType decides which views are filled; no other type has a branch, so such a row is
     * left as it is.
     */
    override fun convert(helper: BaseViewHolder, item: BillItem) {
        when (helper.itemViewType) {
            1 -> {
                val banner: Banner<BannerListBean, BillBannerAdapter>? = helper.getView(ViewIds.bill_banner)
                banner?.let { banners ->
                    val bannerList = item.banners
                    banners.isInfiniteLoop = true
                    val hasItems = !bannerList.isNullOrEmpty()
                    // skip rebinding when the same banners are already shown
                    if (banners.adapter != null && hasItems && banners.adapter is BillBannerAdapter) {
                        val bannerAdapter = banners.adapter as BillBannerAdapter
                        if (bannerAdapter.banner == bannerList) {
                            return
                        }
                    }
                    // A null list counts as zero banners. With 0 or 1 banners the indicator is
                    // hidden and auto-loop is off; with 3 banners both are on.
                    val bannerSize = bannerList?.size ?: 0
                    val indicator=helper.getView<RectangleIndicator>(ViewIds.v_indicator)
                    indicator.visibility=if(bannerSize<=1) View.GONE else View.VISIBLE
                    banners.isAutoLoop = bannerSize > 1
                    // Removes any indicator view currently inside the banner so it does not sit
                    // beside the separate RectangleIndicator assigned next.
                    if (banners.indicator != null) {
                        banners.removeView(banners.indicator.indicatorView)
                    }
                    indicator.indicatorConfig.isAttachToBanner = false
                    banners.indicator=indicator

                    banners.start()
                    // When the list is null no new adapter is set, so the carousel keeps whatever
                    // adapter it already had.
                    bannerList?.let {
                        banners.setAdapter(BillBannerAdapter(it))
                    }

                    banners.finishInitialize()

                }
            }

            3 -> {
                helper.setText(ViewIds.tv_name, item.categoryName)
                val iconView = helper.getView<ImageView>(ViewIds.iv_pic)
                ViewUtils.loadImage(iconView, item.icon, DrawableIds.pakistan_ic_grey_logo)
                val tagView = helper.getView<ImageView>(ViewIds.ivTag)
                tagView?.let {
                    ViewUtils.loadTagImage(it, item.marketingLogo)
                }
                // A null deep link is passed on as an empty string.
                helper.itemView.setOnClickListener {
                    HomeNavigator.openUrl(it.context, item.deepLink ?: "")
                }
            }

            2 -> {
                val favourites = item.billList
                val itemView = helper.itemView
                val headTitle = helper.getView<AppCompatTextView>(ViewIds.tv_favourite_title)
                headTitle.text = item.moduleInfo?.name
                val recyclerView = helper.getView<RecyclerView>(ViewIds.rv_my_favourites)
                // A new MyFavouriteAdapter is created on every bind, and its click handler skips
                // any item that is not a BillPaymentItem.
                val adapter = MyFavouriteAdapter()
                adapter.setOnItemClickListener { baseAdapter, view, position ->
                    val data = baseAdapter.getItem(position) as? BillPaymentItem
                    if (data != null) {
                        clickListener?.invoke(view.context, data, position)
                    }
                }
                val addBiller = helper.getView<ConstraintLayout>(ViewIds.clAddBiller)
                // The add-biller panel is shown only when the favourites list is null or empty.
                addBiller.visibility = if (favourites.isNullOrEmpty()) View.VISIBLE else View.GONE
                ViewClickUtils.click(addBiller) {
                    AddBeneficiariesActivity.start(itemView.context)
                }
                adapter.setNewData(favourites)
                // The layout manager and adapter are replaced on each bind, laying the favourites
                // out horizontally and not reversed.
                recyclerView?.let {
                    it.layoutManager = LinearLayoutManager(
                        it.context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    it.adapter = adapter
                }
                // The more icon opens BeneficiariesActivity with a plain intent and no extras.
                val moreView: View = helper.getView(ViewIds.iv_favourite_more)
                ViewClickUtils.click(moreView) {
                    itemView.context.let {
                        it.startActivity(Intent(it, BeneficiariesActivity::class.java))
                    }
                }
            }

            4 -> {
                // The title row reuses the tv_favourite_title id and shows the module name.
                val headTitle = helper.getView<AppCompatTextView>(ViewIds.tv_favourite_title)
                headTitle.text = item.moduleInfo?.name
            }
        }
    }
}
