/*
 * Holds the injected ApiService that the home-tab actions call.
 */
package team.opay.pay.pakistan.module.home.hometab

import javax.inject.Inject
import unnamed.ApiService
import unnamed.BaseRepository

class HomeV2Repository @Inject constructor(
    val apiService: ApiService
) : BaseRepository()
