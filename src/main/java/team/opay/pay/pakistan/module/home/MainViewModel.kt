/*
 * Holds the home screen's tab state and runs its background work: refreshing the signed-in user's
 * profile, refreshing the device location, and loading the supported bank list into an in-memory
 * holder and a file cache. Both network results go through ObserveUtils.observeOnce, so each
 * response is handled a single time. The location refresh tries the stored fix first, then an
 * 8-second coroutine lookup, then the system's last known fixes, and clears OLocation's callback
 * lists under its lock afterwards. A static helper checks notification permission for the running
 * API level and uses two preference counters to decide whether to show a permission dialog.
 */
package team.opay.pay.pakistan.module.home

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import team.opay.olocation.OLocation
import team.opay.olog.OLogger
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.module.account.login.UserInfoRepository
import team.opay.pay.pakistan.module.home.bean.BottomTabBean
import team.opay.pay.pakistan.module.home.dialog.NotificationPermissionDialog
import team.opay.pay.pakistan.module.payment.GetSupportBankListAction
import team.opay.pay.pakistan.module.payment.PaymentRepository
import team.opay.pay.pakistan.util.CacheFileUtil
import team.opay.pay.pakistan.util.getLocationOnce
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import unnamed.AppAccessHelper
import unnamed.AppConfigStore
import unnamed.AppHelpers
import unnamed.ColorCompat
import unnamed.LoadingViewModel
import unnamed.LoginManager
import unnamed.NotificationChecker
import unnamed.ObserveUtils
import unnamed.SupportBankHolder
import unnamed.screenWidth

@HiltViewModel
class MainViewModel @Inject constructor(private val app: Application, val userInfoRepository: UserInfoRepository, val paymentRepository: PaymentRepository):LoadingViewModel(paymentRepository) {
    @JvmField
    val tabEvent = MutableLiveData<String>()

    /**
     * The order of entries sets the tab positions; bottomTabRewardIndex searches this list by tag.
     */
    @JvmField
    val bottomTabs = arrayListOf<BottomTabBean>()

    /**
     * Fragments for the tabs; entries may be null.
     */
    @JvmField
    var tabList = arrayListOf<Fragment?>()

    /**
     * Returns at once when the app is not authorized. On a successful response with data, it
     * passes the profile to LoginManager.handleLoginSuccess with true, then sets userInfoEvent to
     * Unit so observers can reload. Failures and empty data are ignored.
     */
    fun fetchUserInfo() {
        if(!AppConfigStore.isAuthorized()){
            return
        }

        ObserveUtils.observeOnce(userInfoRepository.getUserInfo()) { wo ->
            if (wo?.isSuccess() == true) {

                wo.data?.let {
                    LoginManager.handleLoginSuccess(it,true)

                    LiveDataBus.userInfoEvent().value = Unit

                }
            }
        }


    }
    /**
     * Uses the stored fix as a trigger only. When it is usable, a fresh update is requested and
     * all listeners are removed on the first result. Otherwise a one-time lookup with fallbacks
     * runs in viewModelScope.
     */
    fun updateLocation(){
        val location = OLocation.getLocation()

        OLogger.error("main", "location=======" + location?.latitude+" "+location?.latitude)

        // A fix counts as usable only if both coordinates are strictly positive. For example,
        // latitude 24.8 with longitude 67.0 skips to the else branch, while a null fix or 0.0 for
        // either coordinate starts the lookup.
        if (location == null || !(location.latitude > 0) || !(location.longitude > 0)) {

            OLogger.error("main", "mainViewModel.checkLocation()=======")

            viewModelScope.launch {
                //获取定位
                val locations = withTimeoutOrNull(8000L) {
                    getLocationOnce()
                }
                OLogger.error("mainLocation","olocation 获取到的location=$locations")

                if (locations == null) {

                    var locationbySystem :Location? =null

                    // Any exception here, such as a SecurityException from getLastKnownLocation,
                    // is swallowed and leaves locationbySystem null.
                    try {
                        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        val providers = lm.getProviders(true)
                        var l4: Location? = null
                        // Keeps the cached fix with the smallest accuracy radius among enabled
                        // providers; a 15 m fix replaces a 40 m one. Providers with no cached fix
                        // are skipped.
                        for (provider in providers) {
                            val l = lm.getLastKnownLocation(provider) ?: continue
                            if (l4 == null || l.accuracy < l4.accuracy) {
                                l4 = l
                            }
                        }
                        locationbySystem =  l4
                    } catch (ignore: Exception) {
                    }

                    OLogger.error("mainLocation","getLastLocation 获取到的location=$locationbySystem")

                    // Only a non-null fallback is passed to saveLocation; when both lookups fail,
                    // nothing is saved.
                    if(locationbySystem!=null){
                        OLocation.saveLocation(locationbySystem)
                    }
                }
                // Runs whether or not a fix was found, so pending callbacks are dropped once the
                // lookup ends. OLocation.lock is taken before the list's own monitor.
                synchronized(OLocation.lock) {
                    synchronized(OLocation.locationCallbacks) { OLocation.locationCallbacks.clear() }

                }
            }



        } else {
            // On the first delivered fix, both listener and callback lists are cleared and the
            // client stops updates, so the request acts as a one-shot refresh.
            OLocation.requestLocation { loc ->

                OLogger.error("main", "getLocationOnceBySync=======" + loc.latitude+" "+loc.latitude)
                synchronized(OLocation.lock) {
                    synchronized(OLocation.locationListeners) { OLocation.locationListeners.clear() }
                    synchronized(OLocation.locationCallbacks) { OLocation.locationCallbacks.clear() }
                }
                ObserveUtils.log("Removing location updates")
                try {
                    val client = OLocation.client
                    client?.removeLocationUpdates(OLocation.locationCallback)
                    OLocation.setLocationUpdating(false)
                } catch (ex: SecurityException) {
                    OLocation.setLocationUpdating(true)
                    ObserveUtils.log("Lost location permission. Could not remove updates. $ex")
                }
            }
        }

    }

