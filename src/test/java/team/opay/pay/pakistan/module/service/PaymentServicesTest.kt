package team.opay.pay.pakistan.module.service

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.ViewIds3
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import androidx.fragment.app.DialogFragment
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.transfer.MoneyScreens

/**
 * The all-services page (the home's More): the server's service tiles, and a tile opens its service; a link the app
 * can't open says so.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentServicesTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()


    @Test
    fun servicesAreListedAndATileOpensItsService() {
        val activity = Robolectric.buildActivity(PaymentServiceActivity::class.java).setup().get()
        var tiles: RecyclerView? = null
        val groups = activity.findViewById<RecyclerView>(ViewIds3.recycle_view)
        assertTrue("groups ${groups.adapter?.itemCount}, shown ${groups.childCount}", idleUntil {
            tiles = activity.findViewById(ViewIds3.rv_services)
            (tiles?.childCount ?: 0) > 0
        })
        val adapter = tiles!!.adapter as BaseQuickAdapter<*, *>
        assertEquals(listOf("Transfer", "Add money", "Bills", "Mobile top-up", "Bundles", "Request money", "History"),
            adapter.data.map { (it as HomeSubModuleBean).name })

        val transfer = adapter.data.indexOfFirst { (it as HomeSubModuleBean).name == "Transfer" }
        tiles!!.findViewHolderForAdapterPosition(transfer)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertTrue(opened.dataString, opened.dataString!!.startsWith("opay://transfer/entrance"))
    }

    @Test
    fun aLinkTheAppCannotOpenShowsTheUnavailableDialog() {
        val activity = Robolectric.buildActivity(PaymentServiceActivity::class.java).setup().get()
        HomeNavigator.navigate(activity, "opay://no_such_service/entrance")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("HomeServiceNotAvailableFragment") as DialogFragment
        val texts = MoneyScreens.texts(dialog.requireView())
        assertTrue(texts.toString(), "Service not available" in texts && "Cancel" in texts && "OK" in texts)
        dialog.requireView().findViewById<android.view.View>(R.id.tv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
