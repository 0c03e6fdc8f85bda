/*
 * Wraps the injected ApiService that the card actions call through repository.apiService.
 */
package team.opay.pay.pakistan.module.home.card.vm

import javax.inject.Inject
import unnamed.ApiService
import unnamed.BaseRepository

class CardRepository @Inject constructor(
    val apiService: ApiService
) : BaseRepository()
