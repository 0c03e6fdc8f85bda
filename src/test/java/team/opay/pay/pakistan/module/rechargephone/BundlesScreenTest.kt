package team.opay.pay.pakistan.module.rechargephone

import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity
import team.opay.pay.pakistan.module.recharge.phone.InputPhoneNumberDialog
import team.opay.pay.pakistan.module.recharge.phone.RechargeNewPackageActivity
import team.opay.pay.pakistan.module.service.PaymentServiceActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.widget.edittext.PkEdittextView
import unnamed.AppUtils
import team.opay.pay.pakistan.R
import unnamed.ViewIds3

/**
 * Mobile bundles: the home's Bundles service opens the bundles page; an operator's bundles are listed, one is
 * subscribed for a number and its order opens the cashier. The group filter narrows the list and its reset shows all.
 */
@RunWith(RobolectricTestRunner::class)
class BundlesScreenTest {
    private val backend = HomeBackend(mobile = "+923001239902")

    @After
    fun tearDown() = backend.stop()

    private fun rows(screen: RechargeNewPackageActivity) = MoneyScreens.texts(screen.binding.rvPackage)

    @Test
    fun operatorsBundleIsSubscribedForANumberAndPaidAtTheCashier() {
        val services = Robolectric.buildActivity(PaymentServiceActivity::class.java).setup().get()
        var tiles: RecyclerView? = null
        assertTrue(idleUntil { tiles = services.findViewById(ViewIds3.rv_services); (tiles?.childCount ?: 0) > 0 })
        val bundles = (tiles!!.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as HomeSubModuleBean).name == "Bundles" }
        tiles!!.scrollToPosition(bundles)
        assertTrue(idleUntil { tiles!!.findViewHolderForAdapterPosition(bundles) != null })
        tiles!!.findViewHolderForAdapterPosition(bundles)!!.itemView.performClick()
        val link = MoneyScreens.nextScreen()!!
        val screen = MoneyScreens.open(RechargeNewPackageActivity::class.java, link)

        assertTrue(MoneyScreens.find(screen.window.decorView, screen.getString(R.string.bundles)) != null) // the page's title
        // no operator in the link: none is chosen until the operator button picks one
        assertTrue(idleUntil { "No supported products" in rows(screen) })
        screen.binding.ivService.performClick()
        // the picker's four operators each keep a row the height of the name, the fourth within the list
        val picker = screen.binding.serviceView.binding.recycleView
        assertTrue(idleUntil { picker.childCount == 4 })
        val fourth = picker.getChildAt(3)
        assertTrue(fourth.findViewById<View>(R.id.tv_name).height > 0 && fourth.bottom <= picker.height)
        MoneyScreens.tapAt((0 until picker.childCount).map { picker.getChildAt(it) }.single { MoneyScreens.find(it, "Jazz") != null })
        assertTrue(rows(screen).toString(), idleUntil { rows(screen).containsAll(listOf("Weekly data 10 GB", "Monthly all-in-one")) })
        assertTrue("No supported products" !in rows(screen))

        screen.binding.rvPackage.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_subscribe).performClick()
        val dialog = MoneyScreens.dialogRoot(screen)
        // the dialog's window is transparent: its layout's root is the panel, opaque over the page
        assertEquals(PixelFormat.OPAQUE, dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).background?.opacity)
        dialog.findViewById<PkEdittextView>(R.id.et_number).setViewText("0300 1239902")
        // the number's operator is known once the operators' prefixes are in: the Jazz number needs no confirmation
        assertTrue(idleUntil { AppUtils.getMobileNetworkName("03001239902") == "Jazz" })
        dialog.findViewById<View>(R.id.bt_next).performClick()

        val cashier = MoneyScreens.nextScreen() ?: throw AssertionError("no cashier; dialogs " + screen.supportFragmentManager.fragments)
        assertEquals(PaymentMethodActivity::class.java.name, cashier.component!!.className)
    }

    @Test
    fun aGroupNarrowsTheOperatorsBundlesAndResetShowsAll() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("opay://recharge_new_package/entrance?biller=B501&phone=03451234567"))
        val screen = MoneyScreens.open(RechargeNewPackageActivity::class.java, link)
        assertTrue(idleUntil { rows(screen).containsAll(listOf("Weekly data 10 GB", "Monthly all-in-one")) })
        assertEquals("03451234567", screen.binding.etNumber.text.toString())
        assertEquals(screen.getString(R.string.phone_number_hint), screen.binding.etNumber.hint.toString())

        MoneyScreens.tapAt(screen.binding.llRecordsTitle.root)
        // the sheet's panel stands in the middle of its full-width window
        val panel = MoneyScreens.dialogRoot(screen).findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertEquals((panel.rootView.width - panel.width) / 2, IntArray(2).also { panel.getLocationInWindow(it) }[0])
        MoneyScreens.click({ MoneyScreens.dialogRoot(screen) }, "Data")
        MoneyScreens.dialogRoot(screen).findViewById<View>(R.id.btConfirm).performClick()
        assertTrue(rows(screen).toString(), idleUntil { "Monthly all-in-one" !in rows(screen) && "Weekly data 10 GB" in rows(screen) })

        MoneyScreens.pause(600) // the filter ignores a second tap within half a second
        MoneyScreens.tapAt(screen.binding.llRecordsTitle.root)
        MoneyScreens.dialogRoot(screen).findViewById<View>(R.id.btReset).performClick()
        assertTrue(rows(screen).toString(), idleUntil { rows(screen).containsAll(listOf("Weekly data 10 GB", "Monthly all-in-one")) })
    }

    @Test
    fun theNumberDialogComesBackForTheSameOperatorWhenTheScreenTurns() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("opay://recharge_new_package/entrance?biller=B501&phone=03451234567"))
            .setClassName(RuntimeEnvironment.getApplication(), RechargeNewPackageActivity::class.java.name)
        val screen = Robolectric.buildActivity(RechargeNewPackageActivity::class.java, link).setup()
        assertTrue(idleUntil { rows(screen.get()).contains("Weekly data 10 GB") })
        screen.get().binding.rvPackage.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_subscribe).performClick()
        MoneyScreens.dialogRoot(screen.get())
        val operator = screen.get().supportFragmentManager.fragments.filterIsInstance<InputPhoneNumberDialog>().single().serviceProvider
        assertTrue(operator.isNotEmpty())

        screen.recreate() // the fragment manager makes the dialog again
        val dialog = MoneyScreens.dialogRoot(screen.get())
        assertEquals(operator, screen.get().supportFragmentManager.fragments.filterIsInstance<InputPhoneNumberDialog>().single().serviceProvider)
        // the made-again dialog still orders its bundle: a number of its operator opens the cashier
        dialog.findViewById<PkEdittextView>(R.id.et_number).setViewText("0345 1234567")
        assertTrue(idleUntil { AppUtils.getMobileNetworkName("03451234567") == operator })
        dialog.findViewById<View>(R.id.bt_next).performClick()
        val cashier = MoneyScreens.nextScreen() ?: throw AssertionError("no cashier; dialogs " + screen.get().supportFragmentManager.fragments)
        assertEquals(PaymentMethodActivity::class.java.name, cashier.component!!.className)
    }
}
