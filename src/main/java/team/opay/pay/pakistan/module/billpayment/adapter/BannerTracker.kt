/*
 * Sends one analytics event per banner click, with a null banner id or name sent as an empty
 * string.
 */
package team.opay.pay.pakistan.module.billpayment.adapter

import unnamed.AnalyticsTracker2
import unnamed.BannerListBean

/** Events of the bill payment page's banners. */
object BannerTracker {
    fun trackBannerClick(banner: BannerListBean) {
        AnalyticsTracker2.trackEvent("billpayment_banner_click", "banner_id" to banner.id.orEmpty(), "banner_name" to banner.name.orEmpty())
    }
}
