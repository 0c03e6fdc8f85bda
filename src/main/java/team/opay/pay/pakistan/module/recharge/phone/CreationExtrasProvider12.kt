/*
 * Supplies CreationExtras for view-model creation: it uses the given producer when one was passed
 * in, and otherwise falls back to the activity's default creation extras.
 */
package team.opay.pay.pakistan.module.recharge.phone

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider12(
        private val extrasProducer: (Function0<CreationExtras>)?,
        private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
