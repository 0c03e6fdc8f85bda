/*
 * Creates a new AmountRechargeAdapter on every call, suited to a lazy initializer.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import team.opay.pay.pakistan.module.rechargephone.adapter.AmountRechargeAdapter

internal object RechargeAmountAdapterFactory : () -> AmountRechargeAdapter {
    override fun invoke(): AmountRechargeAdapter {
        return AmountRechargeAdapter()
    }
}
