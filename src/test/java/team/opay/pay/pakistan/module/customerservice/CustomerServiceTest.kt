package team.opay.pay.pakistan.module.customerservice

import android.app.Application
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.InstantMessageReq

/** Customer service: the server hands back the chat page for the screen the user asked from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerServiceTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun chatUrlNamesThePageAskedFrom() {
        val action = CustomerServiceUrlAction(CustomerServiceRepository(backend.api),
            InstantMessageReq("device-1", "ExampleAppAndroid", "TradeDetail", null))

        val url = backend.await(action.liveData) { it?.isSuccess == true }!!.data!!

        assertTrue(url, url.endsWith("page=TradeDetail"))
    }
}
