/*
 * Fills a home list with three row kinds, chosen by item type: a plan card, a highlighted title
 * row and a placeholder that is not bound. A plan card shows the plan's name, rate and minimum
 * amount. On a card whose plan is not subscribed, the subscribe button passes that row's plan to
 * onPlanClickListener. On a subscribed plan the button is disabled and a current-plan label is
 * shown.
 */
package team.opay.pay.pakistan.module.home.saving.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.button.MaterialButton
import team.opay.pay.pakistan.module.home.saving.bean.SavingPlanBean
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.LayoutIds
import unnamed.ResourceIds4
import unnamed.SavingsHomeAdapterBean
import unnamed.ViewIds3
import unnamed.formatCentsOrZero
import unnamed.highlightKeywords
import unnamed.setClickListener

class SavingHomeAdapter : BaseMultiItemQuickAdapter<SavingsHomeAdapterBean, BaseViewHolder>(null) {
    init {
        // Type 2 is the plan card, 3 the title row and 1 the placeholder; convert branches on
        // these same numbers, and type 1 has no branch, so nothing is bound.
        addItemType(2, LayoutIds.pakistan_change_plan_item)
        addItemType(3, LayoutIds.pakistan_saving_plan_title_item)
        addItemType(1, LayoutIds.pakistan_home_placeholder)
    }
    /**
     * Called with the row's plan, which may be null, when an unsubscribed card's subscribe button
     * is clicked.
     */
    var onPlanClickListener: ((SavingPlanBean?) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, homeBean: SavingsHomeAdapterBean) {
        val itemView = holder.itemView
        when (holder.itemViewType) {
            2 -> {
                holder.setText(ViewIds3.tvPlanName, homeBean.savingPlanBean?.planName ?: "")
                holder.setText(ViewIds3.tvRate, homeBean.savingPlanBean?.profitRateStr)
                // formatCentsOrZero is called on a nullable value, so a missing plan or amount
                // still yields text for the format string below.
                val amount = homeBean.savingPlanBean?.minInterestAmount?.value.formatCentsOrZero()
                holder.setText(ViewIds3.tvAmount, holder.itemView.context.getString(ResourceIds4.QEXpN2mrFb,amount))
                val materialButton = holder.getView< MaterialButton>(ViewIds3.btSubscribe)
                // Both branches set the label's visibility and the button's enabled state because
                // holders are reused; otherwise a recycled card could keep the previous plan's
                // state. A null plan counts as not subscribed.
                if(homeBean.savingPlanBean?.subscribeStatus==true){
                    holder.setVisible(ViewIds3.tvCurrentPlan,true)
                    materialButton.isEnabled=false
                }else{
                    holder.setVisible(ViewIds3.tvCurrentPlan,false)
                    materialButton.isEnabled=true
                    materialButton.setClickListener {
                        onPlanClickListener?.invoke(homeBean.savingPlanBean)
                    }
                }
            }
            3 -> {
                // The title text is passed to highlightKeywords with a single keyword string and
                // the pakistan_1DCE9F color.
                holder.setText(
                    ViewIds3.tvPlanTitle, highlightKeywords(
                        holder.itemView.context.getString(ResourceIds4.W7JJ04gY21),
                        listOf(holder.itemView.context.getString(ResourceIds4.FtQ7PyaltP)),
                        ColorCompat.getColor(holder.itemView.context, ColorRes.pakistan_1DCE9F),
                        false,
                        false
                    )
                )
            }
        }
    }
}
