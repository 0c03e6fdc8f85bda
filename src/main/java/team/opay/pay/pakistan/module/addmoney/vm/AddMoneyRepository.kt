/*
 * Extends ResponseErrorHandler and holds the injected ApiService that the add-money actions are
 * built from.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import javax.inject.Inject

import unnamed.ApiService
import unnamed.ResponseErrorHandler

class AddMoneyRepository @Inject constructor(
    val apiService: ApiService
) : ResponseErrorHandler() {


}
