/*
 * Checks that closing the account needs the OTP sent for the USER_DELETE purpose. A wrong code
 * must give an error, and then the texted code must close the account. Each attempt uses a new
 * view model on the backend's API.
 */
package team.opay.pay.pakistan.module.home.setting

import android.app.Application
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.SmsOtpReq

/** Close account (settings -> validation pool's OTP step -> close): only the code texted for it closes the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloseAccountJobTest {
    private val backend = HomeBackend(mobile = "+923001230077")

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theAccountClosesOnlyWithTheTextedCode() {
        // The code is sent for USER_DELETE first, so lastOtp below returns the code for this
        // purpose.
        backend.api.sendOtp(SmsOtpReq(backend.mobile, "USER_DELETE")).execute()

        val wrong = CloseAccountViewModel(CloseAccountRepository(backend.api))
        wrong.closeUserAccount(backend.owner, "x")
        // errorMessage holds a pair whose second part is the server's error code; await blocks
        // until the value is posted.
        assertEquals("API.10043", backend.await(wrong.errorMessage)!!.second)

        // A new view model is used so the earlier error value cannot satisfy this await.
        val close = CloseAccountViewModel(CloseAccountRepository(backend.api))
        close.closeUserAccount(backend.owner, BackendServer.lastOtp(backend.mobile))
        assertEquals(true, backend.await(close.closeResult))
    }
}
