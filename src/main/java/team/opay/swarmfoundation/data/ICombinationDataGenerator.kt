package team.opay.swarmfoundation.data

import android.app.Application
import team.opay.swarmfoundation.contacts.ABTestSwitcher

import unnamed.FreeData
import unnamed.PerformanceTrace

/**
 * Data Generator
 *
 * ICombinationDataGenerator
 */
interface ICombinationDataGenerator
    : IFunAttrMap,
    IBuildDataGenerator,
    IAppDataGenerator,
    ICityDataGenerator,
    IUserDataGenerator,
    IUserLocationGenerator,
    IDeviceDataGenerator,
    IAdvertisingDataGenerator
{

    /**
     * currently bind OPay account
     * return currently bind OPay account
     */
    fun getOPayCreditMeName(): String

    /**
     * get bytedance data
     * @return bytedance data
     */
    fun getABAppLogConfig(): IBytedanceAppLog

    /**
     * get AB testing params
     * @return AB testing params
     */
    fun <T : ABTestSwitcher<T>> getABSwitcher(clazz: Class<T>): T

    /**
     * Action
     * [event] event name
     * [params] event props
     */
    fun action(event: String, vararg params: Pair<String, Any>)

    /**
     * Action
     * [event] event name
     * [params] event props
     * [isBytedance] bytedance
     * [batch] batch convert
     */
    fun action(event: String, params: Array<out Pair<String, Any>>, isBytedance: Boolean, batch: Boolean)

    /**
     * get value from event cache
     */
    fun <T> getValue(event: String, def: T?) :T?

    /**
     * free data
     */
    fun getFreeData(): FreeData

    /**
     * performance trace
     */
    fun performanceTrace(trace: PerformanceTrace)

    /**
     * the user's info that a whitelisted web page may read
     */
    fun getUserInfo(application: Application): Any?

    /**
     * a web page's cached value ("saveCache" / "getCache")
     */
    fun saveSpData(application: Application, key: String, value: String)

    fun getSpData(application: Application, key: String): String?
}
