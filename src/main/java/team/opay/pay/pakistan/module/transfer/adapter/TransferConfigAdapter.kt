/*
 * Lists business config rows in two layouts. Type 11 is a full row with icon, title, optional mask
 * label and a wrapping tag list; type 12 is a "show more" row. Clicking show-more removes every
 * show-more item and appends the view model's configList from index 2 on. The adapter is therefore
 * expected to start with the first two config rows plus the show-more entry. The no-argument
 * constructor builds an adapter with no view model and no callback, so that click then changes
 * nothing.
 */
package team.opay.pay.pakistan.module.transfer.adapter

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import team.opay.pay.pakistan.module.addmoney.adapter.ConfigBusinessTagAdapter
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel
import unnamed.BusinessConfigRow
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ViewIds3
import unnamed.ViewUtils
import unnamed.setOnSingleClickListener

/**
 * A null businessConfigViewModel leaves the list unchanged on a show-more click.
 */
class TransferConfigAdapter(
    val businessConfigViewModel: BusinessConfigViewModel?,
    val showMoreCallback: (() -> Unit)?
) : BaseMultiItemQuickAdapter<BusinessConfigRow, BaseViewHolder>(null) {
    override fun convert(holder: BaseViewHolder, item: BusinessConfigRow) {
        when (holder.itemViewType) {
            12 -> {
                // The listener is set on every bind, replacing the one left on the reused view.
                holder.itemView.setOnSingleClickListener {
                    businessConfigViewModel?.let { vm ->
                        data.removeAll { it.isShowMoreItem }
                        // Only a list longer than two has rows to add; for example, size 5 appends
                        // subList(2, 5), the rows at indices 2, 3 and 4.
                        vm.configList.value?.size?.takeIf {
                            it > 2
                        }?.let {
                            data.addAll(
                                vm.configList.value!!.subList(
                                    2,
                                    it
                                )
                            )
                            // A full refresh follows because rows were both removed and inserted.
                            notifyDataSetChanged()
                        }
                    }
                    // The callback runs after the list change, and also when no rows were added.
                    showMoreCallback?.invoke()
                }
            }
            else -> {
                holder.setText(ViewIds3.tvTitle, item.title)

                val iv: ImageView = holder.getView(ViewIds3.ivIcon)
                // A null iconUrl is passed as an empty string, together with the default logo
                // resource.
                ViewUtils.loadImage(iv, item.iconUrl ?: "", DrawableIds2.pakistan_default_logo)

                val rvTag: RecyclerView = holder.getView(ViewIds3.rvTag)
                val tvMask: AppCompatTextView = holder.getView(ViewIds3.tv_mask)

                // The mask label is hidden for null or empty text, so a recycled row does not show
                // an earlier row's label.
                if (item.maskText.isNullOrEmpty()) {
                    tvMask.visibility = View.GONE
                } else {
                    tvMask.text = item.maskText
                    tvMask.visibility = View.VISIBLE
                }

                if (!item.tags.isNullOrEmpty()) {
                    rvTag.visibility = View.VISIBLE
                    // The tag list is set up once per view. The first bind creates the adapter,
                    // touch handler and flexbox layout, and later binds of the reused view only
                    // replace the data.
                    if (rvTag.adapter == null) {
                        val configBusinessTagAdapter = ConfigBusinessTagAdapter()
                        // On press, every ancestor of the tag list is told not to intercept. The
                        // outer list and its ancestors are then allowed to intercept again, so
                        // only the views in between are blocked. Release clears the flag.
                        rvTag.setOnTouchListener(View.OnTouchListener { v, event ->
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                v.parent.requestDisallowInterceptTouchEvent(true)
                                (holder.itemView.parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(false)
                            } else if (event.action == MotionEvent.ACTION_UP) {
                                v.parent.requestDisallowInterceptTouchEvent(false)
                            }
                            // Returning false leaves the event unconsumed, so the tag list still
                            // handles it.
                            false
                        })
                        // Tags flow left to right and wrap onto new lines, packed at the start.
                        val fblManager = FlexboxLayoutManager(rvTag.context).apply {
                            flexDirection = FlexDirection.ROW
                            flexWrap = FlexWrap.WRAP
                            justifyContent = JustifyContent.FLEX_START
                        }
                        rvTag.layoutManager = fblManager
                        rvTag.adapter = configBusinessTagAdapter
                        configBusinessTagAdapter.setNewData(item.tags)
                    } else {
                        (rvTag.adapter as ConfigBusinessTagAdapter).apply {
                            setNewData(item.tags)
                        }
                    }
                } else {
                    rvTag.visibility = View.GONE
                }

            }
        }
    }

    constructor() : this(businessConfigViewModel = null, showMoreCallback = null)

    init {
        // These type numbers are what holder.itemViewType is matched against in convert; each
        // row's item type picks its layout.
        addItemType(
            11,
            LayoutIds.pakistan_config_business_item_single
        )
        addItemType(
            12,
            LayoutIds.pakistan_config_business_item_showmore
        )
    }
}
