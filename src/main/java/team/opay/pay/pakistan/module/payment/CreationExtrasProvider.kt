/*
 * Supplies the CreationExtras used when creating a ViewModel, preferring the given producer and
 * falling back to the activity's defaults.
 */
package team.opay.pay.pakistan.module.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer means the activity's default extras are used.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
