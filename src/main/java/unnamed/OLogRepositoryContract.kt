/*
 * Both calls return a LiveData wrapper, so callers observe the result rather than wait for it.
 */
package unnamed

import team.opay.olog.bean.LogUploadEnableRsp
import team.opay.olog.bean.OLogLoginRsp

/** The log service's calls, each observed as a RetrofitLiveData. */
interface OLogRepositoryContract {
    fun login(): RetrofitLiveData<OLogLoginRsp, OLogLoginRsp>

    fun checkUploadEnable(phone: String): RetrofitLiveData<LogUploadEnableRsp, LogUploadEnableRsp>
}
