/*
 * Injected holder of the API service for the close-account screen's requests.
 */
package team.opay.pay.pakistan.module.home.setting

import javax.inject.Inject
import unnamed.ApiService
import unnamed.BaseRepository

class CloseAccountRepository @Inject constructor(
    val apiService: ApiService
) : BaseRepository()
