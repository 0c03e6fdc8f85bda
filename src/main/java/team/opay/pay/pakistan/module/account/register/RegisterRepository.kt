/*
 * Gives the register flow two kinds of network access. The suspend functions call apiService on
 * AppDispatchers.IO and turn any thrown exception into a null result. They pass that result to the
 * inherited handleResponse and then return it, so callers must check for null. The checkMobile,
 * getOpt and registerByOtp functions instead build an action around this repository and the
 * request and return its asLiveData, and those actions reach back into apiService.
 */
package team.opay.pay.pakistan.module.account.register

import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import unnamed.ApiResponse
import unnamed.ApiService
import unnamed.CheckMobileReq
import unnamed.OtpVerifyReq
import unnamed.SmsOtpReq
import unnamed.AppDispatchers
import unnamed.CheckKycBackImageResponse
import unnamed.CheckKycImageRsq
import unnamed.KycFrontInfoRsp
import unnamed.Kyc0IdBackReq
import unnamed.Kyc0StepGuideRsp
import unnamed.LongTimeApiService
import unnamed.ResponseErrorHandler

/**
 * Both services are public so that the action classes can call them through the repository they
 * are given.
 */
class RegisterRepository @Inject constructor(val apiService: ApiService,
                                             val longTimeApiService: LongTimeApiService) : ResponseErrorHandler() {

    // A failed request yields a null response, which is still passed to the error handler.
    suspend fun uploadIDCardFrontPhoto(body: MultipartBody): ApiResponse<CheckKycImageRsq>? {
        // withContext runs the call on the IO dispatcher and hands its value back to the calling
        // coroutine's context.
        val apiResponse = withContext(AppDispatchers.IO) {
            try {
                apiService.uploadIdCardFrontPhoto(body)
            } catch (e: Exception) {
                null
            }
        }
        // Runs on the caller's dispatcher after the IO block has finished.
        handleResponse(apiResponse)
        return apiResponse
    }

    suspend fun uploadIDCardBackPhoto(body: MultipartBody): ApiResponse<CheckKycBackImageResponse>? {
        val apiResponse = withContext(AppDispatchers.IO) {
            try {
                apiService.uploadIdCardBackPhoto(body)
            } catch (e: Exception) {
                null
            }
        }
        handleResponse(apiResponse)
        return apiResponse
    }

    suspend fun kycStepSuspend(): ApiResponse<Kyc0StepGuideRsp>? {
        val apiResponse = withContext(AppDispatchers.IO) {
            try {
                apiService.getKyc0StepGuide()
            } catch (e: Exception) {
                null
            }
        }
        handleResponse(apiResponse)
        return apiResponse
    }

    /**
     * The map is sent to the service as given; this function adds no keys and checks none.
     */
    suspend fun confirmIDFrontInfo(map: HashMap<String, String>): ApiResponse<KycFrontInfoRsp>? {
        val apiResponse = withContext(AppDispatchers.IO) {
            try {
                apiService.confirmIdFrontInfo(map)
            } catch (e: Exception) {
                null
            }
        }
        handleResponse(apiResponse)
        return apiResponse
    }

    /**
     * With Unit as the payload type, callers have nothing typed to read beyond the response
     * wrapper.
     */
    suspend fun confirmIDBackInfo(request: Kyc0IdBackReq): ApiResponse<Unit>? {
        val apiResponse = withContext(AppDispatchers.IO) {
            try {
                apiService.confirmIdBackInfo(request)
            } catch (e: Exception) {
                null
            }
        }
        handleResponse(apiResponse)
        return apiResponse
    }

    /**
     * Each call builds a new action that holds this repository and the given request.
     */
    fun checkMobile(request: CheckMobileReq) = CheckMobileAction(this, request).asLiveData()

    fun getOpt(request: SmsOtpReq) = GetOptAction(this, request).asLiveData()

    fun registerByOtp(request: OtpVerifyReq) = RegisterByOtpAction(this, request).asLiveData()
}
