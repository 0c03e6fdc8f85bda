/*
 * Holds the injected ApiService for reward calls and adds nothing to BaseRepository.
 */
package team.opay.pay.pakistan.module.home.reward

import javax.inject.Inject
import unnamed.ApiService
import unnamed.BaseRepository

class RewardRepository @Inject constructor(
    val apiService: ApiService
): BaseRepository() {

}
