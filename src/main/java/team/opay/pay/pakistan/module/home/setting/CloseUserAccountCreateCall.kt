package team.opay.pay.pakistan.module.home.setting

import unnamed.ApiResponse

/**
 * Note: returns the Boolean data of a close-account response.
 */
internal object CloseUserAccountCreateCall : (ApiResponse<Boolean>) -> Boolean? {

    /**
     * A response without data yields null rather than false.
     */
    override fun invoke(it: ApiResponse<Boolean>): Boolean? {
        return it.data
    }
}
