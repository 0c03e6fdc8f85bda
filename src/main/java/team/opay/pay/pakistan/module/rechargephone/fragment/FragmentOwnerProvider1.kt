/*
 * Hands back the fragment itself, for places that ask for an owner through a function.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
