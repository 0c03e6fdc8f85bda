/*
 * Supplies the activity's ViewModelStore, so view models are scoped to that activity.
 */
package team.opay.pay.pakistan.module.recharge.phone

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(
    val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
