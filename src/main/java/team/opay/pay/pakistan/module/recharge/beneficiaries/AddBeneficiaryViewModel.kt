/*
 * Holds the state of the add-beneficiary screen: biller categories in contentList, failures in
 * errorMessage and the outcome of an add in addResult. selectList and addBeneficiaries each show
 * loading, then observe a network action whose handler fills these fields and hides loading.
 * getCacheIfNeed can fill contentList from a file cache before the network answer arrives.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import androidx.lifecycle.LifecycleOwner
import unnamed.BillerInfoReq
import unnamed.ObserveUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import team.opay.pay.pakistan.util.CacheFileUtil
import unnamed.BillerCategory
import unnamed.BillerItemBean
import unnamed.LoadingViewModel
import unnamed.Resource
import unnamed.ResultResponse

@HiltViewModel
class AddBeneficiaryViewModel @Inject constructor(
    val repository: BeneficiaryRepository,
) : LoadingViewModel(repository) {

    val errorMessage = MutableLiveData<String>()
    val contentList = MutableLiveData<ArrayList<BillerCategory>>()
    val addResult = MutableLiveData<Resource<ResultResponse>>()


    /**
     * An empty type gives one entry per category, built from its type, name and icon. Any other
     * type gives the billers of the first category with that businessType. When no categories are
     * loaded, the result is an empty list.
     */
    fun getListByType(curType: String): ArrayList<BillerItemBean> {
        return if (curType.isEmpty()) {
            val list = ArrayList<BillerItemBean>()
            getContentList()?.forEach {
                list.add(
                    BillerItemBean(
                        businessType = it.businessType,
                        billersName = it.categoryName,
                        icon = it.icon
                    )
                )
            }
            list
        } else {
            getContentList()?.first {
                it.businessType == curType
            }?.billersList ?: arrayListOf()
        }
    }

    /** Loads the biller categories; SelectListResultHandler shows and caches them. */
    fun selectList(lifecycleOwner: LifecycleOwner) {
        showLoading()
        ObserveUtils.observe(lifecycleOwner, SelectListAction(repository).liveData, SelectListResultHandler(this))
    }

    /** Saves the biller account as a beneficiary; the answer goes to addResult. */
    fun addBeneficiaries(lifecycleOwner: LifecycleOwner, request: BillerInfoReq) {
        showLoading()
        ObserveUtils.observe(lifecycleOwner, AddBeneficiaryAction(repository, request).liveData, AddBeneficiaryResultHandler(this))
    }

    /**
     * Returns null until a network or cache result has been set, since contentList is created
     * without a value.
     */
    fun getContentList(): ArrayList<BillerCategory>? {
        return contentList.value
    }

    /**
     * Reads the cache on the IO dispatcher. If a list is found, loading is hidden and contentList
     * is set on the main thread, because LiveData.value may only be set there. A missing cache
     * leaves everything as it is.
     */
    fun getCacheIfNeed() {
        viewModelScope.launch(Dispatchers.IO) {
            val list: ArrayList<BillerCategory>? = CacheFileUtil.getAddSelectContentListCache()
            if (list != null) {
                hideLoading()
                withContext(Dispatchers.Main) {
                    contentList.value = list
                }

            }
        }
    }
}
