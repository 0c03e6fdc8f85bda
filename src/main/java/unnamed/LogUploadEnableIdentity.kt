/*
 * A function object that returns its argument unchanged, for callers that require a mapping step.
 */
package unnamed

import team.opay.olog.bean.LogUploadEnableRsp

/** Identity mapping of the log-upload switch response. */
class LogUploadEnableIdentity : (LogUploadEnableRsp) -> LogUploadEnableRsp {
    override fun invoke(response: LogUploadEnableRsp): LogUploadEnableRsp = response
}
