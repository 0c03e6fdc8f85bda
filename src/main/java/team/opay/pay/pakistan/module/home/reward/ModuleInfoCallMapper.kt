/*
 * Maps an API response holding a list of ModuleInfoRsp to that list, which may be null.
 */
package team.opay.pay.pakistan.module.home.reward

import unnamed.ApiResponse
import unnamed.ModuleInfoRsp

internal object ModuleInfoCallMapper : (ApiResponse<List<ModuleInfoRsp>>) -> List<ModuleInfoRsp>? {
        override fun invoke(rsp: ApiResponse<List<ModuleInfoRsp>>): List<ModuleInfoRsp>? {
            return rsp.data
        }
    }
