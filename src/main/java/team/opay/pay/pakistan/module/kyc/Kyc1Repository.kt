package team.opay.pay.pakistan.module.kyc

import javax.inject.Inject
import unnamed.ApiService
import unnamed.ResponseErrorHandler
import unnamed.UploadApiService

/**
 * Error handling for API responses comes from ResponseErrorHandler.
 */
class Kyc1Repository @Inject constructor(
    private val apiService: ApiService,
    private val uploadApiService: UploadApiService,
) :
    ResponseErrorHandler()
