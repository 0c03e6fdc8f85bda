package team.opay.pay.pakistan.module.home.card

import android.app.Application
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.card.vm.ChooseAddressRepository
import team.opay.pay.pakistan.module.home.card.vm.ChooseAddressViewModel

/** Applying for the debit card: the delivery address form is loaded from /api/card/config/form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardApplyAddressFormTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun addressFormRowsComeFromTheServerWithTheirKindAndRequiredness() {
        val vm = ChooseAddressViewModel(ChooseAddressRepository(backend.api))
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        vm.queryCardAddressField(screen)
        val fields = backend.await(vm.addressList)!!

        assertEquals(listOf("name", "city", "fullAddress"), fields.map { it.code })
        // input row, city picker, multi-line address
        assertEquals(listOf(0, 1, 3), fields.map { it.getItemType() })
        assertTrue(fields.all { it.isRequired })
    }
}
