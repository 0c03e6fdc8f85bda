/*
 * Implements every data getter the shared modules call. Each getter reads live, on every call,
 * from settings, package info, system services or stored attribution, and returns empty strings or
 * defaults where the app has no value. A logged-in user's data therefore appears as soon as
 * settings hold it, and the attribute map given to web pages is rebuilt from these same getters
 * each time. Events and performance traces are passed on to the app's own tracker and logger.
 */
package team.opay.pay.spi

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.appsflyer.AppsFlyerLib
import com.google.auto.service.AutoService
import java.util.Locale
import java.util.UUID
import team.opay.olocation.LocationCache
import team.opay.olog.OLogger
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.delegate.appsflyer.AdSetIdConversionDelegate
import team.opay.pay.pakistan.manager.LanguageManager
import team.opay.risk.RiskHelper
import team.opay.swarmfoundation.contacts.ABTestSwitcher
import team.opay.swarmfoundation.data.IBytedanceAppLog
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import team.opay.swarmfoundation.device.AuthUtil
import unnamed.AnalyticsTracker2
import unnamed.FreeData
import unnamed.PerformanceTrace
import unnamed.SettingsStore
import unnamed.isEmulator
import unnamed.isRootedDevice

/**
 * The app's answer to the shared modules (web container, message center, risk, analytics, network
 * headers) when they ask for the user, the device and the app: read from the logged-in user's
 * settings, the package, the device and the stored install attribution. Registered through
 * AutoService; ServiceHub keeps the one instance.
 */
@AutoService(ICombinationDataGenerator::class)
class CombinationDataGenerator : ICombinationDataGenerator {

    /**
     * Read on every use, so ConfigStorage must hold the application context before any getter
     * runs.
     */
    private val context: Context get() = ConfigStorage.getInstance().context

    /** One id per process, so the requests of one run can be told apart in the server logs. */
    private val processTraceId = UUID.randomUUID().toString()

    // --- IFunAttrMap ---
    override fun application(application: Application) {
    }

    /** The user attributes a whitelisted page reads (getUserInfo) and gets as cookies. */
    override fun attributeMap(application: Application, complete: (result: Map<String, Any?>) -> Unit) {
        // complete is called synchronously with a fresh map.
        complete(userAttributes())
    }

    // --- IBuildDataGenerator ---
    override fun os(): String = "Android ${Build.VERSION.RELEASE}"
    override fun brand(): String = Build.BRAND.orEmpty()
    override fun mcc(): String {
        val operator = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperator
        // The network operator string starts with the three-digit mobile country code, so "12345"
        // gives "123". No telephony service, or a shorter string, gives an empty result.
        return if (operator != null && operator.length >= 3) operator.substring(0, 3) else ""
    }
    override fun dma(): String = ""
    override fun language(): String = getLocale().language
    override fun model(): String = Build.MODEL.orEmpty()

    // --- ICityDataGenerator: the app serves one country and keeps no city ---
    override fun cityId(): String = ""
    override fun cityName(): String = ""
    /**
     * The country comes from LanguageManager's English locale, not from the device.
     */
    override fun localCode(): String = LanguageManager.englishLocale.country

    // --- IUserDataGenerator ---
    override fun token(): String = SettingsStore.getAccess()
    override fun uid(): String = SettingsStore.getUserId()
    override fun name(): String = SettingsStore.getUserName().orEmpty()
    /**
     * The role follows the stored access state, so it becomes guest as soon as hasAccess turns
     * false.
     */
    override fun role(): String = if (SettingsStore.hasAccess()) "user" else "guest"
    override fun phone(): String = SettingsStore.getPhone()
    /**
     * Email and avatar read plain string keys and fall back to empty.
     */
    override fun email(): String = SettingsStore.getString("key_user_email_name", "").orEmpty()
    override fun gender(): String = ""
    override fun avatar(): String = SettingsStore.getString("key_user_avatar", "").orEmpty()

    // --- IUserLocationGenerator ---
    override fun latitude(): String = LocationCache.getLastLocation()?.latitude?.toString().orEmpty()
    override fun longitude(): String = LocationCache.getLastLocation()?.longitude?.toString().orEmpty()

    // --- IDeviceDataGenerator ---
    override fun deviceId(): String = AuthUtil.getDeviceId(context)
    override fun platform(): String = "Android"
    override fun isVirtualDevice(): Boolean = isEmulator()
    override fun getBlackbox(): String = RiskHelper.getBlackbox()
    override fun smBlackbox(): String = ""
    override fun ipAddress(): String = ""
    override fun isRoot(): Boolean = isRootedDevice()

