/*
 * Binds banner entries into a pager. onCreateView inflates the banner item layout into a
 * BannerViewHolder, and onBindView loads each entry's image and wires its click. A click is first
 * recorded through BannerTracker and then handed to the base adapter's onBannerClick.
 */
package team.opay.pay.pakistan.module.billpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import unnamed.BannerListBean
import unnamed.BannerPagerAdapter
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.ViewIds
import unnamed.loadImage
import unnamed.singleClick

class BillBannerAdapter(val imageUrls: ArrayList<BannerListBean>) :
    BannerPagerAdapter<BannerListBean, BillBannerAdapter.BannerViewHolder>(imageUrls) {
    override fun onBindView(holder: BannerViewHolder, data: BannerListBean) {
        // A null imgUrl becomes an empty string before loading, and the default drawable is passed
        // alongside it.
        holder.bannerImage.loadImage(data.imgUrl.orEmpty(),
            DrawableIds.pakistan_home_fix_activity_default)
        holder.bannerImage.singleClick {
            BannerTracker.trackBannerClick(data)
            onBannerClick(holder, data)
        }
    }
    override fun onCreateView(parent: ViewGroup?): BannerViewHolder {
        val view: View = LayoutInflater.from(parent?.context).inflate(LayoutIds.pakistan_home_banner_item, parent, false)
        return BannerViewHolder(view)
    }
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bannerImage: ImageView = view.findViewById(ViewIds.iv_banner_pic)
    }
}
