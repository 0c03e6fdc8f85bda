/*
 * Holds the injected ApiService for recharge package actions and turns each query into LiveData.
 */
package team.opay.pay.pakistan.module.recharge.phone

import javax.inject.Inject
import team.opay.pay.pakistan.module.recharge.bean.RechargeGroupNewRsq
import unnamed.ApiService
import unnamed.BaseRepository

/**
 * Each call to queryAllBillersOnlinePackageList builds a new action and a new LiveData.
 */
class RechargePackageRepository @Inject constructor(
    val apiService: ApiService
) : BaseRepository() {

    /** Every biller's bundles changed since the request's reqTimeTemp. */
    fun queryAllBillersOnlinePackageList(req: RechargeGroupNewRsq) =
        QueryAllBillersOnlinePackageListAction(this, req).asLiveData()
}
