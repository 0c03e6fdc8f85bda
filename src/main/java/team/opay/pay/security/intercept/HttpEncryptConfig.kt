/*
 * A/B switch whose needEncrypt field, defaulting to true, decides whether EncryptInterceptor
 * encrypts, with a debug-only local setting that can force encryption off.
 */
package team.opay.pay.security.intercept

import org.json.JSONObject
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.swarmfoundation.contacts.ABTestSwitcher

class HttpEncryptConfig : ABTestSwitcher<HttpEncryptConfig>(){
    companion object{
        /**
         * Evaluated once per process, so a change to debugEnabled or "disableSecurity" takes
         * effect only after a restart. It is true only when both are on.
         */
        val isDisableEncryptByDev by kotlin.lazy {
            ConfigStorage.getInstance().debugEnabled && ConfigStorage.getInstance().getSetting(false, "disableSecurity") == true
        }
    }
    val needEncrypt = true
    override fun featureName(): String = "ng_feature_http_encrypt_config"
    override fun defaultValue(): JSONObject = JSONObject().apply {
        put("needEncrypt", needEncrypt)
    }
    override val value: HttpEncryptConfig
        get() = super.get()
}
