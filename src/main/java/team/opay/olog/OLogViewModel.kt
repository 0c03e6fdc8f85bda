/*
 * Runs the two OLog network calls and exposes accepted responses as LiveData. checkLogUploadEnable
 * and login each wrap a call as LiveData and observe it forever, and a code-200 result is posted
 * to uploadEnableResult or loginResult. A failed or non-200 upload check falls back to login, and
 * the activity delegate answers a posted login by calling checkLogUploadEnable again.
 */
package team.opay.olog

import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Locale
import team.opay.olog.bean.LogUploadEnableRsp
import team.opay.olog.bean.OLogLoginRsp
import team.opay.olog.net.Status
import unnamed.AuthStorage
import unnamed.LogUploadEnableCall
import unnamed.LogUploadService
import unnamed.LoginResponseAdapter
import unnamed.ObserverAdapter
import unnamed.ResourceState

class OLogViewModel(val storage: AuthStorage, val repository: LogUploadService) {
    val loginResult = MutableLiveData<OLogLoginRsp?>()
    val uploadEnableResult = MutableLiveData<LogUploadEnableRsp?>()

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.getDefault())

    fun checkLogUploadEnable(opayPhone: String) {

        OLogger.debug("isLogUploadEnable"," opayPhone = $opayPhone")

        val call = LogUploadEnableCall(repository, opayPhone, repository.service)
        val liveData = call.asLiveData()
        liveData.observeForever(ObserverAdapter(liveData, { resource: ResourceState<LogUploadEnableRsp>? ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    val data = resource?.data
                    if (data?.code == 200) {
                        uploadEnableResult.postValue(data)
                    } else {
                        login()
                    }
                }
                Status.ERROR -> {
                    login()
                }
                else -> {
                }
            }
        }, 1))
    }

    fun login() {
        // Without both host authorization and phone, nothing is sent and loginResult is not
        // updated.
        if (storage.opayAuthorization.isNotEmpty() && storage.opayPhone.isNotEmpty()) {
            OLogger.debug("login"," oLogSettingsStorage.opayAuthorization = ***")

            val call = LoginResponseAdapter(repository, repository.service)
            val liveData = call.asLiveData()
            liveData.observeForever(ObserverAdapter(liveData, { resource: ResourceState<OLogLoginRsp>? ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        val data = resource?.data
                        // Non-200 logins are dropped without a retry.
                        if (data?.code == 200) {
                            loginResult.postValue(data)
                        }
                    }
                    else -> {
                    }
                }
            }, 1))
        }
    }
}
