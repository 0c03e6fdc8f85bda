package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.FragmentViewModelDelegates

/**
 * Returns the view model store of the lazily resolved owner.
 */
internal class RechargePhoneFragmentStoreProducer13(
    val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  /**
   * The owner is resolved on each call through the lazy delegate, so the store is only reached
   * once the owner can be produced.
   */
  final override fun invoke(): ViewModelStore {
    return FragmentViewModelDelegates.ownerOf(ownerDelegate).viewModelStore
  }
}
