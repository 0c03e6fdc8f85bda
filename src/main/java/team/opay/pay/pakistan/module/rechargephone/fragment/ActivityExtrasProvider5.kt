/*
 * Returns CreationExtras from the optional producer, or falls back to the host activity's default
 * extras when the producer is null.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProvider5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A non-null producer is always used; the activity is consulted only when the producer is
     * null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
