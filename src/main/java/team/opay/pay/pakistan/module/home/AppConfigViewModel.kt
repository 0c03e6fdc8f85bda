/*
 * Loads app configuration and register-group data and signals when both the data and a ready delay
 * are done. obtainAppConfig starts the delay and the fetch side by side. The config request runs
 * detached on the injected scope and stores its result through AppConfigStore and TimeManager. The
 * register-group result is awaited and kept in registerGroup before configLiveData posts true.
 * mergedLiveData joins configLiveData and readyLiveData through combineLatest.
 */
package team.opay.pay.pakistan.module.home

import android.os.Build
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import team.opay.pay.pakistan.module.account.bean.RegisterGroupBean
import team.opay.pay.pakistan.util.TimeManager
import team.opay.pay.pakistan.util.combineLatest
import unnamed.ApiResponse
import unnamed.ApiService
import unnamed.AppConfigRsp
import unnamed.AppConfigStore
import unnamed.AppDispatchers

@HiltViewModel
class AppConfigViewModel @Inject constructor(private val apiService: ApiService, private val scope: CoroutineScope) :
    ViewModel() {

    /**
     * Stays null unless the registerLogin response has code "00000". It is set before
     * configLiveData posts, so observers of that signal can read it.
     */
    var registerGroup: RegisterGroupBean? = null

    private val configLiveData = MutableLiveData<Boolean>()
    // Not read anywhere in this class
    private val extraLiveData = MutableLiveData<Boolean>()
    private val readyLiveData = MutableLiveData<Boolean>()
    val mergedLiveData = configLiveData.combineLatest(readyLiveData)

    fun obtainAppConfig() {
        // The async child is never awaited, so the delay and obtainAppConfigInfo run concurrently
        // inside this launch.
        viewModelScope.launch {
            async {
                markReadyAfterDelay()
            }
            obtainAppConfigInfo()
        }
    }

    suspend fun obtainAppConfigInfo() {
        // This runs on the injected scope without being joined, so configLiveData can post before
        // the config is applied, and the request is not cancelled with viewModelScope.
        scope.launch(AppDispatchers.io) {
            requestAppConfigInfo()
        }
        VersionManager.checkUpdate(scope, apiService)
        // Awaiting right away makes this a plain suspending call. A null result, from a timeout or
        // an error, leaves registerGroup unchanged.
        val registerGroupRsp = viewModelScope.async {
            requestRegisterGroup()
        }.await()
        if (registerGroupRsp?.code == "00000") {
            registerGroup = registerGroupRsp.data
        }
        // Posted whether the register request succeeded, failed or timed out.
        configLiveData.postValue(true)
    }

    private suspend fun requestAppConfigInfo() {
        var appConfigTabRsp: ApiResponse<AppConfigRsp>? = null
        try {
            val response = apiService.getAppConfig()
            appConfigTabRsp = response
        } catch (e: Exception) {

        }
        // A thrown request leaves the response null, which applyAppConfig ignores.
        withContext(AppDispatchers.main) {
            applyAppConfig(appConfigTabRsp)
        }
    }

    private fun applyAppConfig(appConfigTabRsp: ApiResponse<AppConfigRsp>?) {
        if (appConfigTabRsp == null || appConfigTabRsp.code != "00000") {
            return
        }

        // Empty zone strings are skipped. TimeZone.getTimeZone falls back to GMT for unknown IDs
        // instead of throwing.
        appConfigTabRsp.data?.timeZone?.let {
            if (it.isNotEmpty()) {
                try {
                    TimeManager.timeZone = TimeZone.getTimeZone(it)
                } catch (e: Exception) {

                }
            }
        }

        appConfigTabRsp.data?.let {
            AppConfigStore.cachedConfig = it
            // The in-memory cache and the "config" preference are both replaced, the preference
            // holding the data as Gson JSON.
            AppConfigStore.prefs.edit { putString("config", AppConfigStore.gson.toJson(it)) }
        }
    }

    private suspend fun requestRegisterGroup(): ApiResponse<RegisterGroupBean>? {
        return withContext(viewModelScope.coroutineContext + AppDispatchers.io) {
            // The 5-second timeout returns null from this call, the same as a failed
            // registerLogin request.
            withTimeoutOrNull(5 * 1000L) {
                var codeRsp: ApiResponse<RegisterGroupBean>? = null
                try {
                    codeRsp = apiService.registerLogin()
                } catch (e: Exception) {
                }
                return@withTimeoutOrNull codeRsp
            }
        }
    }

    private suspend fun markReadyAfterDelay() {
        // On Android 12 (API 31) and newer, ready posts after 2350 ms; on older versions it posts
        // at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            delay(2350)
        }
        readyLiveData.postValue(true)
    }

}
