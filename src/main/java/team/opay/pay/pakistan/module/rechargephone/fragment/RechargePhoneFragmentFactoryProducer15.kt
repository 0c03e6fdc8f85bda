/*
 * Implements a Function0 that chooses a view model factory when called; the owner comes from the
 * lazy delegate only at invoke time, so constructing this object never resolves it.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.FragmentViewModelDelegates

/**
 * Returns the owner's default view model factory, falling back to the fragment's own.
 */
internal class RechargePhoneFragmentFactoryProducer15(
    val fragment: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
  final override fun invoke(): ViewModelProvider.Factory {
    val owner: ViewModelStoreOwner = FragmentViewModelDelegates.ownerOf(ownerDelegate)
    val factoryOwner: Any?
    if (owner is HasDefaultViewModelProviderFactory) {
      factoryOwner = owner}
    else {
      factoryOwner = null}
    // An owner lacking HasDefaultViewModelProviderFactory leaves factoryOwner null, the safe call
    // yields null, and the elvis returns the fragment's default factory instead.
    return (factoryOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        (fragment.defaultViewModelProviderFactory)
  }
}
