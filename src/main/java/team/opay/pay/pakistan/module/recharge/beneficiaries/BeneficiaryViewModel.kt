/*
 * Holds the beneficiary screens' state: each of the three request methods shows loading, then
 * observes an action's LiveData through ObserveUtils, tied to the given LifecycleOwner, with a
 * callback. The callbacks write results into the LiveData fields here and hide loading only once a
 * result is success or error, so loading stays visible through any other states.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import team.opay.pay.pakistan.module.recharge.bean.BeneficiaryItem
import unnamed.ApiResult2
import unnamed.BeneficiaryCategory
import unnamed.BeneficiaryRemarkReq
import unnamed.BeneficiariesReq
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.Resource

@HiltViewModel
class BeneficiaryViewModel @Inject constructor(val repository: BeneficiaryRepository) :
    LoadingViewModel(repository) {
    /**
     * Set only by the list query's callback on error; delete and remark updates report errors
     * inside their own Resource instead.
     */
    val errorMessage = MutableLiveData<String>()
    val beneficiaries = MutableLiveData<ArrayList<BeneficiaryItem>>()
    val deleteResult = MutableLiveData<Resource<ApiResult2>>()
    val updateResult = MutableLiveData<Resource<ApiResult2>>()

    fun queryBeneficiariesList(lifecycleOwner: LifecycleOwner) {
        showLoading()
        ObserveUtils.observe(
            lifecycleOwner,
            QueryBeneficiariesListAction(repository).liveData,
            QueryBeneficiariesListCallback(this)
        )
    }

    fun deleteBeneficiariesByIds(lifecycleOwner: LifecycleOwner, request: BeneficiariesReq) {
        showLoading()
        ObserveUtils.observe(
            lifecycleOwner,
            DeleteBeneficiariesAction(repository, request).liveData,
            DeleteBeneficiariesByIdsCallback(this)
        )
    }

    /**
     * 修改remark
     */
    fun updateRemark(lifecycleOwner: LifecycleOwner, request: BeneficiaryRemarkReq) {
        showLoading()
        ObserveUtils.observe(lifecycleOwner, UpdateRemarkAction(repository, request).liveData, UpdateRemarkCallback(this))
    }

    /**
     * Flattens the categories into one list: a title row per category followed by its items.
     */
    fun convertBeneficiaryItems(data: ArrayList<BeneficiaryCategory>?): ArrayList<BeneficiaryItem> {
        // Example: category A with count 2 and items x and y, then category B with count 0 and no
        // items, give [title "A (2)", x, y, title "B (0)"]. A null input gives an empty list.
        val list = ArrayList<BeneficiaryItem>()
        if (data != null) {
            for (category in data) {
                val titleItem = BeneficiaryItem()
                titleItem.categoryTitleName = category.categoryName + " (" + category.count + ")"
                list.add(titleItem)
                // map is used only for its side effect, so each item carries its category's name.
                category.beneficiariesList.map { it.categoryName = category.categoryName }
                list.addAll(category.beneficiariesList)
            }
        }
        return list
    }
}
