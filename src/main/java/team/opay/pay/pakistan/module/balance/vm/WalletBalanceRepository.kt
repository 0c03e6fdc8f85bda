/*
 * Holds the injected API service that every balance action calls for its request.
 */
package team.opay.pay.pakistan.module.balance.vm

import javax.inject.Inject
import unnamed.ApiService
import unnamed.ResponseErrorHandler

class WalletBalanceRepository @Inject constructor(val apiService: ApiService) : ResponseErrorHandler()
