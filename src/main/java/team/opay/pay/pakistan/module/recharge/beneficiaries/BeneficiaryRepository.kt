/*
 * Gives every action here its ApiService; error handling comes from ResponseErrorHandler.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import javax.inject.Inject
import unnamed.ApiService
import unnamed.ResponseErrorHandler

class BeneficiaryRepository @Inject constructor(val apiService: ApiService) : ResponseErrorHandler() {

}
