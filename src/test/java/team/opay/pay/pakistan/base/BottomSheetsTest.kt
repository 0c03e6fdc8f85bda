package team.opay.pay.pakistan.base

import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.databinding.PakistanItemTabBinding
import team.opay.pay.pakistan.module.payment.BaseSupportBackSheetFragment
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import unnamed.DialogKeyListener

/** A sheet that closes on back, on the payment pages' base. */
class BackSheet : BaseSupportBackSheetFragment<PakistanItemTabBinding>()

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomSheetsTest {

    @Test
    fun theListSheetComesBackWhenTheScreenTurnsAndCloses() {
        PakistanApplication.app = RuntimeEnvironment.getApplication() // the sheet's height reads the app's locale
        val screen = Robolectric.buildActivity(FramedScreen::class.java).setup()
        BaseBottomListDialog(screen.get(), listOf("Family support", "Salary")) {}.show(screen.get().supportFragmentManager, "list")
        assertTrue(MoneyScreens.texts(MoneyScreens.dialogRoot(screen.get())).contains("Salary"))

        screen.recreate() // the fragment manager makes the sheet again
        MoneyScreens.dialogRoot(screen.get())
        screen.get().supportFragmentManager.fragments.filterIsInstance<BaseBottomListDialog<*>>().single().binding.ivCancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is BaseBottomListDialog<*> })
    }

    @Test
    fun backClosesABackSupportingSheetOnTheKeysRelease() {
        val screen = Robolectric.buildActivity(FramedScreen::class.java).setup().get()
        val sheet = BackSheet().also { it.show(screen.supportFragmentManager, null) }
        shadowOf(Looper.getMainLooper()).idle()
        val keys = DialogKeyListener(sheet, 2)

        assertFalse(keys.onKey(sheet.dialog!!, KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertTrue(keys.onKey(sheet.dialog!!, KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, sheet.dialog?.takeIf { it.isShowing })
        assertFalse(sheet.isAdded)
    }
}
