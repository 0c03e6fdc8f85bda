/*
 * Two Robolectric tests run the risk module against the in-process HomeBackend. The first stores a
 * partner code in the settings preferences, makes Build report HUAWEI and binds a fake identifier
 * service. It then starts RiskApplicationDelegate, polls until FMAgent succeeds and the blackbox
 * holds a vaid, makes a getUserInfo call and decodes the blackbox header the backend recorded. The
 * second stores a user id in SettingsStore, fires the activity-created callback and waits for
 * RiskLog to record that uid. Each test stops its backend in finally, so a failing assertion does
 * not leave it running.
 */
package team.opay.risk

import android.app.Application
import android.content.ComponentName
import android.os.Binder
import android.os.Parcel
import android.util.Base64
import backend.BackendServer
import cn.zenbedex.android.shell.FMAgent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.envconfigapi.StorageBusiness
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.RiskActivityLifecycleCallbacks
import unnamed.RiskLog
import unnamed.SettingsStore

/**
 * The risk module starts the device-identifier SDK with the partner-code setting; the blackbox it answers, with the
 * identifiers the phone maker's service gave, goes out with the app's calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RiskBlackboxTest {
    /** The phone maker's identifier service, seen across a binder: it answers its one call with the VAID. */
    class VaidService : Binder() {
        /**
         * Every transaction code gets the same reply: an empty exception header, which is what
         * Parcel.readException on the calling side expects, followed by the string.
         */
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            reply!!.writeNoException()
            reply.writeString("vaid-7f3a")
            return true
        }
    }

    @Test
    fun aPhoneWhoseMakersServiceAnswersAVaidSendsItInTheBlackboxHeader() {
        val backend = HomeBackend()
        try {
            val app = RuntimeEnvironment.getApplication()
            ConfigStorage.instance.getDefaultPreferences(StorageBusiness.SETTINGS).edit()
                .putString("riskPartnerCode", "pk-wallet").commit()
            ShadowBuild.setManufacturer("HUAWEI")
            // Robolectric hands VaidService to any bindService aimed at this component, so the
            // bind reaches this binder instead of an installed package.
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName("maker.service", "OpenDeviceId"), VaidService())
            RiskHelper.application = app

            RiskApplicationDelegate().onCreate(app)
            // Initialisation is polled, not awaited: up to 100 rounds of idling the main looper
            // and sleeping 50 ms, about five seconds in all. The loop leaves as soon as the
            // decoded blackbox JSON has a vaid; a blackbox that is not yet Base64 JSON counts as
            // not ready through runCatching.
            for (i in 0 until 100) {
                ShadowLooper.idleMainLooper()
                if (FMAgent.getInitStatus() == FMAgent.STATUS_SUCCESSFUL && runCatching {
                        JSONObject(String(Base64.decode(RiskHelper.getBlackbox(), Base64.NO_WRAP))).has("vaid") }.getOrDefault(false)) break
                Thread.sleep(50)
            }
            // The call is made only after the loop, so the header it carries is the blackbox that
            // already holds the vaid.
            backend.api.getUserInfo().execute()
            val box = JSONObject(String(Base64.decode(BackendServer.lastHeader("/user/getUserInfo", "blackbox"), Base64.NO_WRAP)))
            assertEquals("pk-wallet", box.getString("partnerCode"))
            assertEquals("vaid-7f3a", box.getString("vaid"))
            // The blackbox that was sent must also be the one RiskLog keeps in its preferences
            // under "blackbox".
            assertEquals(RiskHelper.getBlackbox(), RiskLog.preferences.getString("blackbox", null))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aScreenOpenedForANewUserSendsTheDeviceInfoToTheRiskHost() {
        val backend = HomeBackend()
        try {
            val app = RuntimeEnvironment.getApplication()
            SettingsStore.prefs.edit().putString("user_id", "u-1001").commit()
            RiskHelper.application = app
            // buildActivity(...).get() gives an Activity that has not been through its own
            // onCreate; only the lifecycle callback is invoked, with no saved state.
            RiskActivityLifecycleCallbacks().onActivityCreated(Robolectric.buildActivity(android.app.Activity::class.java).get(), null)
            // the upload waits 5 s for further triggers, then goes out once
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
            // Advancing the looper five seconds only lets the delayed upload start; this loop then
            // waits up to about five real seconds for RiskLog.lastUid to be set.
            for (i in 0 until 100) {
                ShadowLooper.idleMainLooper()
                if (RiskLog.lastUid != null) break
                Thread.sleep(50)
            }
            assertEquals("u-1001", RiskLog.lastUid)
        } finally {
            backend.stop()
        }
    }
}
