/*
 * Holds the ApiService that both cashback actions in this package use for their network calls.
 */
package team.opay.pay.pakistan.module.payment.viewmodel
import unnamed.ApiService
import unnamed.BaseRepository

import javax.inject.Inject

class CashbackRepository @Inject constructor(val apiService: ApiService) : BaseRepository()
