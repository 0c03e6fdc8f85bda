/*
 * Gives the QR code view model and TransferConfigAction an ApiService, plus the
 * ResponseErrorHandler base that LoadingViewModel is built with.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import javax.inject.Inject
import unnamed.ApiService
import unnamed.ResponseErrorHandler

class MyQRCodeRepository @Inject constructor(
        val apiService: ApiService
) : ResponseErrorHandler()
