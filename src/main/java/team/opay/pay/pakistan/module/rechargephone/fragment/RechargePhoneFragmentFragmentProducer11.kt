package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.fragment.app.Fragment

/**
 * Returns the fragment it was created with.
 */
internal class RechargePhoneFragmentFragmentProducer11(
    val fragment: Fragment) : Function0<Fragment> {
  /**
   * The same instance is returned on every call, so the producer holds the fragment for as long as
   * it is itself held.
   */
  final override fun invoke(): Fragment {
    return fragment
  }
}
