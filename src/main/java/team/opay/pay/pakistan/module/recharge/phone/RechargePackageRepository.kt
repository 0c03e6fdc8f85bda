package team.opay.pay.pakistan.module.recharge.phone

import javax.inject.Inject
import unnamed.ApiService
import unnamed.BaseRepository

/**
 * Holds only the ApiService, which actions call directly.
 */
class RechargePackageRepository @Inject constructor(
    val apiService: ApiService
) : BaseRepository() {

}
