/*
 * Records an analytics event when the recent tab (page 0) or the favourites tab (page 1) is
 * selected; no other position records anything.
 */
package team.opay.pay.pakistan.module.transfer

import androidx.viewpager2.widget.ViewPager2
import unnamed.AnalyticsTracker2

class TabPageTracker : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                AnalyticsTracker2.trackEvent("AA_transfer_Recents_button_click")
            }
            1 -> {
                AnalyticsTracker2.trackEvent("AA_transfer_Favourites_button_click")
            }
        }
    }
}
