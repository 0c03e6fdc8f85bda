/*
 * Supplies the activity's own default ViewModel factory whenever a factory is requested, for lazy
 * ViewModel creation.
 */
package team.opay.pay.pakistan.module.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
