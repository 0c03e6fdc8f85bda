/*
 * Handles selection of a group tab. It stores the group name and tag height on the activity, then
 * loads packages for that group, and finally logs an analytics event carrying the group name.
 */
package team.opay.pay.pakistan.module.recharge.phone

import unnamed.AnalyticsTracker

internal class GroupTabSelectListener(
        private val activity: RechargeNewPackageActivity
) : Function2<String, Int, Unit> {
    override fun invoke(groupName: String, tagHeight: Int) {
        activity.setSearchGroup(groupName, tagHeight)
        activity.getPackData(groupName, tagHeight)
        val map = arrayOf(
            "group_name" to groupName
        )
        AnalyticsTracker.trackEvent("mobile_package_purchase_info_group_tab_select", *map)
    }
}
