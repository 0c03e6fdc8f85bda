/*
 * Returns the activity's ViewModelStore on each call, so it is read only when the function is
 * invoked.
 */
package team.opay.pay.pakistan.module.recharge.phone

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider14(
        private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
