/*
 * Lazily yields the host activity's default ViewModelProvider.Factory, so view models are built
 * with the activity's factory.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  /**
   * requireActivity throws if the fragment is detached.
   */
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
