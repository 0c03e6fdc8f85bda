/*
 * Maps the RecyclerView calls to the two hooks: onCreateViewHolder forwards to onCreateView, and
 * onBindViewHolder passes the item at that position to onBindView.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import team.opay.egypt.banner.Banner

/**
 * Pages of a [Banner]: one page per item of [banner]. Subclasses make the page holder (onCreateView) and fill it
 * (onBindView); a page tap they hand to onBannerClick reaches the banner's OnBannerListener.
 */
abstract class BannerPagerAdapter<T, VH : RecyclerView.ViewHolder>(val banner: List<T>) : RecyclerView.Adapter<VH>() {
    /**
     * While null, onBannerClick does nothing.
     */
    var onBannerListener: Banner.OnBannerListener<T>? = null

    abstract fun onCreateView(parent: ViewGroup?): VH

    abstract fun onBindView(holder: VH, data: T)

    fun onBannerClick(holder: VH, data: T) {
        // The position is read at tap time, so it is the holder's current one, or NO_POSITION (-1)
        // once the holder is unbound.
        onBannerListener?.onBannerClick(data, holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateView(parent)

    override fun onBindViewHolder(holder: VH, position: Int) = onBindView(holder, banner[position])

    /**
     * One page per item; an empty list shows no pages.
     */
    override fun getItemCount(): Int = banner.size
}
