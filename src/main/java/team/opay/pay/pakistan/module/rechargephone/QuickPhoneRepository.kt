/*
 * Gives the recharge-phone actions access to the injected ApiService.
 */
package team.opay.pay.pakistan.module.rechargephone

import javax.inject.Inject
import unnamed.ApiService
import unnamed.BaseRepository

class QuickPhoneRepository @Inject constructor(val apiService: ApiService) : BaseRepository() {
}