    // --- IAdvertisingDataGenerator ---
    override fun advId(): String = ""
    /**
     * Campaign and media source are whatever AdSetIdConversionDelegate's storage holds under its
     * keys, and empty until something is stored there.
     */
    override fun campaign(): String =
        AdSetIdConversionDelegate.settingsStorage.getString(AdSetIdConversionDelegate.KEY_AF_CAMPAIGN, "").orEmpty()
    override fun mediaSource(): String =
        AdSetIdConversionDelegate.settingsStorage.getString(AdSetIdConversionDelegate.KEY_AF_MEDIA_SOURCE, "").orEmpty()
    /**
     * Asks the AppsFlyer SDK on each call; a null id becomes empty.
     */
    override fun appsFlyerId(): String = AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty()

    // --- IAppDataGenerator ---
    override fun appId(): String = context.packageName
    override fun appName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()
    /**
     * Both are 0 or empty when the package cannot be found. versionCode is the deprecated int
     * form.
     */
    override fun versionCode(): Int = packageInfo()?.versionCode ?: 0
    override fun versionName(): String = packageInfo()?.versionName.orEmpty()
    override fun channel(): String = "google_play"
    override fun fcmToken(): String = SettingsStore.getString("fcm_token", "").orEmpty()
    override fun transparentLBgLogoId(): Int? = null
    override fun getLocale(): Locale = LanguageManager.getCurrentLocale()
    /**
     * Returns the same value for every call on this instance.
     */
    override fun traceId(): String = processTraceId

    // --- ICombinationDataGenerator ---
    override fun getOPayCreditMeName(): String = SettingsStore.getUserName().orEmpty()

    /**
     * Creates a new default config object on each call.
     */
    override fun getABAppLogConfig(): IBytedanceAppLog = IBytedanceAppLog()

    /** No experiment server is reachable: every switch keeps its default variant. */
    override fun <T : ABTestSwitcher<T>> getABSwitcher(clazz: Class<T>): T = clazz.getDeclaredConstructor().newInstance()

    /**
     * Both action overloads pass the same event name and pairs to AnalyticsTracker2.
     */
    override fun action(event: String, vararg params: Pair<String, Any>) {
        AnalyticsTracker2.trackEvent(event, *params)
    }

    override fun action(event: String, params: Array<out Pair<String, Any>>, isBytedance: Boolean, batch: Boolean) {
        AnalyticsTracker2.trackEvent(event, *params)
    }

    /**
     * No stored values are consulted, so the caller always gets def back.
     */
    override fun <T> getValue(event: String, def: T?): T? = def

    /** No free-data offer is known, so the loading page shows no tip. */
    override fun getFreeData(): FreeData = FreeData()

    override fun performanceTrace(trace: PerformanceTrace) {
        // Traces are only written to the debug log.
        OLogger.debug("performanceTrace", trace.toString())
    }

    /**
     * Web pages receive the same map that attributeMap gives.
     */
    override fun getUserInfo(application: Application): Any? = userAttributes()

    override fun saveSpData(application: Application, key: String, value: String) {
        // apply writes asynchronously, but a getSpData right after still sees the value, because
        // SharedPreferences update in memory first.
        application.getSharedPreferences(WEB_CACHE, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    /**
     * Returns null for a key that was never saved.
     */
    override fun getSpData(application: Application, key: String): String? =
        application.getSharedPreferences(WEB_CACHE, Context.MODE_PRIVATE).getString(key, null)

    /**
     * A LinkedHashMap keeps this key order. The getters run on each call, so the map reflects the
     * current login.
     */
    private fun userAttributes(): Map<String, Any?> = linkedMapOf(
        "token" to token(),
        "uid" to uid(),
        "name" to name(),
        "phone" to phone(),
        "deviceId" to deviceId(),
        "appId" to appId(),
        "versionName" to versionName(),
        "versionCode" to versionCode(),
        "platform" to platform(),
        "language" to language(),
    )

    /**
     * getPackageInfo with int flags is deprecated on newer APIs. A missing package yields null
     * rather than an exception.
     */
    @Suppress("DEPRECATION")
    private fun packageInfo() = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    private companion object {
        /** The pages' saveCache / getCache store. */
        const val WEB_CACHE = "web_page_cache"
    }
}
