/*
 * Shows the card application introduction as a list of header image rows and introduction rows.
 * getItemViewType picks the row type from the item, onCreateViewHolder inflates the matching
 * holder class, and onBindViewHolder fills the row by checking that class. refresh replaces the
 * contents of the list passed to the constructor in place, so a caller still holding that list
 * sees the change.
 */
package team.opay.pay.pakistan.module.home.card.adapter

import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.core.common.android.inflateLayout
import team.opay.pay.pakistan.R
import unnamed.CardApplyInfoItem
import unnamed.getOrNull
import unnamed.loadImg

class CardApplyInfoAdapter(
  val cardApplyInfoItemBeanList: ArrayList<CardApplyInfoItem>,
) : RecyclerView.Adapter<BaseViewHolder>() {
  
  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    when (holder) {
      is HeaderViewHolder -> {
        // Loads the header image from fontUrl with a default drawable. A null fontUrl leaves the
        // view untouched.
        cardApplyInfoItemBeanList.getOrNull(position)?.fontUrl?.let {
          holder.getView<ImageView>(R.id.image_view, ).loadImg(
            it,
            R.drawable.pakistan_card_apply_introduce_defailut
          )
        }
      }
      else -> {
        cardApplyInfoItemBeanList.getOrNull(position)?.introduceItem?.let { item ->
          (holder as? ItemViewHolder)?.apply {
            getView<ImageView>(R.id.image_logo).loadImg(item.iconUrl)
            // Title and content are HTML strings and are shown with their markup rendered.
            getView<TextView>(R.id.tv_title).text = Html.fromHtml(item.title)
            getView<TextView>(R.id.tv_content).text = Html.fromHtml(item.content)
          }
        }
      }
    }
  }
  
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    return if (viewType == 0) {
      HeaderViewHolder(parent.inflateLayout(R.layout.pakistan_card_apply_list_head, false))
    } else {
      ItemViewHolder(parent.inflateLayout(R.layout.pakistan_card_apply_list_item, false))
    }
  }
  
  // 0：只有头图的头部条目，1：介绍条目
  override fun getItemViewType(position: Int): Int {
    val item = cardApplyInfoItemBeanList[position]
    // An item with a fontUrl and no introduceItem is a header (0). An item with both becomes an
    // introduction row (1), so its fontUrl is not shown.
    return if (!item.fontUrl.isNullOrEmpty() && item.introduceItem == null) {
      0
    } else {
      1
    }
  }
  
  override fun getItemCount(): Int = cardApplyInfoItemBeanList.size

  /** Shows the rows given in place of the current ones. */
  fun refresh(list: List<CardApplyInfoItem>) {
    // Empties and refills the same list object and then redraws every row.
    cardApplyInfoItemBeanList.clear()
    cardApplyInfoItemBeanList.addAll(list)
    notifyDataSetChanged()
  }
  
  inner class ItemViewHolder(view: View) : BaseViewHolder(view)
  
  inner class HeaderViewHolder(view: View) : BaseViewHolder(view)
}