    /**
     * Gives the position of the tab tagged REWARD in bottomTabs. It returns -1 when
     * AppAccessHelper is disabled or no tab has that tag; for example, with the reward tab third
     * in the list it returns 2.
     */
    val bottomTabRewardIndex: Int
        get() {
            if (!AppAccessHelper.isEnabled()) return -1
            for (i in bottomTabs.indices) {
                if (bottomTabs[i].tag == Tab.REWARD) {
                    return i
                }
            }
            return -1
        }

    /**
     * Waits 5 seconds before requesting; the wait ends early if viewModelScope is cancelled. Both
     * success and error results are accepted. Only a result that carries rows replaces
     * SupportBankHolder.supportBanks and is written to the file cache, so a null rows list keeps
     * the previous banks in memory.
     */
    fun getSupportBankList() {
        viewModelScope.launch {
            delay(5000)
            paymentRepository.let {
                ObserveUtils.observeOnce(GetSupportBankListAction(it).asLiveData()) { wo ->
                    if (wo?.isSuccess() == true || wo?.isError() == true) {
                        SupportBankHolder.supportBanks.apply {
                            wo.data?.rows?.let {
                                clear()
                                addAll(it)
                            }
                        }
                        wo.data?.rows?.let {
                            CacheFileUtil.savePaymentBankListCache(viewModelScope, it)
                        }
                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun showNotificationDialog(fragmentManager: FragmentManager, activity: FragmentActivity) {
            val checkPermission: Boolean
            val sdkInt = Build.VERSION.SDK_INT

            // API 33 and up checks the POST_NOTIFICATIONS runtime permission. API 24 to 32 asks
            // NotificationChecker. Older versions query AppOpsManager through reflection.
            checkPermission = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 (API 33)及以上：检查POST_NOTIFICATIONS权限
                ColorCompat.checkSelfPermission(
                    PakistanApplication.getAppContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            } else if (sdkInt >= Build.VERSION_CODES.N) {
                // 检查 Android 7.0 及以上版本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    NotificationChecker(PakistanApplication.getAppContext()).isEnabled
                } else {
                    true // 低版本不需要处理
                }

            } else {
                // Android 6.0及以下：检查AppOps权限
                val appOps = PakistanApplication.getAppContext()
                    .getSystemService(Context.APP_OPS_SERVICE)
                val uid = PakistanApplication.getAppContext().applicationInfo.uid
                val pkg = PakistanApplication.getAppContext().applicationContext.packageName

                try {
                    val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                    val checkOpNoThrowMethod = appOpsClass.getMethod(
                        "checkOpNoThrow",
                        Integer.TYPE,
                        Integer.TYPE,
                        String::class.java
                    )
                    // The hidden OP_POST_NOTIFICATION constant is read by reflection. Because the
                    // field is static, the argument passed to get is ignored.
                    val OP_POST_NOTIFICATION =
                        appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Int::class.java) as Int
                    val result = checkOpNoThrowMethod.invoke(appOps, OP_POST_NOTIFICATION, uid, pkg)
                    // The check passes only when the op mode equals MODE_ALLOWED. Any reflection
                    // failure falls into the catch block and counts as granted, so no dialog
                    // appears.
                    result as Int == AppOpsManager.MODE_ALLOWED

                } catch (e: Exception) {
                    if (ConfigStorage.getInstance().debugEnabled) {
                        e.printStackTrace()
                    }
                    // 默认返回true
                    true
                }

            }

            if (checkPermission) {
                return
            }



            val key_notice_dialog_frequency = "key_notice_dialog_frequency" // 通知弹窗最后次显示的周数
            val key_notice_total_count = "key_notice_total_count" // 通知弹窗总显示次数

            val prefs = AppConfigStore.prefs

            // Both counters are stored as strings with a default of "0"; a missing week and a
            // missing count both read as zero.
            val lastDialogWeek_String = prefs.getString(key_notice_dialog_frequency, "0")?:""
            val totalCount_String = prefs.getString(key_notice_total_count, "0")?:""
            val currentWeek = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)//当前周数
            val currentWeek2 = screenWidth
            val totalCount = totalCount_String.toIntOrNull() ?: 0
            var shouldShowDialog = false
            // For example, with a stored week of 12 and a count of 1, a call in week 13 saves week
            // 13, raises the count to 2 and shows the dialog. A second call in week 13 finds
            // matching weeks and shows nothing. Once the count reaches 3, no dialog shows again.
            if(totalCount < 3) {
                val lastDialogWeek = lastDialogWeek_String.toIntOrNull()
                if (lastDialogWeek == null || currentWeek != lastDialogWeek) {
                    val saveWeek = "${currentWeek}"
                    // The week and count are saved before the dialog appears, so a show is counted
                    // even if the user dismisses it straight away.
                    prefs.edit().putString(key_notice_dialog_frequency, saveWeek).apply()
                    val newTotalCount = "${totalCount_String.toInt() + 1}"
                    AppHelpers.putStringPreference(prefs, key_notice_total_count, newTotalCount)
                    shouldShowDialog = true
                }
            }
            if(shouldShowDialog){
                val notifyPermissionManager = NotificationPermissionDialog()
                // When invoked, on API 33 and up this asks for POST_NOTIFICATIONS through the
                // activity with request code 0. Below API 33 it opens the app's notification
                // settings screen instead.
                notifyPermissionManager.notNowCallback = {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                        val requestCode = 0
                        ActivityCompat.requestPermissions(activity,permissions,requestCode)
                    } else {
                        val context = PakistanApplication.getAppContext()
                        val intent = Intent()
                        try {
                            when {
                                sdkInt >= Build.VERSION_CODES.O -> {
                                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)
                                }

                                else -> {
                                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                    intent.putExtra("app_package", context.packageName)
                                    intent.putExtra("app_uid", context.applicationInfo.uid)
                                }
                            }

                            // NEW_TASK is required because the screen is started from the
                            // application context rather than an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            // If the notification settings screen cannot be opened, this falls
                            // back to the general settings screen. A second failure is only
                            // printed when debug is enabled in ConfigStorage.
                            try {
                                context.startActivity(Intent(Settings.ACTION_SETTINGS))
                            } catch (e: Exception) {
                                if (ConfigStorage.getInstance().debugEnabled) {
                                    e.printStackTrace()
                                    Log.e("NotifyPermissionManager", "kotlin.Unit")
                                }
                            }
                        }
                    }
                }



                notifyPermissionManager.show(fragmentManager, "NotificationPermissionDialog")
            }
        }
    }

}
