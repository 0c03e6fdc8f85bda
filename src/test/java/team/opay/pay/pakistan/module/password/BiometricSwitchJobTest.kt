package team.opay.pay.pakistan.module.password

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.home.HomeBackend

/**
 * The fingerprint-pay switch of the settings (BiometricSettingViewModel): turned on, the server holds the user's
 * pay fingerprint; turned off, it is gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometricSwitchJobTest {
    private val backend = HomeBackend(mobile = "+923001230066")

    @After
    fun tearDown() = backend.stop()

    private fun payFingerprintOnServer() =
        backend.post("/user/checkUserFingerprint", """{"fingerprintType":"PAY"}""").get("code").asString

    @Test
    fun thePaySwitchSetsAndDropsTheServersFingerprint() {
        val on = BiometricSettingViewModel(BiometricRepository(backend.api))
        on.fingerprintInput.value = "pool-token"
        on.setPayFingerprint(backend.owner, "104242" + System.currentTimeMillis(), "0")
        assertEquals(true, backend.await(on.payFingerprintEnabled))
        assertEquals("00000", payFingerprintOnServer())

        val off = BiometricSettingViewModel(BiometricRepository(backend.api))
        off.fingerprintInput.value = "pool-token"
        off.deleteFingerprint(backend.owner)
        assertEquals(true, backend.await(off.loginFingerprintEnabled))
        assertEquals("U.50002", payFingerprintOnServer())
    }
}
