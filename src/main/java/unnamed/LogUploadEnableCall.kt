/*
 * A NetworkBoundResource whose loadFromDb makes the checkUploadEnable call on service.api for
 * endpoint. Its processResponse passes the result on unchanged, so the input and output types
 * match.
 */
package unnamed

import team.opay.olog.bean.LogUploadEnableRsp

class LogUploadEnableCall(val service: LogUploadService, val endpoint: String, appExecutors: AppExecutors) : NetworkBoundResource<LogUploadEnableRsp, LogUploadEnableRsp>(appExecutors) {
    override fun loadFromDb(): RetrofitLiveData<*, LogUploadEnableRsp> {
        return service.api.checkUploadEnable(endpoint)
    }

    override fun processResponse(response: LogUploadEnableRsp): LogUploadEnableRsp {
        return response
    }
}
