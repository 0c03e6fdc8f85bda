/*
 * Gives the actions built by ActiveCardPinViewModel access to the injected ApiService.
 */
package team.opay.pay.pakistan.module.home.card.vm

import javax.inject.Inject
import unnamed.ApiService
import unnamed.BaseRepository

class ActiveCardPinRepository @Inject constructor(
    val apiService: ApiService
) : BaseRepository()
