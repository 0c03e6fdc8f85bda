/*
 * Initialises the Facebook SDK when the application starts and asks it once for a deferred app
 * link. When a link arrives, it is logged, reported and saved in settings so the main activity can
 * open it later; nothing is launched here. The intent built from the link is used only to check
 * that some activity in this app can handle the URI.
 */
package team.opay.pay.pakistan.delegate

import android.app.Application
import android.content.Intent

import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.auto.service.AutoService

import team.opay.olog.OLogger
import team.opay.pay.pakistan.SchemeDispatchActivity
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import team.opay.swarmfoundation.frame.ApplicationDelegate

import unnamed.ServiceHub
import unnamed.SettingsStore

@AutoService(ApplicationDelegate::class)
class FaceBookApplicationDelegate : ApplicationDelegate() {

    companion object {
        /**
         * A null data value, meaning no deferred link, leaves everything unchanged.
         */
        fun dispatchDeferredLink(application: Application, data: AppLinkData?) {
            data?.apply {
                OLogger.debug("dispatch_url",targetUri.toString())
                ServiceHub.getService(ICombinationDataGenerator::class.java)?.action("facebook_deferred_url", "url" to targetUri.toString())


                val intent = Intent()

                intent.data = targetUri

                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                intent.setPackage(application.packageName)

                // Only links that resolve to an activity inside this package are stored; others
                // are still reported but then dropped.
                if (intent.resolveActivity(application.packageManager) != null) {
                    SchemeDispatchActivity.DEFAULT_REQUEST_CODE
                    // The link is opened later by the main activity
                    SettingsStore.instance.setTargetLauncherUrl(
                        SchemeDispatchActivity.ActionParser.extractAction(
                            targetUri.toString()
                        )
                    )
                }

            }
        }

    }

    override fun onCreate(application: Application) {
        super.onCreate(application)
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        // runCatching swallows any exception from the fetch, so a failure here cannot abort
        // application start-up.
        runCatching {
            AppLinkData.fetchDeferredAppLinkData(application) { data ->
                dispatchDeferredLink(application, data)
            }
        }

    }
}
