/*
 * Opens a banner's action URL from the banner image's context, using an empty string when the
 * action is null, and ignores the tap when isFastClick() reports true.
 */
package team.opay.pay.pakistan.module.billpayment.adapter

import team.opay.pay.pakistan.module.home.HomeNavigator
import unnamed.BannerListBean
import unnamed.isFastClick

internal class BannerClickAction(
    private val holder: BillBannerAdapter.BannerViewHolder,
    private val data: BannerListBean
) :
    Function0<Unit> {
    override fun invoke() {
        if (isFastClick())
            return
        val context = holder.bannerImage.context
        val targetUrl = data.action ?: ""
        HomeNavigator.openUrl(context, targetUrl)
    }
}
