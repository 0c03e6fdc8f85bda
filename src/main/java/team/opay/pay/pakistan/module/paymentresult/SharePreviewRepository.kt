/*
 * Holds the API service that share actions call.
 */
package team.opay.pay.pakistan.module.paymentresult

import javax.inject.Inject
import unnamed.ApiService
import unnamed.BaseRepository

class SharePreviewRepository @Inject constructor(
    val apiService: ApiService
) : BaseRepository()
