/*
 * Drives AddMoneyByQrcodeActivity over HomeBackend. The first test clears any cached code, waits
 * for the QR image, opens the amount dialog by its fragment tag, enters an amount, saves the
 * picture, and looks for the success text in the latest dialog. The second test seeds a cached
 * code that carries an amount and checks that the amount line stays hidden. Every step waits with
 * idleUntil, because the screen fills in asynchronously.
 */
package team.opay.pay.pakistan.module.addmoney

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import team.opay.pay.pakistan.databinding.PakistanQrcodeFragmentInputMoneyBinding
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.open

/** Receive by my QR code: the screen shows the code, takes an amount from its dialog, and saves the card to the gallery. */
@RunWith(RobolectricTestRunner::class)
class ReceiveQrScreenTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun myCodeTakesAnAmountAndIsSavedToTheGallery() {
        // as on a fresh install: no code cached by an earlier test of this JVM (SettingsStore keeps its preferences)
        unnamed.SettingsStore.prefs.edit().remove("key_qrcode").commit()
        val screen = open(AddMoneyByQrcodeActivity::class.java)
        assertTrue(idleUntil { screen.binding.myQrcode.drawable != null })
        // With no amount entered, the amount line is GONE.
        assertEquals(View.GONE, screen.binding.amount.visibility)

        screen.binding.enterAmount.performClick()
        // The dialog is a fragment found by DIALOG_TAG, and its view exists only once it has been
        // created, which is why there is a second wait below.
        assertTrue(idleUntil { screen.supportFragmentManager.findFragmentByTag(AddMoneyByQrcodeActivity.DIALOG_TAG) != null })
        val dialog = screen.supportFragmentManager.findFragmentByTag(AddMoneyByQrcodeActivity.DIALOG_TAG) as InputMoneyDialog
        assertTrue(idleUntil { dialog.view != null })
        // The dialog's view is bound with its generated binding, so its fields can be reached by
        // name.
        val input = PakistanQrcodeFragmentInputMoneyBinding.bind(dialog.requireView())
        // the limits arrive in the hint
        assertTrue(idleUntil { input.input.hint?.isNotEmpty() == true })
        // The amount is typed only after the hint has arrived.
        input.input.setText("12.5")
        input.done.performClick()
        assertTrue(idleUntil { screen.binding.amount.visibility == View.VISIBLE })
        // Only containment of the typed amount is checked, whatever text surrounds it on the line.
        assertTrue(screen.binding.amount.text.contains("12.5"))

        screen.binding.savePicture.performClick()
        val saved = screen.getString(team.opay.pay.pakistan.R.string.qrcode_save_success)
        // The success text is searched for in the latest dialog's view tree, and a null result
        // means it has not shown yet.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { MoneyScreens.find(it, saved) } != null })
    }

    @Test
    fun aCodeCachedWithAnAmountIsNotShownAsTheOpenCode() {
        // the code cached when an amount was last entered
        unnamed.SettingsStore.prefs.edit().putString("key_qrcode", """{"content":"WQRfixed","amount":12.5}""").commit()
        val screen = open(AddMoneyByQrcodeActivity::class.java)
        assertTrue(idleUntil { screen.binding.myQrcode.drawable != null })
        assertEquals(View.GONE, screen.binding.amount.visibility)
    }
}
