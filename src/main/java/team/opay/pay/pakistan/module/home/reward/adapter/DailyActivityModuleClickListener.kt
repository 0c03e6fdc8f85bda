/*
 * Forwards a click on a daily activity module to the adapter's onActivityClick with the bean
 * captured at construction; nothing happens while that callback is null.
 */
package team.opay.pay.pakistan.module.home.reward.adapter

import android.view.View
import team.opay.pay.pakistan.module.home.reward.bean.ActivityListRspBean

internal class DailyActivityModuleClickListener(
    private val adapter: RewardAdapter,
    private val bean: ActivityListRspBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onActivityClick?.invoke(bean)
    }
}
