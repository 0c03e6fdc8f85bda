/*
 * Holds the injected ApiService, which the PIN actions call directly.
 */
package team.opay.pay.pakistan.module.account.pin

import javax.inject.Inject
import unnamed.ApiService
import unnamed.BaseRepository

class PaymentPinRepository @Inject constructor(
    val apiService: ApiService
) : BaseRepository()
