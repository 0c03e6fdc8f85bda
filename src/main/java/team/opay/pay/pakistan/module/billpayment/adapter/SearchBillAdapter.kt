/*
 * Binds bill search results as three row kinds: section titles, single billers and a favourites
 * strip, with a custom load-more footer for paging. Biller names switch to their Urdu form only
 * when useUrduNames is set and the current locale is not English. The favourites row binds the
 * same way as in the bill payment list. Favourite taps are forwarded through clickListener, and
 * the add and more buttons open the beneficiary screens.
 */
package team.opay.pay.pakistan.module.billpayment.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import android.widget.ImageView
import team.opay.pay.pakistan.manager.LanguageManager
import team.opay.pay.pakistan.module.recharge.beneficiaries.AddBeneficiariesActivity
import team.opay.pay.pakistan.module.recharge.beneficiaries.BeneficiariesActivity
import unnamed.PakistanLoadMoreView
import unnamed.BillPaymentItem
import unnamed.ClickFunction3
import unnamed.DrawableIds
import unnamed.FirstItemSpacingDecoration
import unnamed.LayoutIds
import unnamed.SearchItem
import unnamed.ViewClickUtils
import unnamed.ViewIds
import unnamed.ViewUtils

class SearchBillAdapter(val useUrduNames: Boolean) :
    BaseMultiItemQuickAdapter<SearchItem, BaseViewHolder>(null) {

    /**
     * Receives the context, the tapped favourite and its position in the strip; while this is
     * null, favourite taps are dropped.
     */
    var clickListener: ClickFunction3<Context, BillPaymentItem, Int, Unit>? = null


    init {
        // 1: section title, 2: biller, 3: favourites
        addItemType(1, LayoutIds.pakistan_search_bill_title)
        addItemType(2, LayoutIds.pakistan_item_recharge_post)
        addItemType(3, LayoutIds.pakistan_bill_list_beneficiary)
        setLoadMoreView(PakistanLoadMoreView())
    }

    override fun convert(helper: BaseViewHolder, item: SearchItem) {
        when (helper.itemViewType) {
            1 -> {
                helper.setText(ViewIds.tv_title,item.title)

            }
            2 -> {
                // With useUrduNames true and any locale other than englishLocale, billersNameUr is
                // shown. With englishLocale, or with the flag false, billersName is shown, even
                // when it is null.
                helper.setText(ViewIds.tv_name, if(useUrduNames && LanguageManager.getCurrentLocale() != LanguageManager.englishLocale) item.billerItem?.billersNameUr else item.billerItem?.billersName)
                val iconView = helper.getView<ImageView>(ViewIds.iv_iv)
                ViewUtils.loadImage(iconView, item.billerItem?.icon, DrawableIds.pakistan_ic_grey_logo)

            }
            3 -> {
                val favourites = item.children
                val itemView = helper.itemView
                val recyclerView = helper.getView<RecyclerView>(ViewIds.rv_my_favourites)
                // A fresh adapter is created on each bind, and on click any item that is not a
                // BillPaymentItem is ignored.
                val adapter = MyFavouriteAdapter()

                adapter.setOnItemClickListener { baseAdapter, view, position ->
                    val data = baseAdapter.getItem(position) as? BillPaymentItem
                    if (data != null) {
                        clickListener?.invoke(view.context, data, position)
                    }
                }
                val addBiller = helper.getView<ConstraintLayout>(ViewIds.clAddBiller)
                // The add-biller panel appears only when the children list is null or empty.
                addBiller.visibility = if (favourites.isNullOrEmpty()) View.VISIBLE else View.GONE
                ViewClickUtils.click(addBiller) {
                    AddBeneficiariesActivity.start(itemView.context)
                }
                // Adds the spacing decoration only when the RecyclerView has none, so recycled
                // rows do not gain an extra decoration on every bind.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(FirstItemSpacingDecoration())
                }
                adapter.setNewData(favourites)
                // The layout manager and adapter are replaced on each bind, and here the
                // RecyclerView is used without a null check.
                recyclerView.let {
                    it.layoutManager = LinearLayoutManager(
                        it.context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    it.adapter = adapter
                }
                // The more icon starts BeneficiariesActivity from the row's context with a plain
                // intent.
                val moreView: View = helper.getView(ViewIds.iv_favourite_more)
                ViewClickUtils.click(moreView) {
                    itemView.context.let {
                        it.startActivity(Intent(it, BeneficiariesActivity::class.java))
                    }
                }
            }
        }
    }
}
