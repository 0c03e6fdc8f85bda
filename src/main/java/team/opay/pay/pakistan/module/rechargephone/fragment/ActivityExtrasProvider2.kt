/*
 * Supplies CreationExtras for a view model lookup: the given producer's extras when a producer
 * exists, otherwise the host activity's default extras.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProvider2(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment
) : () -> CreationExtras {
  /**
   * requireActivity throws IllegalStateException when the fragment is not attached, so only invoke
   * once attached.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
      ?: fragment.requireActivity().defaultViewModelCreationExtras
}
