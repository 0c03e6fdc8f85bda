/*
 * Holds the injected ApiService that every payment action calls directly.
 */
package team.opay.pay.pakistan.module.payment

import javax.inject.Inject
import unnamed.ApiService
import unnamed.ResponseErrorHandler

class PaymentConfirmRepository @Inject constructor(
        val apiService: ApiService
) : ResponseErrorHandler()
