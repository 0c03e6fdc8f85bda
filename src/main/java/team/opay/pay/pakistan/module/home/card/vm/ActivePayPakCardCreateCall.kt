package team.opay.pay.pakistan.module.home.card.vm

import unnamed.ApiResponse

/**
 * Extracts the payload of the card activation response.
 */
internal object ActivePayPakCardCall: Function1<ApiResponse<String>, String> {
    /**
     * Returns only the data field of the response; the rest of the envelope is dropped.
     */
    override fun invoke(response: ApiResponse<String>): String {
        return response.data
    }
}
