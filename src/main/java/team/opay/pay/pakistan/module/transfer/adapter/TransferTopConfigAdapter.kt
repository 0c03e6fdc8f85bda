/*
 * Binds the type 11 top config layout for each BusinessConfigRow: title, an icon loaded with the
 * default logo resource, an optional mask label and a wrapping tag list. The tag list's adapter,
 * layout manager and touch handler are created on the first bind of a view. Later binds of that
 * view only replace its data. The binding matches the type 11 branch of TransferConfigAdapter.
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
import unnamed.BusinessConfigRow
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ViewIds3
import unnamed.ViewUtils

class TransferTopConfigAdapter : BaseMultiItemQuickAdapter<BusinessConfigRow, BaseViewHolder>(null) {
    override fun convert(holder: BaseViewHolder, item: BusinessConfigRow) {
        holder.setText(ViewIds3.tvTitle, item.title)

        val iv: ImageView = holder.getView(ViewIds3.ivIcon)
        // A null iconUrl is passed as an empty string.
        ViewUtils.loadImage(iv, item.iconUrl ?: "", DrawableIds2.pakistan_default_logo)

        val rvTag: RecyclerView = holder.getView(ViewIds3.rvTag)
        val tvMask: AppCompatTextView = holder.getView(ViewIds3.tv_mask)
        // Null or empty maskText hides the label; otherwise the label shows the text, so reused
        // views never keep stale text.
        if (item.maskText.isNullOrEmpty()) {
            tvMask.visibility = View.GONE
        } else {
            tvMask.text = item.maskText
            tvMask.visibility = View.VISIBLE
        }

        if (!item.tags.isNullOrEmpty()) {
            rvTag.visibility = View.VISIBLE
            // An adapter already on the view means setup ran before, so only new data is needed.
            if (rvTag.adapter == null) {
                val configBusinessTagAdapter = ConfigBusinessTagAdapter()
                // On press, the tag list's ancestors are told not to intercept, then the outer
                // list and its ancestors are allowed again. Only the views between them stay
                // blocked until release.
                rvTag.setOnTouchListener(View.OnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        (holder.itemView.parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(false)
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    // Returning false leaves the event unconsumed, so the tag list still handles
                    // it.
                    false
                })
                // Tags lie in rows from the start edge and wrap when a line is full.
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
            // Rows without tags hide the list, so a reused view does not show earlier tags.
            rvTag.visibility = View.GONE
        }
    }

    init {
        // Only type 11 is registered, so each row's item type must be 11 to get a layout.
        addItemType(11, LayoutIds.pakistan_config_business_top_item)
    }
}
