/*
 * A banner click handler: unless the click is too fast, it logs the banner id and opens the
 * banner's action link using the image view's context.
 */
package team.opay.pay.pakistan.module.home.hometab.adapter

import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import unnamed.Analytics2 as Analytics
import unnamed.isFastClick

internal class BannerClickAction(
    private val adapter: HomeBannerAdapter,
    private val data: HomeSubModuleBean,
    private val holder: HomeBannerAdapter.BannerViewHolder,
) : () -> Unit {
    override fun invoke() {
        if (!isFastClick()) {
            // Nothing happens unless the adapter's clickEvent has non-blank text.
            if (!adapter.clickEvent.isNullOrBlank()) {
                Analytics.trackEvent("app_home_banner_click",  Pair("banner_id", data.id))
                HomeNavigator.openLink(holder.imageView.context, data.action ?: "")
            }
        }
    }
}
