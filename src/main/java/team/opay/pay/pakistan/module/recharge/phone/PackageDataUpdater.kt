/*
 * Shows a list of recharge products on the activity and logs its size. When the list is empty, it
 * first sets up the empty view as an adapter header.
 */
package team.opay.pay.pakistan.module.recharge.phone

import android.view.ViewGroup
import java.util.ArrayList
import team.opay.olog.OLogger
import team.opay.pay.pakistan.databinding.PakistanFragmentPackageRechageBinding
import team.opay.pay.pakistan.module.recharge.bean.RechargeProductItem
import unnamed.ResourceIds4

internal class PackageDataUpdater(
        private val activity: RechargeNewPackageActivity,
        private val list: ArrayList<RechargeProductItem>,
        private val billersId: String?
) {
    fun update() {
        OLogger.e(
            activity.mTag,
            "展示package数据: size:" + list.size
        )
        if (list.size == 0) {
            // When billersId equals "43", a different hint string resource is chosen for the empty
            // message.
            val hintTip = if (billersId == "43") ResourceIds4.mobile_recharge_pakistancell_download else ResourceIds4.no_supported_product
            activity.showEmptyView(activity.getString(hintTip), false)
            // A view that already has a parent cannot be added to another ViewGroup, so emptyV is
            // detached before it becomes the header.
            val parent = (activity.binding as PakistanFragmentPackageRechageBinding).emptyV.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView((activity.binding as PakistanFragmentPackageRechageBinding).emptyV)
            }
            activity.packageAdapter?.addHeaderView((activity.binding as PakistanFragmentPackageRechageBinding).emptyV)
        }
        // This runs for empty lists too, so the adapter always gets the new list.
        activity.notifyPackageData(list)
    }
}
