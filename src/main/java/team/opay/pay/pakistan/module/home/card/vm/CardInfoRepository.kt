/*
 * Gives the actions built by CardInfoViewModel access to the injected ApiService.
 */
package team.opay.pay.pakistan.module.home.card.vm

import javax.inject.Inject
import unnamed.ApiService
import unnamed.BaseRepository

class CardInfoRepository @Inject constructor(
    val apiService: ApiService
) : BaseRepository()
