/*
 * Shows the launch splash, records a launch analytics event, then sorts the runtime into a
 * security code before any config is fetched. In onCreate, code 1 finishes silently and code 2
 * opens NoSafeActivity, whose result finishes this screen through onActivityResult. Any other code
 * asks AppConfigViewModel for app config. Each value from mergedLiveData runs goToGuide, which
 * picks the next screen and finishes. On Android 12+ the system splash API is used, unless the
 * activity was started through launch(); in that case the layout's own full-screen background is
 * shown instead.
 */
package team.opay.pay.pakistan.module.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.olocation.Utils
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivitySplashBinding
import team.opay.pay.pakistan.module.account.register.RegisterLoginInputActivity
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import unnamed.Analytics2
import unnamed.ContainerOwner
import unnamed.EnvChecker
import unnamed.MainLauncher
import unnamed.SettingsStore
import unnamed.SplashScreenHelper
import unnamed.StartupIdleHandler
import unnamed.StatusBarUtil
import unnamed.ViewUtils
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class PakistanSplashActivity : Hilt_PakistanSplashActivity<PakistanActivitySplashBinding>(), ContainerOwner {


    /**
     * Read lazily because the intent is only reachable once the activity exists. A null intent or
     * a missing extra gives false, which selects the system splash path on Android 12+.
     */
    private val isUseBg by lazy {
        intent?.getBooleanExtra(KEY_IS_USE_BG, false) ?: false
    }
    private val appConfigViewModel: AppConfigViewModel by viewModels()

    //splash是否展示的标记
    private var keepOnScreenCondition = true


    companion object {
        const val KEY_IS_USE_BG = "is_use_bg"
        /**
         * Request code for NoSafeActivity. onActivityResult finishes this activity whenever a
         * result comes back under it.
         */
        const val NO_SAFE = 432

        /**
         * Restarts the flow at this splash. NEW_TASK with CLEAR_TASK drops the current task, and
         * the extra makes onCreate skip the system splash and draw the layout background. A null
         * context does nothing.
         */
        fun launch(context: Context?) {
            context?.let {
                val intent = Intent(it, PakistanSplashActivity::class.java)
                intent.putExtra(KEY_IS_USE_BG, true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                it.startActivity(intent)
            }
        }
    }
    override fun needContainer() = false

    /**
     * Routing order: a stored access token goes to TokenTimeOutActivity first, then a group B plan
     * goes to RegisterLoginInputActivity, and anything else opens the guide. A null registerGroup
     * counts as not B. registerGroup is copied to MainLauncher before any branch runs.
     */
    private fun goToGuide() {
        MainLauncher.registerGroup = appConfigViewModel.registerGroup
        if (SettingsStore.access.isNotEmpty()) {
            TokenTimeOutActivity.start(this)
        }else if(appConfigViewModel.registerGroup?.isGroupBPlan()?: false){
            RegisterLoginInputActivity.start(this, appConfigViewModel.registerGroup)
        }else{
            startActivity(Intent(this, PakistanSplashGuideActivity::class.java))
        }
        finish()
    }


    private fun showNoSafeDialog() {
        // Dismissing the dialog by any means finishes the splash.
        ViewUtils.showDialog(this, OneButtonDialog.create(OneButtonDialogData("", getString(R.string.safety_dialog_hit), getString(R.string.qBqHXVmpgj))).apply {
            onDismiss = {
                this@PakistanSplashActivity.finish()
            }
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        MainLauncher.launchedFlag = true
        //安卓12使用统一的splash api
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !isUseBg) {
            // Installed before super.onCreate. The keep-on-screen lambda reads the field each time
            // it is asked, so it follows later writes to keepOnScreenCondition.
            val splashScreen = SplashScreenHelper(this)
            splashScreen.instance.install()
            //保持启动屏存在
            splashScreen.instance.setKeepOnScreenCondition { keepOnScreenCondition }
        }
        super.onCreate(savedInstanceState)
        // This is the relaunch path with no system splash, so the layout paints its own white
        // background and full-screen image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isUseBg) {
            StatusBarUtil.setFullscreen(this, true)
            binding.container.setBackgroundColor(getColor(R.color.white))
            binding.ivBg.visibility=View.VISIBLE
        }

        //埋点
        Analytics2.trackEventFireWithStatistics(
            "COMMON_splash_show", "pk_pn" to (packageName ?: ""),
            "country" to Locale.getDefault().country,
            "time_zone" to TimeZone.getDefault().id, "pk_md5" to EnvChecker.getSignatureMd5(this),
            "pk_debug" to ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0).toString()
        )

        //调整至闲时处理
        try {
            // Defers startup work until the main queue goes idle. If registering the handler
            // throws, Utils is initialised immediately instead.
            Looper.myQueue().addIdleHandler(StartupIdleHandler(this))
        } catch (e: Exception) {
            Utils.initialize(this)
        }


        //检测模拟器、签名与root环境
        val security = try {
            // Codes are 0 to proceed, 1 to finish silently and 2 to show the no-safe screen. The
            // emulator check is tested first and wins over the signature and root checks.
            when {
                EnvChecker.isEmulator() -> {
                    Analytics2.trackEvent("isEmulatorAbsolutely")
                    1
                }

                else -> {
                    // The signature is read through the ConfigStorage context. A case-insensitive
                    // match with any listed digest leads on to the root check, and any other value
                    // yields 1.
                    val sign = EnvChecker.getSignatureMd5(ConfigStorage.getInstance().context)

                    when {
                        sign.isEmpty() ||
                                sign.equals(
                                    "d6e8f0fff6bca932c8619663a03de498",
                                    ignoreCase = true
                                ) ||
                                sign.equals(
                                    "678E9C6BDF6C910059443DECE4EAAAD4",
                                    ignoreCase = true
                                ) ||
                                sign.equals(
                                    "4C71A48F53EF97141797E79502F1F540",
                                    ignoreCase = true
                                ) ||
                                sign.equals(
                                    "9204AACE074FC833BFCA6FA6987EBF9D",
                                    ignoreCase = true
                                ) ->
                            when {
                                // Root is checked only after the signature is accepted; a rooted
                                // device yields 2.
                                EnvChecker.isRooted() -> {
                                    Analytics2.trackEvent(
                                        "isDeviceRooted"
                                    )
                                    2
                                }
                                else -> 0
                            }
                        else -> {
                            Analytics2.trackEvent("isErrorSignatureMD5")
                            1
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception during the checks yields 0, so config loading still goes ahead.
            0
        }

        when (security) {
            1 -> this.finish()
            //发现非安全环境：弹框通知用户，关闭本应用
            2 -> startNoSafe()
            //检测为安全的环境后，再取app_config配置
            else -> {
                // This is the only branch that requests config.
                appConfigViewModel.obtainAppConfig()
            }
        }

        // The observer is registered whatever the security code. goToGuide runs for every emitted
        // value, but with codes 1 and 2 no config request is made here.
        appConfigViewModel.mergedLiveData.observe(this){
            goToGuide()
        }
    }


    private fun startNoSafe() {
        startActivityForResult(Intent(this, NoSafeActivity::class.java), NO_SAFE)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        super.onActivityResult(requestCode, resultCode, intent)
        // Any result code, including a cancel, closes the splash.
        if (requestCode == NO_SAFE) {
            finish()
        }
    }


}
