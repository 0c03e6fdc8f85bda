/*
 * Sends one analytics event per banner tap, looking the banner up in the list given at
 * construction.
 */
package unnamed

import team.opay.egypt.banner.Banner
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean

/**
 * Tap listener of the home banner row, made with the row's banner list. A page tap reported to the
 * banner is tracked under the id of the banner at that position (the tapped item's when the list
 * has no such position).
 */
class BannerPageListener(private val banners: List<HomeSubModuleBean>?) : Banner.OnBannerListener<HomeSubModuleBean> {
    override fun onBannerClick(data: HomeSubModuleBean, position: Int) {
        // Example: with 3 banners and position 5, getOrNull gives null, so the tapped item's id is
        // sent; a null list does the same.
        val banner = banners?.getOrNull(position) ?: data
        Analytics2.trackEvent("app_home_banner_click", Pair("banner_id", banner.id))
    }
}
