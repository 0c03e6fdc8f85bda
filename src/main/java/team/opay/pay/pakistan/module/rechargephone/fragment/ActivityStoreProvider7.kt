/*
 * Supplies the host activity's ViewModelStore, scoping view models to the activity rather than the
 * fragment.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider7(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws through requireActivity if called while detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
