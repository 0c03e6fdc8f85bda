/*
 * Yields creation extras for a view model request, preferring a supplied producer and otherwise
 * taking the activity's defaults.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProvider8(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Must run while the fragment is attached, since requireActivity throws otherwise.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
