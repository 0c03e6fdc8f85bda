/*
 * Drives the rewards list as a multi-type adapter: each bean's item type picks a layout registered
 * in init, and convert fills that layout from the bean. Activity rows get icons, texts and a click
 * listener chosen by type, and title rows get their two texts. The view-all row gets its own
 * listener, while bottom and empty rows stay as inflated.
 */
package team.opay.pay.pakistan.module.home.reward.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.home.reward.bean.ActivityListRspBean

/**
 * The rewards page list: section titles, daily and newcomer activities, the cashback activity, the
 * "view all" row and the list end. Taps on an activity go to onActivityClick, "view all" to
 * onViewAllClick.
 */
class RewardAdapter : BaseMultiItemQuickAdapter<ActivityListRspBean, BaseViewHolder>(null) {

    /**
     * Public, so the click listener classes, which receive this adapter, can reach the callbacks
     * at tap time; both stay null until set.
     */
    var onActivityClick: ((ActivityListRspBean) -> Unit)? = null
    var onViewAllClick: ((ActivityListRspBean) -> Unit)? = null

    /** Taps on an activity row go to the listener. */
    fun setOnItemClickListener(listener: (ActivityListRspBean) -> Unit) {
        onActivityClick = listener
    }

    /** Shows the list given in place of the current one. */
    fun setNewInstance(list: MutableList<ActivityListRspBean>?) = setNewData(list)

    init {
        // Daily and newer activities share one layout, as do the two title types; TYPE_EMPTY
        // reuses the list-end layout.
        addItemType(ActivityListRspBean.TYPE_REWARD_ACTIVITY_DAILY_CODE, R.layout.reward_item_newer)
        addItemType(ActivityListRspBean.TYPE_REWARD_ACTIVITY_NEWER_CODE, R.layout.reward_item_newer)
        addItemType(ActivityListRspBean.TYPE_REWARD_ACTIVITY_DAILY_CASHBACK_CODE, R.layout.reward_item_cashback)
        addItemType(ActivityListRspBean.TYPE_REWARD_ACTIVITY_DAILY_TITLE_CODE, R.layout.reward_item_daily_title)
        addItemType(ActivityListRspBean.TYPE_REWARD_ACTIVITY_NEWER_TITLE_CODE, R.layout.reward_item_daily_title)
        addItemType(ActivityListRspBean.TYPE_REWARD_ACTIVITY_VIEW_ALL_CODE, R.layout.reward_item_view_all)
        addItemType(ActivityListRspBean.TYPE_REWARD_ACTIVITY_NEWER_BOTTOM_CODE, R.layout.reward_item_newer_bottom)
        addItemType(ActivityListRspBean.TYPE_EMPTY, R.layout.reward_item_newer_bottom)
    }

    override fun convert(holder: BaseViewHolder, item: ActivityListRspBean) {
        when (holder.itemViewType) {
            ActivityListRspBean.TYPE_REWARD_ACTIVITY_DAILY_CODE,
            ActivityListRspBean.TYPE_REWARD_ACTIVITY_NEWER_CODE,
            ActivityListRspBean.TYPE_REWARD_ACTIVITY_DAILY_CASHBACK_CODE -> bindActivity(holder, item)
            ActivityListRspBean.TYPE_REWARD_ACTIVITY_DAILY_TITLE_CODE,
            ActivityListRspBean.TYPE_REWARD_ACTIVITY_NEWER_TITLE_CODE -> {
                // The first non-null wins: with nameHigLightStr null and name "Daily" the title
                // reads "Daily"; all three null shows empty text.
                holder.setText(R.id.tv_title, item.nameHigLightStr ?: item.name ?: item.title ?: "")
                holder.setText(R.id.tv_right_title, item.label ?: "")
            }
            ActivityListRspBean.TYPE_REWARD_ACTIVITY_VIEW_ALL_CODE -> {
                // Set on every bind, so a recycled row carries its current item.
                holder.getView<View>(R.id.tv_view_all).setOnClickListener(ViewAllModuleClickListener(this, item))
            }
        }
    }

    private fun bindActivity(holder: BaseViewHolder, item: ActivityListRspBean) {
        // A local image resource takes precedence; only when imageRes is null does Glide load
        // imageUrl into the same view.
        holder.getView<ImageView>(R.id.iv_daily)?.let { icon ->
            if (item.imageRes != null) icon.setImageResource(item.imageRes!!)
            else Glide.with(icon).load(item.imageUrl).into(icon)
        }
        holder.getView<ImageView>(R.id.ic_amount)?.let { icon -> Glide.with(icon).load(item.bonusIcon).into(icon) }
        // Null texts become empty strings, so a recycled row never keeps the previous item's text.
        holder.setText(R.id.tv_daily_title, item.higLightString ?: item.title ?: "")
        holder.setText(R.id.tv_exp, item.content ?: "")
        holder.setText(R.id.tv_amount, item.bonusDescription ?: "")
        if (holder.itemViewType == ActivityListRspBean.TYPE_REWARD_ACTIVITY_NEWER_CODE ||
            holder.itemViewType == ActivityListRspBean.TYPE_REWARD_ACTIVITY_DAILY_CODE
        ) {
            // Only daily and newer rows set the divider from isLastPosition; cashback rows leave
            // it as inflated.
            holder.setGone(R.id.view_line, !item.isLastPosition)
        }
        // Newer rows get the newer-activity listener; daily and cashback rows share the daily one.
        val click = if (holder.itemViewType == ActivityListRspBean.TYPE_REWARD_ACTIVITY_NEWER_CODE) {
            NewerActivityModuleClickListener(this, item)
        } else {
            DailyActivityModuleClickListener(this, item)
        }
        holder.itemView.setOnClickListener(click)
    }
}
