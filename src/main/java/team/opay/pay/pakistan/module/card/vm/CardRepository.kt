/*
 * Repository for card calls that exposes the injected ApiService to its callers.
 */
package team.opay.pay.pakistan.module.card.vm

import javax.inject.Inject
import unnamed.ApiService
import unnamed.ResponseErrorHandler

class CardRepository @Inject constructor(val apiService: ApiService) : ResponseErrorHandler() {

}
