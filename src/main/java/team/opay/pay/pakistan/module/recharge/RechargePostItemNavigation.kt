/*
 * Sends a tapped recharge post either to its own deep link through HomeNavigator or to the post's
 * detail screen, shown under the given title.
 */
package team.opay.pay.pakistan.module.recharge

import android.content.Context
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.recharge.bean.RechargePostItem

// Kept beside the screens it opens, so the bean (which ApiService returns) names no screen.
// A non-empty deepLink takes priority over the detail page; a null or empty deepLink falls
// back to RechargePostDetailActivity, using an empty id when id is null.
fun RechargePostItem.startPage(ctx: Context, title: String) {
    if (deepLink.isNullOrEmpty()) {
        // An empty id still opens the detail screen; nothing here checks it.
        RechargePostDetailActivity.start(ctx, this.id ?: "", title)
    } else {
        HomeNavigator.instance.openDeepLink(ctx, deepLink, null)
    }
}
