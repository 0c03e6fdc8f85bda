package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider4(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Activity-scoped store; requireActivity throws when detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
