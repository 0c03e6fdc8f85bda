/*
 * Supplies the activity's ViewModelStore, so ViewModels obtained through it share the activity's
 * lifetime.
 */
package team.opay.pay.pakistan.module.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
