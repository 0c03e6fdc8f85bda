/*
 * Extracts the Boolean data from an ApiResponse, which may be null.
 */
package team.opay.pay.pakistan.module.password

import unnamed.ApiResponse

internal object SetFingerprintResultMapper : (ApiResponse<Boolean>) -> Boolean? {
    override fun invoke(it: ApiResponse<Boolean>): Boolean? {
        return it.data
    }
}
