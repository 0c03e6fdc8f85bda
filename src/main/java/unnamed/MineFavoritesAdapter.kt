/*
 * RecyclerView adapter that lists saved favourites, either bank entries or contacts, all in one
 * row layout. It can highlight a search keyword in the row text. updateData replaces the list and
 * the keyword together and then refreshes everything. onBindViewHolder reads both to pick between
 * highlighted and plain text, and removeItem drops a single entry with an animated removal. Each
 * bound row gets two MineFavoritesClickListener instances built from this adapter, the row's item
 * and a flag: 0 for the operator icon and 1 for the whole row. The two constructor callbacks are
 * public properties.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.core.common.android.inflateLayout
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData

class MineFavoritesAdapter(
    //点击item的回调
    val itemClickListener: (MineFavoritesData) -> Unit,
    //点击操作按钮的回调
    val operatorClickListener: (MineFavoritesData) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list. Only updateData replaces it and only removeItem trims it, so positions match
     * what was last notified.
     */
    private var items: ArrayList<MineFavoritesData> = ArrayList()
    /**
     * Search keyword shared by every bind; empty means no highlighting. It changes only through
     * updateData, before the full refresh that rebinds rows.
     */
    private var keyword: String = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder(
            parent.inflateLayout(
                LayoutIds.pakistan_recent_list_item,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    fun isListEmpty(): Boolean {
        return if (items.isEmpty()) {
            true
        } else {
            false
        }
    }

    /**
     * 删除item
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(mineFavoritesData: MineFavoritesData) {
        // indexOf runs before remove so notifyItemRemoved gets the old position. With duplicate
        // equal items, both calls act on the first match only.
        if (items.isNotEmpty() && items.contains(mineFavoritesData)) {
            val index = items.indexOf(mineFavoritesData)
            items.remove(mineFavoritesData)
            notifyItemRemoved(index)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(keyword: String?, newItems: ArrayList<MineFavoritesData>?) {
        // A null keyword becomes empty, which turns highlighting off.
        this.keyword = keyword ?: ""
        items.clear()
        if (!newItems.isNullOrEmpty()) {
            items.addAll(newItems)
        }
        // A full refresh is needed because the keyword change can alter every row, not just the
        // changed items.
        notifyDataSetChanged()
    }

    private fun BaseViewHolder.setHighlightText(
        viewId: Int,
        text: String?
    ) {
        // With an empty keyword this sets nothing and leaves the view's previous text, so the bind
        // code checks the keyword itself and calls setText otherwise.
        if (keyword.isNotEmpty()) {
            setText(
                viewId,
                text.orEmpty().highlightKeywords(
                    ListUtils.listOf(arrayOf(keyword)),
                    ColorCompat.getColor(itemView.context, ColorRes.pakistan_1DCE9F),
                    true,
                    true
                )
            )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as BaseViewHolder
        val item = items[position]
        // Bank rows always show the icon and hide the text placeholder, though the placeholder
        // text is still filled in.
        if (item.isBankFavoritesType) {
            //如果类型是银行
            holder.setVisible(ViewIds3.tv_photo, false)
            holder.setVisible(ViewIds3.iv_bank_icon, true)
            val icon = holder.getView<ImageView>(ViewIds3.iv_bank_icon)
            icon.loadCircleBankIconImg(item.bankIcon)
            holder.setText(ViewIds3.tv_photo, item.showFavoritesPhoto())
            if (keyword.isNotEmpty()) {
                holder.setHighlightText(ViewIds3.tv_name, item.showName())
                holder.setHighlightText(ViewIds3.tv_phone, item.bankAccount)
                holder.setHighlightText(ViewIds3.tvBankName, item.bankName)
            } else {
                holder.setText(ViewIds3.tv_name, item.showName())
                holder.setText(ViewIds3.tv_phone, item.bankAccount)
                holder.setText(ViewIds3.tvBankName, item.bankName)
            }


        } else {
            // Contacts with a non-blank photo show the avatar in the icon view. Otherwise the text
            // placeholder from showFavoritesPhoto is shown instead.
            val contactsPhoto: String? = item.contactsPhoto
            if (!contactsPhoto.isNullOrBlank()) {
                holder.setVisible(ViewIds3.iv_bank_icon, true)
                val iv = holder.getView<ImageView>(ViewIds3.iv_bank_icon)
                iv.loadCircleAvatarImg(item.contactsPhoto)
                holder.setVisible(ViewIds3.tv_photo, false)
            } else {
                holder.setVisible(ViewIds3.iv_bank_icon, false)
                holder.setVisible(ViewIds3.tv_photo, true)
                holder.setText(ViewIds3.tv_photo, item.showFavoritesPhoto())
            }
            if (keyword.isNotEmpty()) {
                holder.setHighlightText(ViewIds3.tv_name, item.showName())
                val phoneView: TextView = holder.getView(ViewIds3.tv_phone)
                // The formatted number, not the raw contactsMobile, is passed along with the
                // keyword.
                phoneView.highlightKeyword(
                    keyword,
                    item.contactsMobile.formatMobileNumber()
                )
                //需要清空数据
                holder.setText(ViewIds3.tvBankName, "")
            } else {
                holder.setText(ViewIds3.tv_name, item.showName())
                holder.setText(ViewIds3.tv_phone, item.contactsMobile.formatMobileNumber())
                // Cleared because a recycled view may still hold a bank name from a bank row.
                holder.setText(ViewIds3.tvBankName, "")
            }

        }

        // This reads the same position fetched above, so data is the item just bound.
        val data = items.getOrNull(position)
        val operatorIv = holder.getView<ImageView>(ViewIds3.iv_operator)
        // Listeners are replaced on every bind, so a recycled view never keeps a stale item.
        operatorIv.setOnClickListener(
            MineFavoritesClickListener(
                this,
                data,
                0
            )
        )
        holder.itemView.setOnClickListener(
            MineFavoritesClickListener(
                this,
                data,
                1
            )
        )
    }
}
