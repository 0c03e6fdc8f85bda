/*
 * Forwards a click on a newer-user activity module to the adapter's onActivityClick with the
 * captured bean; nothing happens while that callback is null.
 */
package team.opay.pay.pakistan.module.home.reward.adapter

import android.view.View
import team.opay.pay.pakistan.module.home.reward.bean.ActivityListRspBean

internal class NewerActivityModuleClickListener(
    private val adapter: RewardAdapter,
    private val bean: ActivityListRspBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onActivityClick?.invoke(bean)
    }
}
