package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.FragmentViewModelDelegates

/**
 * Returns the extras from [extrasProducer] if it yields any, otherwise the owner's
 * default creation extras, or empty extras when the owner has no defaults.
 */
internal class RechargePhoneFragmentExtrasProducer4(
    val extrasProducer: Function0<*>?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
  final override fun invoke(): CreationExtras {
    if (extrasProducer != null) {
      // A producer returning null falls through to the owner's defaults rather than yielding no
      // extras.
      val extras = extrasProducer.invoke() as CreationExtras?
      if (extras != null) return extras
    }
    // The owner is resolved only when no explicit extras were given, so a supplied producer avoids
    // touching the owner at all.
    val owner: ViewModelStoreOwner = FragmentViewModelDelegates.ownerOf(ownerDelegate)
    val factoryOwner: Any?
    if (owner is HasDefaultViewModelProviderFactory) {
      factoryOwner = owner}
    else {
      factoryOwner = null}
    // An owner without a default factory still gets CreationExtras.Empty, so this never returns
    // null.
    return (factoryOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        (CreationExtras.Empty)
  }
}
