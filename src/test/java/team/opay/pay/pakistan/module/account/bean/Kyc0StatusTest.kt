package team.opay.pay.pakistan.module.account.bean

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.kyc.KycUpgradeInfoBean

/** KYC level 0's verdicts as the screens read them, and the verdict passed between screens in a Parcel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Kyc0StatusTest {
    private fun status(s: String?) = Kyc0CheckRsq(s, null, 0, null, 0)

    @Test
    fun machinePassIsALevelUpWhileFailuresAskForAnotherPhoto() {
        assertTrue(status(Kyc0CheckRsq.MACHINE_AUDIT_PASS).pass())
        assertFalse(status(Kyc0CheckRsq.MACHINE_AUDIT_PASS).needReTake())
        assertTrue(status(Kyc0CheckRsq.MACHINE_AUDIT_FAIL).needReTake())
        assertTrue(status(Kyc0CheckRsq.HUMAN_AUDIT_RESUBMIT).humanReject())
        assertFalse(status(Kyc0CheckRsq.HUMAN_AUDIT_PROCESSING).needReTake())
        assertTrue(status("ID_CARD_BACK_PASS").isInit())
        assertFalse(status(null).pass())
    }

    @Test
    fun theVerdictWithItsUpgradeInfoCrossesAParcel() {
        val info = KycUpgradeInfoBean("Upgrade", 5_000_000L, 10_000_000L, "i", "p", arrayListOf("limit"))
        val sent = Kyc0CheckRsq(Kyc0CheckRsq.MACHINE_AUDIT_PASS, arrayListOf("blur"), 42L, info, 3)
        val parcel = Parcel.obtain()
        sent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(sent, Kyc0CheckRsq.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
