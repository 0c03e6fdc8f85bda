/*
 * Adapts a list of home banner entries to a banner pager: each page inflates one item layout
 * holding an ImageView, loads the entry's image while the host activity is alive, and routes taps
 * to BannerClickAction with the adapter, entry and holder. The same list is passed on to
 * BannerPagerAdapter.
 */
package team.opay.pay.pakistan.module.home.hometab.adapter

import android.app.Activity
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import unnamed.BannerPagerAdapter
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ViewIds3
import unnamed.loadBannerImage
import unnamed.setClickListener

class HomeBannerAdapter(val banners: List<HomeSubModuleBean>) :
    BannerPagerAdapter<HomeSubModuleBean, HomeBannerAdapter.BannerViewHolder>(banners) {
    /**
     * Public fixed event name; BannerClickAction is given this adapter, so the name is reachable
     * from there.
     */
    val clickEvent = "Home.Home.banner.Click"

    override fun onCreateView(parent: ViewGroup?): BannerViewHolder {
        // attachToRoot is false, so the inflater does not add the view to parent; parent only
        // supplies the layout params.
        val view =
            LayoutInflater.from(parent?.context).inflate(LayoutIds.pakistan_home_banner_item, parent, false)
        return BannerViewHolder(view)
    }

    /**
     * The image loads only when the view's context wraps an Activity that is neither destroyed nor
     * finishing, so loading does not touch a dead activity.
     */
    override fun onBindView(holder: BannerViewHolder, data: HomeSubModuleBean) {
        // Load the image only while the hosting activity is still alive
        val isDestroyOrFinishing = ((holder.imageView.context is ContextWrapper)
                && (holder.imageView.context as ContextWrapper).baseContext is Activity
                && ((holder.imageView.context as ContextWrapper).baseContext as Activity).isDestroyed.not()
                && ((holder.imageView.context as ContextWrapper).baseContext as Activity).isFinishing.not())

        // Example: a context that wraps no Activity makes this flag false, so no load runs and the
        // ImageView keeps whatever it last showed.
        if (isDestroyOrFinishing) {
            // A null URL is passed as an empty string, which falls back to the default activity
            // image.
            holder.imageView.loadBannerImage(
                data.imgUrl ?: "",
                DrawableIds2.pakistan_home_fix_activity_default
            )
        }

        // The listener is set on every bind, outside the check, so taps work even when no image
        // was loaded; each tap builds a new BannerClickAction.
        holder.imageView.setClickListener { BannerClickAction(this, data, holder).invoke() }
    }

    /**
     * Looks up the banner ImageView once when the holder is created, not on every bind.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(ViewIds3.iv_banner_pic)
    }
}
