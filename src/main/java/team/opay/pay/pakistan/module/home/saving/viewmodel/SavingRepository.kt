/*
 * Constructor-injected class holding a public ApiService and extending ResponseErrorHandler; it
 * adds no other members.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel

import javax.inject.Inject
import unnamed.ApiService
import unnamed.ResponseErrorHandler

class SavingRepository @Inject constructor(val apiService: ApiService) :
    ResponseErrorHandler()
