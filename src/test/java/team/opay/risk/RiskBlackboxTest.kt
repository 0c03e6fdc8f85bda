package team.opay.risk

import android.app.Application
import android.util.Base64
import cn.zenbedex.android.shell.FMAgent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.envconfigapi.StorageBusiness
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.RiskActivityLifecycleCallbacks
import unnamed.RiskLog
import unnamed.SettingsStore

/** The risk module starts the device-identifier SDK with the partner-code setting and hands out the blackbox it answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RiskBlackboxTest {
    @Test
    fun blackboxIsTheIdentifierSdksAnswerOnceStarted() {
        val app = RuntimeEnvironment.getApplication()
        PakistanApplication.app = app
        ConfigStorage.instance.init(app)
        ConfigStorage.instance.getDefaultPreferences(StorageBusiness.SETTINGS).edit()
            .putString("riskPartnerCode", "pk-wallet").commit()
        RiskHelper.application = app
        // before the SDK is started there is no blackbox to hand out
        assertEquals("null", RiskHelper.getBlackbox())

        RiskApplicationDelegate().onCreate(app)
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (FMAgent.getInitStatus() == FMAgent.STATUS_SUCCESSFUL && RiskHelper.zenbeDexAgent.blackbox != null) break
            Thread.sleep(50)
        }
        val box = RiskHelper.getBlackbox()
        val json = JSONObject(String(Base64.decode(box, Base64.NO_WRAP)))
        assertEquals("pk-wallet", json.getString("partnerCode"))
        assertEquals(box, RiskLog.preferences.getString("blackbox", null))
    }

    @Test
    fun aScreenOpenedForANewUserSendsTheDeviceInfoToTheRiskHost() {
        val backend = HomeBackend()
        try {
            val app = RuntimeEnvironment.getApplication()
            SettingsStore.prefs.edit().putString("user_id", "u-1001").commit()
            RiskHelper.application = app
            RiskActivityLifecycleCallbacks().onActivityCreated(Robolectric.buildActivity(android.app.Activity::class.java).get(), null)
            // the upload waits 5 s for further triggers, then goes out once
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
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
