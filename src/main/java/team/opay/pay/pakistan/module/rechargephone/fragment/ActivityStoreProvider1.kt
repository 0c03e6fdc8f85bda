/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are scoped to the
 * activity, not this fragment.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Gives the activity's ViewModelStore, so view models kept there outlive this fragment and follow
 * the activity.
 */
internal class ActivityStoreProvider1(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws when the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
