/*
 * Starts the update check in the caller's scope, so cancelling that scope also cancels the
 * request.
 */
package team.opay.pay.pakistan.module.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.ApiService

object VersionManager {
    /**
     * Asks the server for an app upgrade without waiting for it; the answer is kept by
     * CheckUpdate.kt (ConfigManager.upgradeInfo and the version preferences).
     */
    fun checkUpdate(scope: CoroutineScope, apiService: ApiService) {
        scope.launch {
            // The fully qualified name calls the top-level function, not this method of the same
            // name.
            team.opay.pay.pakistan.module.home.checkUpdate(apiService)
        }
    }
}
