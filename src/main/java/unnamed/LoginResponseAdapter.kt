/*
 * Feeds the login call from service.api into NetworkBoundResource, and processResponse returns
 * each OLogLoginRsp unchanged.
 */
package unnamed

import team.opay.olog.bean.OLogLoginRsp

class LoginResponseAdapter(@JvmField val service: LogUploadService, executors: AppExecutors) : NetworkBoundResource<OLogLoginRsp, OLogLoginRsp>(executors) {

    override fun loadFromDb(): RetrofitLiveData<*, OLogLoginRsp> {
        return service.api.login()
    }

    override fun processResponse(response: OLogLoginRsp): OLogLoginRsp {
        return response
    }
}
