package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.lifecycle.ViewModelStoreOwner


/**
 * Returns the view model store owner supplied by [ownerProducer].
 */
internal class RechargePhoneFragmentOwnerProducer12(
    val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
  final override fun invoke(): ViewModelStoreOwner {
    // The unchecked cast throws ClassCastException if the producer yields anything, including
    // null, that is not a ViewModelStoreOwner.
    return ownerProducer.invoke() as ViewModelStoreOwner
  }
}
