/*
 * Backs a phone recharge screen by publishing billers, the products of one biller, a mobile bill
 * lookup and USSD entries through LiveData that the screen observes. Billers are read from
 * billerDao first, and the repository's product list is then observed. When that response asks for
 * an update, it is written through billerDao and then productDao, and the billers are read again.
 * Product lists come only from productDao, so they show whatever the last update stored.
 */
package team.opay.pay.pakistan.module.rechargephone

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import team.opay.olog.OLogger
import team.opay.pay.pakistan.module.home.hometab.bean.HomeModuleBean
import team.opay.pay.pakistan.module.recharge.RechargePostRepository
import team.opay.pay.pakistan.module.recharge.bean.BillerItem
import team.opay.pay.pakistan.module.rechargephone.bean.RechargeProductReq
import unnamed.AppDispatchers
import unnamed.AppHelpers
import unnamed.BillerDao
import unnamed.HomeAdapterBean
import unnamed.HttpResponse
import unnamed.LoadingViewModel
import unnamed.MobileBillResponse
import unnamed.ObserveUtils
import unnamed.PhoneBillInfoReq
import unnamed.ProductDao
import unnamed.RechargePostProductRsq
import unnamed.SettingsStore
import unnamed.UssdEntranceReq

@HiltViewModel
class PhoneRechargeViewModel @Inject constructor(
    val rechargeRepository: RechargePostRepository,
    val productDao: ProductDao,
    val billerDao: BillerDao,
) : LoadingViewModel(rechargeRepository) {

    var billers = MutableLiveData<ArrayList<BillerItem>>()
    /**
     * The first value of the pair is the billersId the products were read for, so an observer can
     * match them to the selected biller.
     */
    val billerProducts = MutableLiveData<Pair<String, ArrayList<RechargePostProductRsq>>>()
    /**
     * The first value is whether cached billers were already shown when the request failed; the
     * second is the response message.
     */
    val rechargeResult = MutableLiveData<Pair<Boolean,String>>()

    val ussdModules = MutableLiveData<ArrayList<HomeAdapterBean>>()
    val mobileBill = MutableLiveData<HttpResponse<MobileBillResponse>>()
    /**
     * Keeps the latest bill query so that a new call cancels the one still running, which keeps an
     * older response from overwriting a newer one in mobileBill.
     */
    var queryJob: Job? = null

    var phoneNumber: String = ""

    /**
     * 查询全部BillersOnline列表和产品列表
     */
    fun queryAllBillersOnlineProductList(
        lifecycleOwner: LifecycleOwner,
        req: RechargeProductReq,
        businessType: String,
    ) {
        // Set on the main thread once cached billers are shown. It is read later by the loading
        // check and by the observer callback, which both run on the main thread after that write.
        var isFromLocal = false


        viewModelScope.launch(AppDispatchers.ioDispatcher) {
            val list = billerDao.getBillerItems(viewModelScope, businessType)
            if (list.isNotEmpty()){
                withContext(Dispatchers.Main){
                    //有本地数据
                    isFromLocal = true
                    billers.value  = list
                }
            }
            withContext(Dispatchers.Main){
                // Loading is shown only when no cached billers were shown, so a screen that
                // already has data refreshes without it.
                if (!isFromLocal) showLoading()

                val data = rechargeRepository.queryPhoneBillBillersProductList(req)
                ObserveUtils.observe(lifecycleOwner, data) { resource ->
                    if (resource == null) return@observe
                    // Runs for every non-null resource, even when showLoading was skipped above.
                    hideLoading()
                    if (resource.isSuccess()) {

                        val info = resource.data
                        if (info == null){
                            // A success with no data is reported the same way as an error.
                            rechargeResult.value = Pair(isFromLocal,resource.message.toString())
                            return@observe
                        }

                        //更新缓存数据
                        if (info.needUpdate == "1") {
                            // The stored request time is written before the cache is rewritten.
                            viewModelScope.launch(AppDispatchers.ioDispatcher) {
                                //记录上次请求时间
                                AppHelpers.putStringPreference(SettingsStore.prefs,"productReqTimeTemp",info.reqTimeTemp)

                                billerDao.insertBillerList(viewModelScope,info.infoList) {
                                    //新数据保存完成
                                    productDao.insertProduct(viewModelScope,info.infoList){
                                        val dd = billerDao.getBillerItems(viewModelScope, businessType)
                                        // The list is re-read off the main thread, so it is posted
                                        // back to Main before it is set on the LiveData.
                                        viewModelScope
                                            .launch(Dispatchers.Main) {
                                                //刷新完毕
                                                billers.value = dd
                                            }
                                    }
                                }
                            }
                        }



                    } else if (resource.isError()) {
                        rechargeResult.value = Pair(isFromLocal,resource.message.toString())
                    }
                }
            }
        }

    }


    /**
     * 查询话费账单
     */
    fun queryMobileBill(accountNo: String, billersId: String, rechargeType: String) {
        // An empty account or biller id clears the result instead of sending a query.
        if (billersId.isEmpty() || accountNo.isEmpty()) {
            mobileBill.value = null;return
        }

        try {
            queryJob?.cancel()
        } catch (e: Exception) {
            OLogger.error("kim->", "job cancel error  ${e.message}")
        }

        // viewModelScope runs on the main dispatcher, so the response can be set on mobileBill
        // directly.
        queryJob = viewModelScope.launch {
            val req = PhoneBillInfoReq(accountNo, billersId, rechargeType)

            val resp = rechargeRepository.queryMobileBill(req)
            mobileBill.value = resp
        }
    }

    /**
     * 查询产品列表
     */
    fun queryProductListWhitBillId(businessType: String,billersId: String) {

        viewModelScope.launch(AppDispatchers.ioDispatcher) {
            val datas = productDao.getProducts(businessType,billersId)
            withContext(Dispatchers.Main) {
                OLogger.error("rb->", "topup&&bill 读取数据库数据 成功 list size ${datas.size}")
                // Clears any loading indicator left over from an earlier call; this method never
                // shows one itself.
                hideLoading()

                billerProducts.value = Pair(billersId,datas)
            }
        }

    }

    //USSD列表
    fun airTimeUssd(businessType: String) {
        viewModelScope.launch {
            // Only "Bill" maps to the postpaid entrance; every other business type gets the
            // prepaid one.
            val req = UssdEntranceReq(if (businessType == "Bill")  "PostPaidUssd" else "PrePaidUssd")
            val resp = rechargeRepository.airTimeUssd( req)
            val temp = ArrayList<HomeAdapterBean>()
            // Each group that has services is flattened into a header row followed by one
            // USSD_ITEM row per service. For example, a group with 3 services gives 4 rows, with
            // showLine set to true, true and false. A group with a single service keeps that
            // service's own showLine value.
            resp?.data?.forEach {
                if (!it.serviceList.isNullOrEmpty()) {
                    temp.add(it)
                    val serviceListSize = it.serviceList?.size ?: 0
                    it.serviceList?.forEachIndexed { index, service ->
                        if (serviceListSize >1) {
                            service.showLine = index < serviceListSize - 1
                        }
                        temp.add(HomeAdapterBean(HomeModuleBean(null,null,null,"USSD_ITEM"),item = service))
                    }
                }
            }
            ussdModules.value = temp
        }
    }

    fun readPhoneFromIntent(intent: Intent?) {
        // A missing intent, missing data or missing parameter leaves an empty phone number.
        phoneNumber = intent?.data?.getQueryParameter("phone") ?: ""
        intent?.data?.getQueryParameter("biller")
    }

}
