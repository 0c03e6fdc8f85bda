package team.opay.pay.pakistan.module.kyc

import android.app.Application
import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.arch.createService
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.LongTimeApiService

/** KYC level 2 (Kyc2UpdateActivity through Kyc2ViewModel): the document photo is uploaded, then its url upgrades the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Kyc2UpgradeJobTest {
    private val backend = HomeBackend(mobile = "+923001230099")
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theDocumentPhotoUploadsAndRaisesTheLevelToTwo() {
        val photo = File(app.cacheDir, "document.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        }
        val kyc2 = Kyc2ViewModel(Kyc2Repository(backend.api, createService(app, LongTimeApiService::class.java, 10)), MainScope())
        kyc2.uploadPic(backend.owner, photo.path)
        val url = backend.await(kyc2.uploadResult)!!.url!!

        kyc2.updateKyc2(backend.owner, url)
        assertEquals(2, backend.await(kyc2.updateResult)!!.kycLevel)
    }
}
