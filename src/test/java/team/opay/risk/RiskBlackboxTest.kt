package team.opay.risk

import android.app.Application
import android.util.Base64
import cn.zenbedex.android.shell.FMAgent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.envconfigapi.StorageBusiness
import unnamed.RiskLog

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
}
