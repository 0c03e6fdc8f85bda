/*
 * Loads the payment service sections for a screen. observeServices shows the loader and subscribes
 * to a fresh fetch. It then publishes either a filtered section list to services or the error text
 * to errorMessage.
 */
package team.opay.pay.pakistan.module.service.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import team.opay.pay.pakistan.arch.Status

import unnamed.LoadingViewModel
import unnamed.ServiceAdapterBean
import unnamed.observe

@HiltViewModel
class PaymentServiceViewModel @Inject constructor(
    private val homeRepository: PaymentServiceRepository
) : LoadingViewModel(homeRepository) {

    val services = MutableLiveData<ArrayList<ServiceAdapterBean>>()
    val errorMessage = MutableLiveData<String>()

    fun observeServices(lifecycleOwner: LifecycleOwner) {
        showLoading()

        // Each call builds a new fetch action and adds another observer.
        observe(lifecycleOwner, PaymentServiceFetchAction(homeRepository).liveData) { resources ->
            if (resources == null) return@observe

            // The loader is hidden for every non-null emission, whatever its status, before
            // branching.
            hideLoading()
            when (resources.status) {
                Status.SUCCESS -> {
                    val list = arrayListOf<ServiceAdapterBean>().apply {
                        resources.data?.forEach { item ->
                            if (item.isPaymentServices() && !item.getServiceResponseVoList().isNullOrEmpty()) {
                                add(item)
                            }
                        }
                    }
                    services.value = list
                }
                Status.ERROR -> {
                    errorMessage.value = resources.message
                }
                else -> {}
            }
        }
    }
}
