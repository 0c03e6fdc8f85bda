/*
 * Hosts a web page and answers named calls from its scripts with native actions. Before the base
 * onCreate runs, a title found in the launching URI's query is packed into the intent's "web_data"
 * extra. After that, each registerFunction handler parses its JSON payload and then starts
 * screens, posts to event buses, writes settings, or sends values back by loading javascript URLs
 * into the fragment's WebView. The timeout handler and onActivityResult share request code 193, so
 * a confirmed timeout screen reloads the page.
 */
package team.opay.pay.pakistan.module.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import com.google.gson.Gson
import com.obtavio.webview.WebFoundationActivity
import com.obtavio.webview.WebFoundationData
import org.json.JSONObject
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.module.account.register.TakeIdCardShowActivity
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.kyc.Kyc2UpdateTransparentEntranceActivity
import team.opay.pay.pakistan.module.kyc.KycUpdateActivity
import team.opay.pay.pakistan.module.payment.RegisterTokenTimeOutActivity
import team.opay.pay.pakistan.module.payment.SendSms
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.livedata.LiveDataBus as EventLiveDataBus
import unnamed.Analytics2
import unnamed.CardApplyEvent
import unnamed.SettingsStore
import unnamed.ToastUtils

/**
 * WebView native communication
 */
open class PakistanWebFoundationActivity : WebFoundationActivity<WebFoundationData>() {

    /**
     * The WebView reloads only for a RESULT_OK from request 193. registerTokenTimeOut chooses 193
     * when its payload has reload "1", and results for 192 fall through untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && requestCode == 193) {
            //Reload
            fragment?.let { it.view?.findViewById<WebView>(R.id.webViewFoundation)!!.reload() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The title is read only when dataString contains "titleStr". A parse failure or a missing
        // parameter yields "", so "...?titleStr=Help" gives "Help" and "...?titleStr" gives "".
        val uriStr: String? = intent.dataString
        val titleStr = if (!uriStr.isNullOrEmpty()) {
            if (uriStr.contains("titleStr")) {
                try {
                    val uri = Uri.parse(uriStr)
                    uri.getQueryParameter("titleStr") ?: ""
                } catch (e: Exception) {
                    ""
                }
            } else ""
        } else ""

        // This runs before super.onCreate so the base class finds the fixed title in the extra.
        // When the title is empty the intent is left as it was.
        if (titleStr.isNotEmpty()) {
            val webFoundationData = WebFoundationData(intent.dataString ?: "")
            webFoundationData.changeableTitle = false
            webFoundationData.title = titleStr
            intent.putExtra("web_data", webFoundationData)
        }

        super.onCreate(savedInstanceState)

        // openUrl is stored for use after login. Login then starts in a new, cleared task, which
        // removes this screen and the rest of its task stack.
        registerFunction("webOpenLogin") {
            it.functionData?.let {
                val jsonObject = JSONObject(it)
                val openUrl = jsonObject.optString("openUrl")
                SettingsStore.setTargetLauncherUrl(openUrl)
                Intent(this, LoginActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }.run { startActivity(this) }
            }
        }
        registerFunction("copyToEdit") {
            //Copy to edittext to call,Here, the login page directly adopts the method of publish and subscribe
            it.functionData?.let {
                val jsonObject = JSONObject(it)
                val phoneNumber = jsonObject.optString("phoneNumber")
                // The login page subscribes to this bus value to fill its phone field.
                LiveDataBus.loginCopyToEdittext().value = phoneNumber
                ToastUtils.show(this, getString(R.string.copy_success))
            }
        }
        registerFunction("shareToSystem") {
            it.functionData?.let {
                val jsonObject = JSONObject(it)
                val content = jsonObject.optString("content")

                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, content)
                // A missing share handler is swallowed, so the page simply stays as it is.
                try {
                    startActivity(Intent.createChooser(intent, ""))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }

        registerFunction("sendSms") {
            it.functionData?.let {
                // The payload is mapped onto SendSms. Its phone goes into an smsto: URI and its
                // content into the sms_body extra.
                val sms = Gson().fromJson(it, SendSms::class.java)

                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_VIEW
                sendIntent.type = "text/plain"
                sendIntent.data = Uri.parse("smsto:" + sms.phone)
                sendIntent.putExtra("sms_body", sms.content)
                try {
                    startActivity(Intent.createChooser(sendIntent, ""))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }

        registerFunction("confirmInfo") {
            it.functionData?.let {
                // Any non-null payload opens the ID card screen. The payload's contents are not
                // read.
                TakeIdCardShowActivity.start(this, false)
            }
        }

        // The stored register_token, or an empty string when none is stored, is passed to the
        // page's getRefreshToken script function.
        registerFunction("getRefreshToken") {
            fragment?.view?.findViewById<WebView>(R.id.webViewFoundation)?.apply {
                loadUrl("javascript:getRefreshToken('${SettingsStore.prefs.getString("register_token", "") ?: ""}')")
            }
        }
        registerFunction("registerTokenTimeOut") {
            it.functionData?.let {
                val jsonObject = JSONObject(it)
                val reload = jsonObject.optString("reload")
                val ok = reload == "1"
                // 193 makes onActivityResult reload the page
                startActivityForResult(
                    Intent(this, RegisterTokenTimeOutActivity::class.java),
                    if (ok) 193 else 192
                )
            }
        }

        registerFunction("applyCardResult") {
            it.functionData?.let {
                val jsonObject = JSONObject(it)
                // optBoolean yields false when "result" is absent, so that case closes the page
                // without saving a status.
                val hasApplied = jsonObject.optBoolean("result")
                Analytics2.trackEvent("card_Apply_result_check_click")
                // On success the status is saved and a CardApplyEvent is posted before the main
                // screen opens.
                if (hasApplied) {
                    SettingsStore.setApplyCardStatus("SUCCESS")
                    val cardApplyEvent = CardApplyEvent()
                    EventLiveDataBus.getLiveData(CardApplyEvent::class.java)
                        .postValue(cardApplyEvent)
                    PakistanMainActivity.launch(this)
                } else {
                    finish()
                }
            }
        }

        // These handlers ignore functionData and open the matching KYC screen on every call.
        registerFunction("updateKyc1") {
            startActivity(Intent(this, KycUpdateActivity::class.java))
        }
        registerFunction("updateKyc2") {
            startActivity(Intent(this, Kyc2UpdateTransparentEntranceActivity::class.java))
        }

        // SettingsStore.ibanNo is sent to the page's ibanNo script function.
        registerFunction("ibanNo") {
            fragment?.view?.findViewById<WebView>(R.id.webViewFoundation)?.apply {
                loadUrl("javascript:ibanNo('${SettingsStore.ibanNo}')")
            }
        }

        // The reply is always "1", whatever the page sends.
        registerFunction("isFenja") {
            fragment?.view?.findViewById<WebView>(R.id.webViewFoundation)?.apply {
                loadUrl("javascript:isFenja('1')")
            }
        }
    }

}
