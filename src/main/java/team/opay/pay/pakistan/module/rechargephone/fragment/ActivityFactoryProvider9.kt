/*
 * Returns the activity's default ViewModelProvider.Factory on each call, for activity-scoped view
 * model lookups.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider9(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Throws via requireActivity when the fragment has no activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
