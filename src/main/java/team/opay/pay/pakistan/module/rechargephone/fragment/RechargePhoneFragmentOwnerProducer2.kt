package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.lifecycle.ViewModelStoreOwner


/**
 * Returns the view model store owner supplied by [ownerProducer].
 */
internal class RechargePhoneFragmentOwnerProducer2(
    val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
  /**
   * The unchecked cast throws ClassCastException if the producer yields anything that is not a
   * ViewModelStoreOwner.
   */
  final override fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke() as ViewModelStoreOwner
  }
}
