/*
 * Holds the injected ApiService that the customer service URL action calls.
 */
package team.opay.pay.pakistan.module.customerservice

import javax.inject.Inject
import unnamed.ApiService
import unnamed.BaseRepository

class CustomerServiceRepository @Inject constructor(
    val apiService: ApiService
) : BaseRepository()
