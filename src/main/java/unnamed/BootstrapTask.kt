package unnamed

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.g
import androidx.appcompat.app.h
import androidx.profileinstaller.c
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import team.opay.pay.message.api.IMessageUploadParams
import team.opay.swarmfoundation.data.ICombinationDataGenerator

/**
 * Startup work chosen by taskId: 0 locales, 1 schedules 2, 2 profile install, anything else
 * message params upload.
 */
class BootstrapTask(val context: Context, val taskId: Int) : Runnable {
    @SuppressLint("RestrictedApi")
    override fun run() {
        when (taskId) {
            0 -> {
                // On API 33+ the locale holder service's enabled state marks whether stored
                // locales were already moved to the system.
                if (Build.VERSION.SDK_INT >= 33) {
                    val activityClass = ComponentName(
                        context,
                        "androidx.appcompat.app.AppLocalesMetadataHolderService"
                    )
                    val enabled: Int = context.packageManager.getComponentEnabledSetting(
                        activityClass )
                    if (enabled != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        // 第一次启动 Application 或者没有注册这个服务。
                        val currentDelegateLocales: LocaleListHolder =
                            if (BuildVersionCheck.isAtLeastT()) {
                                // >= T
                                var localeManager: Any? = null
                                // Uses the first delegate whose context is still alive; stale
                                // references are skipped.
                                for (delegateRef in g.g_2) {
                                    val delegateContext = delegateRef.get()?.d() ?: continue
                                    localeManager = delegateContext.getSystemService(Context.LOCALE_SERVICE)
                                    break
                                }
                                if (localeManager != null) {
                                    LocaleListHolder(PlatformLocaleList(g.b.a(localeManager)))
                                } else {
                                    LocaleListHolder.EMPTY
                                }
                            } else {
                                g.c ?: LocaleListHolder.EMPTY
                            }
                        // Stored locales are applied only when the system holds none, so a user's
                        // system-level choice is never overwritten.
                        if (currentDelegateLocales.impl.isEmpty()) {
                            val storedLocales = h.b(context)
                            val localeManager =
                                context.getSystemService(Context.LOCALE_SERVICE)
                            if (localeManager != null) {
                                g.b.b(
                                    localeManager,
                                    g.a.a(storedLocales)
                                )
                            }
                        }
                        // Enabling the service marks the sync as done so it does not run again;
                        // DONT_KILL_APP keeps the process alive.
                        context.packageManager.setComponentEnabledSetting(
                            activityClass,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                // Set on every API level once this step has run.
                g.f_3 = true
            }
            1 -> {
                // A single-thread executor whose core size is 0, so its thread is not kept after
                // task 2 finishes.
                ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue()).execute(
                    BootstrapTask(context, 2)
                )
            }
            2 -> {
                c.b(
                    context, SyncExecutor(16), c.a, false
                )
            }
            else -> {
                val iCombinationDataGenerator = ServiceHub.getService(ICombinationDataGenerator::class.java)
                val mergeRequestParams: HashMap<String, Any?> = hashMapOf()
                // Sent as an empty list; only the merge and header maps are filled here.
                val sendParams: MutableList<*> = ArrayList<Any?>()
                val headParams: HashMap<String, Any?> = hashMapOf()

                mergeRequestParams.put("phone", AppPreferences().getPhone())
                mergeRequestParams.put("platform", iCombinationDataGenerator?.platform())
                mergeRequestParams.put("appId", iCombinationDataGenerator?.appId())
                mergeRequestParams.put("deviceId", iCombinationDataGenerator?.deviceId())
                // userId and the header values default to "" when the generator is missing; other
                // fields may be null.
                mergeRequestParams.put("userId", iCombinationDataGenerator?.uid() ?: "")
                mergeRequestParams.put(
                    "language", iCombinationDataGenerator?.getLocale()?.language
                )
                headParams["platform"] = iCombinationDataGenerator?.platform() ?: ""
                headParams["versionName"] = iCombinationDataGenerator?.versionName() ?: ""
                headParams["cityName"] = iCombinationDataGenerator?.cityName() ?: ""
                val iMessageUpload = ServiceHub.getService(IMessageUploadParams::class.java)
                val mixParams = iMessageUpload?.getUploadMessageParams(context)
                AppExecutors().executor.execute(
                    MessageParamsUploadTask(
                        mixParams, sendParams, mergeRequestParams, headParams, context
                    )
                )
            }
        }
    }
}
