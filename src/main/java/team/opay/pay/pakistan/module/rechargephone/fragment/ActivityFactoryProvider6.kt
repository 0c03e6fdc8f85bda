/*
 * Hands out the host activity's default view model factory each time it is invoked.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Valid only while the fragment is attached, because requireActivity throws otherwise.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
