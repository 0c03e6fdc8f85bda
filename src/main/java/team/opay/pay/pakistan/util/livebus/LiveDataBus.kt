/*
 * Keeps named BusLiveData channels in three separate string-keyed maps. A channel is created the
 * first time its key is requested, and the same instance is returned after that. Typed accessors
 * cover the login copy, payment success and user info events, while the public key constants are
 * used with getChannel(key) on the general bus.
 */
package team.opay.pay.pakistan.util.livebus

import team.opay.KeepNoProguard

object LiveDataBus : KeepNoProguard {

    private const val COPY_TO_EDITTEXT_EVENT = "login_copy_to_edittext_event"

    private val appCacheLivedata by lazy {
        linkedMapOf<String, BusLiveData<Any>>()
    }

    private val paymentCacheLivedata by lazy {
        linkedMapOf<String, BusLiveData<Any>>()
    }

    private val bus by lazy {
        linkedMapOf<String, BusLiveData<Any>>()
    }


    /**
     * Dropping the entry makes the next paymentSuccess() return a fresh channel. Observers still
     * attached to the old instance no longer receive values posted through the new one.
     */
    fun cleanPaymentSuccessBusCache() {
        paymentCacheLivedata.remove(PAY_SUCCESS_EVENT)
    }


    /**
     * The cast is unchecked: every channel is stored as BusLiveData<Any>, so two callers using one
     * key with different T share a single instance.
     */
    fun <T> getChannel(key: String): BusLiveData<T> {
        return bus.getOrPut(key) {
            BusLiveData()
        } as BusLiveData<T>
    }

    fun <T> getChannel(map: MutableMap<String, BusLiveData<Any>>, key: String): BusLiveData<T> {
        return map.getOrPut(key) {
            BusLiveData()
        } as BusLiveData<T>
    }

    fun loginCopyToEdittext(): BusLiveData<String> {
        return getChannel(appCacheLivedata, COPY_TO_EDITTEXT_EVENT)
    }

    private const val PAY_SUCCESS_EVENT = "pay_success_event"

    fun paymentSuccess(): BusLiveData<String> {
        return getChannel(paymentCacheLivedata, PAY_SUCCESS_EVENT)
    }

    const val PAY_SUCCESS_UPDATE_BENEFICIARIES = "update_beneficiaries_success_event"

    /**
     * 刷新卡信息
     */
    const val CARD_UPDATE = "card_update"

    /**
     * 修改省份信息
     */
    const val CHOOSE_PROVINCE_EVENT: String = "choose_province_event"

    /**
     * 修改地址信息
     */
    const val CHOOSE_ADDRESS_EVENT: String = "choose_address_event"

    /**
     * 刷新零钱计划
     */
    const val SAVING_PLAN_UPDATE = "saving_plan_update"

    /**
     * 刷新订单详情
     */
    const val REFRESH_ORDER_DETAIL = "refresh_order_detail"

    /**
     * 用戶信息更新
     */
    private const val USERINFO = "userInfoEvent"

    fun userInfoEvent(): BusLiveData<Unit> {
        return getChannel(appCacheLivedata, USERINFO)
    }
}
