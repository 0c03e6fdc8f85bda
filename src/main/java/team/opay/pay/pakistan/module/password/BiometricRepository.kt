/*
 * Holds the injected ApiService for the fingerprint actions while extending ResponseErrorHandler.
 */
package team.opay.pay.pakistan.module.password

import javax.inject.Inject
import unnamed.ApiService
import unnamed.ResponseErrorHandler

class BiometricRepository @Inject constructor(val apiService: ApiService) : ResponseErrorHandler()
