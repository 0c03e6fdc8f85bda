/*
 * Builds a check response in which only the status is set, and checks how each status string maps
 * onto the predicates the screens branch on.
 */
package team.opay.pay.pakistan.module.account.bean

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** KYC level 0's verdicts as the screens read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Kyc0StatusTest {
    /**
     * Only the first argument, the status, varies, and the other arguments stay fixed at null and
     * zero.
     */
    private fun status(s: String?) = Kyc0CheckRsq(s, null, 0, null, 0)

    @Test
    fun machinePassIsALevelUpWhileFailuresAskForAnotherPhoto() {
        assertTrue(status(Kyc0CheckRsq.MACHINE_AUDIT_PASS).pass())
        assertFalse(status(Kyc0CheckRsq.MACHINE_AUDIT_PASS).needReTake())
        assertTrue(status(Kyc0CheckRsq.MACHINE_AUDIT_FAIL).needReTake())
        assertTrue(status(Kyc0CheckRsq.HUMAN_AUDIT_RESUBMIT).humanReject())
        assertFalse(status(Kyc0CheckRsq.HUMAN_AUDIT_PROCESSING).needReTake())
        // A raw status string that is not one of the class's constants counts as the initial
        // state.
        assertTrue(status("ID_CARD_BACK_PASS").isInit())
        // A null status is never a pass.
        assertFalse(status(null).pass())
    }
}
