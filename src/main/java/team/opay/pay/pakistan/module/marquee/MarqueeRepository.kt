/*
 * Gives actions access to the API service, along with ResponseErrorHandler's error handling.
 */
package team.opay.pay.pakistan.module.marquee

import javax.inject.Inject
import unnamed.ApiService
import unnamed.ResponseErrorHandler

class MarqueeRepository @Inject constructor(
    val apiService: ApiService
) : ResponseErrorHandler()
