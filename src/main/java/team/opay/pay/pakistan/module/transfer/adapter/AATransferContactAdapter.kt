/*
 * Binds a mixed list of favorite and recent contacts into four row kinds and passes every tap to
 * the constructor callbacks instead of acting on it. The list starts empty. The type each
 * ContactListItem reports picks both the layout registered in init and the branch of convert that
 * fills it. Favorite rows hand their MineFavoritesData to itemClickCallBack, while the view-all,
 * contact and empty-state rows only signal the caller through the other three callbacks.
 */
package team.opay.pay.pakistan.module.transfer.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData
import team.opay.pay.pakistan.widget.PakistanRecentEmptyView
import unnamed.ContactListItem
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.StringIds
import unnamed.ViewIds
import unnamed.formatMobileNumber
import unnamed.loadImage
import unnamed.onClick

class AATransferContactAdapter(
    private val itemClickCallBack: (MineFavoritesData) -> Unit,
    private val emptyCallBack: (Boolean) -> Unit,
    private val viewAllCallBack: () -> Unit,
    private val contactCallBack: () -> Unit
) :
    BaseMultiItemQuickAdapter<ContactListItem, BaseViewHolder>(null) {

    /**
     * Each number here must match the item type a ContactListItem reports, and numbers 1 to 4 pair
     * with the branches in convert.
     */
    init {
        addItemType(2, LayoutIds.pakistan_recent_aa_item)
        addItemType(1, LayoutIds.pakistan_recent_view_all)
        addItemType(3, LayoutIds.pakistan_recent_aa_contact_item)
        addItemType(4, LayoutIds.pakistan_recent_aa_empty_item)
    }

    public override fun convert(helper: BaseViewHolder, item: ContactListItem) {
        when (helper.itemViewType) {
            // "view all" footer
            1 -> {
                val btnViewAll = helper.getView<View>(ViewIds.btnViewAll)
                btnViewAll.onClick {
                    viewAllCallBack.invoke()
                }
            }
            // contact entry
            3 -> {
                val itemView = helper.itemView
                helper.setText(ViewIds.tvUserNo, item.contactDesc)
                itemView.onClick {
                    contactCallBack.invoke()
                }
            }
            // favorite item
            2 -> {
                val itemView = helper.itemView
                // A row whose contact is null gets no text, image or click handler, so a recycled
                // view keeps whatever it showed last.
                item.contact?.let { favoritesData ->
                    if (favoritesData.contactsPhoto.isNullOrBlank()) {
                        // With no photo, the image view is hidden and tvPhoto shows the text from
                        // showFavoritesPhoto. The else branch does the reverse, so a reused row
                        // ends with exactly one of the two visible.
                        helper.setGone(ViewIds.iv_pic, false)
                        helper.setGone(ViewIds.tvPhoto, true)
                        helper.setText(ViewIds.tvPhoto, favoritesData.showFavoritesPhoto())
                    } else {
                        helper.setGone(ViewIds.iv_pic, true)
                        helper.getView<ImageView>(ViewIds.iv_pic).loadImage(favoritesData.contactsPhoto)
                        helper.setGone(ViewIds.tvPhoto, false)
                    }
                    helper.setText(ViewIds.tvUserName, favoritesData.showName())
                    helper.setText(ViewIds.tvBankNo, favoritesData.contactsMobile.formatMobileNumber())
                    itemView.onClick {
                        // Reads item.contact again at click time instead of using the captured
                        // favoritesData; a row without one reports nothing.
                        item.contact?.let(itemClickCallBack)
                    }
                }
            }
            // empty state
            4 -> {
                val emptyView = helper.getView<PakistanRecentEmptyView>(ViewIds.emptyView)
                // The comparison with true makes a null flag count as false. The error check runs
                // first, so an item flagged as both error and recent shows the error.
                if (item.isErrorState == true) {
                    // The error view's action reports true, so the caller can tell a retry apart
                    // from the add-favourites action below, which reports false.
                    emptyView.showError(item.errorMsg.orEmpty()) {
                        emptyCallBack.invoke(true)
                    }
                } else if (item.isRecentType == true) {
                    // The empty recents state registers no action, so emptyCallBack is never
                    // called from it.
                    emptyView.showEmptyNoRefresh(DrawableIds.pakistan_ic_no_data, StringIds.str_there_is_no_recents)
                } else {
                    emptyView.showEmpty(DrawableIds.pakistan_ic_no_data_star, StringIds.str_there_is_no_favorite, StringIds.str_add_favourites) {
                        emptyCallBack.invoke(false)
                    }
                }
            }
        }
    }
}
