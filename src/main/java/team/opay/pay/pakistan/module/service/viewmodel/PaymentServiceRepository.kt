/*
 * Injected holder that exposes the API service for fetching payment services.
 */
package team.opay.pay.pakistan.module.service.viewmodel

import javax.inject.Inject

import unnamed.ApiService
import unnamed.BaseRepository

class PaymentServiceRepository @Inject constructor(
    val apiService: ApiService
) : BaseRepository()
