/*
 * Holds the injected ApiService for ChooseAddressViewModel and the address query action it builds.
 */
package team.opay.pay.pakistan.module.home.card.vm

import javax.inject.Inject
import unnamed.ApiService
import unnamed.BaseRepository

class ChooseAddressRepository @Inject constructor(
    val apiService: ApiService
) : BaseRepository()
