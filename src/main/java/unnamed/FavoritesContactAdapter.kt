/*
 * Shows saved favourite contacts as list rows with a name, a phone number and an avatar, and
 * reports row taps to itemClickCallBack. When an item has a search key, matching text in the name
 * and number is highlighted. Otherwise the plain text is shown.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.core.common.android.inflateLayout
import team.opay.pay.pakistan.module.transfer.bean.SearchTransFavoritesBean

class FavoritesContactAdapter(val itemClickCallBack: (bean: SearchTransFavoritesBean) -> Unit) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * The adapter never notifies itself, so the caller must call a notify method after it replaces
     * or changes this list.
     */
    var mDataList = arrayListOf<SearchTransFavoritesBean>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        return BaseViewHolder(
            parent.inflateLayout(
                LayoutIds.pakistan_search_contact_list_item,
                false
            )
        )
    }

    override fun getItemCount() = mDataList.size

    override fun onBindViewHolder(
        baseViewHolder: BaseViewHolder,
        postion: Int,
    ) {
        val data = mDataList[postion]
        // The phone view gets the same setGone flag for every row, because both branches below
        // fill it with the formatted number.
        baseViewHolder.setGone(ViewIds3.tv_phone, true)
        // A null searchKey counts as empty and takes the plain branch. A key such as "Ali" colours
        // its matches in the name with pakistan_1DCE9F and also highlights them in the number.
        val keyword: String = data.searchKey ?: ""
        if (keyword.isNotEmpty()) {
            baseViewHolder.setText(
                ViewIds3.tv_name,
                highlightKeywords(
                    data.showName(),
                    arrayOf(keyword).toList(),
                    ContextCompat.getColor(baseViewHolder.itemView.context, ColorRes.pakistan_1DCE9F),
                    true,
                    true,
                )
            )
            baseViewHolder.getView<TextView>(ViewIds3.tv_phone).highlightKeyword(
                keyword,
                data.mineFavoritesData.contactsMobile.formatMobileNumber()
            )
        } else {
            baseViewHolder.setText(
                ViewIds3.tv_phone,
                data.mineFavoritesData.contactsMobile.formatMobileNumber()
            )
            baseViewHolder.setText(
                ViewIds3.tv_name,
                data.showName()
            )
        }
        //如果有ProfilePhoto
        if (data.mineFavoritesData.contactsPhoto.isNullOrBlank()) {
            //显示FavoritesPhoto
            baseViewHolder.setGone(ViewIds3.iv_pic, false)
            // A null or blank photo gives a text avatar from showFavoritesPhoto. The image and
            // text views always get opposite flags, so only one of them shows.
            baseViewHolder.setGone(ViewIds3.tv_photo, true)
            baseViewHolder.setText(ViewIds3.tv_photo, data.showFavoritesPhoto())
        } else {
            // When there is a photo, it is loaded into the image view and the text avatar gets the
            // opposite flag.
            baseViewHolder.setGone(ViewIds3.iv_pic, true)
            baseViewHolder.getView<ImageView>(ViewIds3.iv_pic)
                .loadImage(data.mineFavoritesData.contactsPhoto)
            baseViewHolder.setGone(ViewIds3.tv_photo, false)
        }
        // The listener is set again on every bind, so a recycled row reports the item it shows
        // now.
        baseViewHolder.itemView.setOnClickListener {
            itemClickCallBack(data)
        }
    }

}
