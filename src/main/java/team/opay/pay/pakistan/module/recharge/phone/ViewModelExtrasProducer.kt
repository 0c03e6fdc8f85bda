/*
 * Supplies CreationExtras for creating a view model.
 */
package team.opay.pay.pakistan.module.recharge.phone

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Uses the given producer's extras when a producer exists, and otherwise the activity's
     * default extras.
     */
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
