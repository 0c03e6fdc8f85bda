/*
 * Sends any API response whose code is not "00000" to the shared error handler.
 */
package unnamed

import team.opay.pay.pakistan.PakistanApplication
import unnamed.ApiError.ErrorHandler

abstract class BaseRepository {
    companion object {
        @JvmStatic
        fun handleResponse(response: ApiResponse<*>?) {
            // A null response also counts as a failure and reports the current activity string as
            // its message.
            if (response?.code != "00000") {
                ErrorHandler.dispatchError(
                    ErrorHandler.fromCode(response?.code),
                    if (response == null) PakistanApplication.AppContextHolder.currentActivityString else response.message ?: ""
                )
            }
        }
    }
}
