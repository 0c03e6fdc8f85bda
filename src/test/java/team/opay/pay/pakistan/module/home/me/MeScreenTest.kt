/*
 * Checks the Me tab for a user verified to KYC level 1. The init block drives the fake backend
 * through the KYC steps and stores the returned tab setting before any screen opens. The test then
 * opens the main screen on the Me tab by deep link and waits for the user, level and menu to load.
 * Last, it taps two rows and checks which screen each one starts.
 */
package team.opay.pay.pakistan.module.home.me

import android.content.Intent
import android.net.Uri
import com.obtavio.webview.WebFoundationData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import team.opay.pay.pakistan.Service
import team.opay.pay.pakistan.arch.web.CommonWebViewActivity
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.home.trade.history.HistoryActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.nextScreen
import team.opay.pay.pakistan.module.transfer.MoneyScreens.open
import unnamed.AppConfigStore
import unnamed.MeItemBean

/**
 * The Me tab of the main screen for a user verified to KYC level 1: the name and masked number from
 * the user info, the level, the menu (the server's rows between Transactions and Customer service),
 * the Transactions row opening the history and the account row the account page.
 */
@RunWith(RobolectricTestRunner::class)
class MeScreenTest {
    /**
     * Each test instance gets its own fake backend, and tearDown stops it so no server outlives
     * the test.
     */
    private val backend = HomeBackend()

    init {
        // The three kyc0 calls run in order (ID front, ID back, face) before the kyc1 upgrade, so
        // that the server sees a user who has finished level 0 when it is asked to raise the
        // level.
        backend.post("/api/v1/kyc0/confirmIDFrontInfo", """{"name":"Ayesha Khan","cnic":"3520212345671"}""")
        backend.post("/api/v1/kyc0/uploadIDCardBackPhoto", "{}")
        backend.post("/api/v1/kyc0/confirmFaceInfo", "{}")
        backend.post("/api/kyc1/upgrade", """{"fingerTemplateList":["t1"]}""")
        // the tab setting a login leaves (with it the app asks for the user info)
        val tabs = backend.post("/user/getUserInfo", "{}").getAsJsonObject("data").get("tabSetting").toString()
        // This is written to the prefs before PakistanMainActivity is opened, so the main screen
        // reads this tab setting when it builds its tabs.
        AppConfigStore.getPrefs().edit().putString("loginConfig", tabs).apply()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun meShowsTheUserAndLevelAndItsRowsLeadOn() {
        val app = RuntimeEnvironment.getApplication()
        val main = open(PakistanMainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("opay://home_me/entrance")))
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        val page = me.binding

        // idleUntil runs the looper until the condition holds; the name comes in from getUserInfo
        // asynchronously.
        assertTrue(idleUntil { page.tvUserName.text.toString() == "Ayesha Khan" })
        assertEquals("03*******01", page.tvUserPhone.text.toString())
        assertFalse(page.loadingView.isShown) // the page never shows its loader
        // The expected text ends in a space, so the comparison is exact and a trimmed label would
        // not match.
        assertTrue(idleUntil { page.mineAccountInformation.binding.accountTvRight.text.toString() == "Lv 1 " })

        // This is a lambda, so each call reads the adapter's current data and not a copy taken
        // before the list loaded.
        val rows = { (page.rvItems.adapter as MeAdapter).data.map(MeItemBean::operate) }
        // The six rows run from Transactions through Settings; the first three and the last are
        // fixed, and the rows in between come from the server.
        assertTrue(idleUntil { rows().size == 6 })
        assertEquals(listOf(Service.TRAD_HISTORY.action, Service.BANK_CARD_AND_ACCOUNT.action, Service.CUSTOM_SERVICE.action),
            rows().take(3))
        assertEquals(Service.SETTINGS.action, rows().last())

        // Child 0 is the Transactions row, which must resolve to HistoryActivity.
        page.rvItems.getChildAt(0).performClick()
        val next = nextScreen()!!
        assertEquals(HistoryActivity::class.java.name, next.resolveActivity(app.packageManager)?.className)

        // the account information row opens the account page (its limits) for a verified user
        Thread.sleep(600) // a second tap, not a double tap
        page.mineAccountInformation.performClick()
        val web = nextScreen()!!
        assertEquals(CommonWebViewActivity::class.java.name, web.component!!.className)
        // The page is passed as a serialized WebFoundationData under "web_data", and only the
        // ending of its URL is checked.
        assertTrue((web.getSerializableExtra("web_data") as WebFoundationData).url.endsWith("/account"))
    }
}
