/*
 * Holds the injected regular and long-timeout API services, with response error handling inherited
 * from ResponseErrorHandler.
 */
package team.opay.pay.pakistan.module.kyc

import javax.inject.Inject
import unnamed.ApiService
import unnamed.ResponseErrorHandler
import unnamed.LongTimeApiService

class Kyc1Repository @Inject constructor(
    val apiService: ApiService,
    val uploadApiService: LongTimeApiService,
) :
    ResponseErrorHandler()
