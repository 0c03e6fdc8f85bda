/*
 * Chooses the view model factory for an owner taken from a lazy delegate: the owner's own default
 * factory when it offers one, else the fragment's default factory.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class FragmentFactoryProvider10(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<*>
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading value forces the lazy owner, so its initializer runs on the first invoke if it has
    // not already.
    val owner = ownerDelegate.value
    // An owner without a default factory, such as a plain ViewModelStoreOwner, falls to the
    // fragment's factory.
    return when (owner) {
      is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
      else -> fragment.defaultViewModelProviderFactory
    }
  }
}
