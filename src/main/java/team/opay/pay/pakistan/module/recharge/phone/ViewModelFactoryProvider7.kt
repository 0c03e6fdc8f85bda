/*
 * Returns the activity's default ViewModelProvider.Factory on each call, so callers read it only
 * when they invoke the function.
 */
package team.opay.pay.pakistan.module.recharge.phone

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider7(
        private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
