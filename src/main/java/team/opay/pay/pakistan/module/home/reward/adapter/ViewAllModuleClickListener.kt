/*
 * Forwards a click on a module's view-all entry to the adapter's onViewAllClick with the captured
 * bean; nothing happens while that callback is null.
 */
package team.opay.pay.pakistan.module.home.reward.adapter

import android.view.View
import team.opay.pay.pakistan.module.home.reward.bean.ActivityListRspBean

internal class ViewAllModuleClickListener(
    private val adapter: RewardAdapter,
    private val bean: ActivityListRspBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onViewAllClick?.invoke(bean)
    }
}
