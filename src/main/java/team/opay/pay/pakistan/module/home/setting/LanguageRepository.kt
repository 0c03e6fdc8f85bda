/*
 * Injected holder of the API service and a coroutine scope used to send language changes.
 */
package team.opay.pay.pakistan.module.home.setting

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import unnamed.ApiService
import unnamed.BaseRepository

class LanguageRepository @Inject constructor(
    val apiService: ApiService,
    val scope: CoroutineScope
) : BaseRepository()
