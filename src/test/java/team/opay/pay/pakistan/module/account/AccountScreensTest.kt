/*
 * Drives the account screens of the real application one activity at a time: a test opens a page
 * with open, acts on its views, and polls with idleUntil until the page starts the next one, which
 * started reads from the application's shadow. Robolectric returns no results between activities,
 * so wherever a step finishes with a result the test hands it to its caller with receiveResult.
 * This rebuilds by hand the chain from the login or settings page through the validation pool and
 * its step pages. HomeBackend holds the one account every test acts as and is stopped after each
 * test, along with the camera provider. Accounts and BackendServer set what the server asks for
 * and expose the codes it sent, and answer types into a step page as a user would.
 */
package team.opay.pay.pakistan.module.account

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.inputmethodservice.KeyboardView
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.fragment.app.DialogFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import backend.Accounts
import backend.BackendServer
import camera.StandInCamera
import org.junit.Assert.assertFalse
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.base.InjectableActivity
import team.opay.pay.pakistan.module.account.login.ForgetOtpActivity
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.module.account.login.fragment.LoginOtpFragment
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolOtpActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolPinActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidateAccountFourDigitActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidateAccountFullActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidateCardActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidateCardFourDigitActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidateFaceActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidateIDActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidateIDFourDigitActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidateMotherNameActivity
import team.opay.pay.pakistan.module.account.login.fragment.LoginPinFragment
import team.opay.pay.pakistan.module.account.register.RegisterLoginInputActivity
import team.opay.pay.pakistan.module.home.PakistanSplashActivity
import team.opay.pay.pakistan.module.card.LinkOnServer
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.account.userinfo.UserInfoActivity
import team.opay.pay.pakistan.module.account.pin.SetPaymentPinActivity
import team.opay.pay.pakistan.module.account.register.RegisterActivity
import team.opay.pay.pakistan.module.account.register.RegisterOTPVerifyActivity
import team.opay.pay.pakistan.module.payment.RegisterTokenTimeOutActivity
import team.opay.pay.pakistan.widget.AlertDialogHorizontalFragment
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.home.TokenTimeOutActivity
import team.opay.pay.pakistan.module.home.setting.PakistanSettingActivity
import team.opay.pay.pakistan.widget.TwoButtonDialog
import team.opay.pay.pakistan.widget.edittext.CodeInputField
import unnamed.MainLauncher
import unnamed.SettingsStore
import unnamed.typeOnKeys

/**
 * The account screens as the program opens them (the manifest's Application and its Hilt graph), typed into as a
 * user would, against the stand-in server: forgot PIN, unlock after the session timed out, the profile's e-mail,
 * logging out from the settings, an unregistered phone at the login, changing the PIN from the settings through
 * every step the validation pool can ask, a wrong PIN at the login, a login the server steps up, group B's start.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * The account every test acts as: its mobile and PIN are what the screens are given, and
     * loginStatus checks a new PIN against the same number.
     */
    private val backend = HomeBackend(mobile = "+923001239901", pin = "1357")

    @After
    fun tearDown() {
        // Clears any camera configuration a test installed, since CameraX accepts
        // configureInstance only while none is set.
        ProcessCameraProvider.shutdown()
        backend.stop()
    }

    /**
     * Checks once before polling, so a condition that already holds costs no looper time. It then
     * alternates 50 ms of looper time with 20 ms of real sleep for at most 10 seconds of wall
     * clock. It returns the last result instead of failing, leaving the assertion to the caller.
     */
    private fun idleUntil(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        var done = check()
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            done = check()
        }
        return done
    }

    /** The next screen the app started (the screens start them through the application's context too). */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * setClass points the intent at cls while keeping the extras of the caller's or the copied
     * intent. The idle afterwards runs work posted while the screen was set up, so the test acts
     * on a settled page.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun loginStatus(pin: String): Boolean {
        // Lower-case hex MD5 of the PIN, as the login endpoint takes it; %02x keeps leading zeros,
        // so byte 0x0a gives 0a and every digest is 32 characters.
        val md5 = java.security.MessageDigest.getInstance("MD5").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }
        // Logs in straight against the backend rather than through a screen, so true shows that
        // the server itself accepts this PIN for the account's number.
        return backend.post("/api/user/login/password", """{"mobile":"${backend.mobile}","password":"$md5","reqId":"r"}""")
            .get("code").asString == "00000"
    }

    @Test
    fun forgotPinTheTextedCodeAndTheStepTheServerAsksOpenTheNewPinPageWhichSetsItAndReturnsToLogin() {
        Accounts.motherName(backend.mobile, "Amina Bibi")
        // The forgot-PIN flow is made to ask only for the mother's name step, with the answer set
        // just above.
        Accounts.validationItems("forgetPwd", "MOTHERNAME")
        val otpPage = open(ForgetOtpActivity::class.java, Intent().putExtra("param_mobile", backend.mobile))
        val otpStep = otpPage.supportFragmentManager.fragments.filterIsInstance<LoginOtpFragment>().single()
        // Typing waits until the backend has sent a code for this number and the OTP step has
        // stopped loading.
        assertTrue(idleUntil { BackendServer.lastOtp(backend.mobile) != null && !otpStep.isLoadingShow() })
        otpPage.findViewById<CodeInputField>(R.id.pin_input).fillCode(BackendServer.lastOtp(backend.mobile))

        var poolIntent: Intent? = null
        // The lambda keeps the started intent in poolIntent, so the intent can be used after the
        // wait.
        assertTrue(idleUntil { poolIntent = started(); poolIntent != null })
        // A copy is opened because open's setClass changes the intent it gets, and the original is
        // handed back later to receiveResult.
        val pool = open(StartValidationPoolActivity::class.java, Intent(poolIntent))
        var stepIntent: Intent? = null
        assertTrue(idleUntil { stepIntent = started(); stepIntent != null })
        val step = open(ValidateMotherNameActivity::class.java, Intent(stepIntent))
        answer(step, "Amina Bibi")
        assertTrue(idleUntil { step.isFinishing })
        // Robolectric returns no results between activities, so the step's result code and data
        // are passed to the pool as the system would pass them on finish.
        shadowOf(pool).receiveResult(stepIntent, shadowOf(step).resultCode, shadowOf(step).resultIntent)
        assertTrue(idleUntil { pool.isFinishing })
        // The pool's outcome goes back to the OTP page, which is then expected to start the PIN
        // form.
        shadowOf(otpPage).receiveResult(poolIntent, shadowOf(pool).resultCode, shadowOf(pool).resultIntent)

        var next: Intent? = null
        assertTrue(idleUntil { next = started(); next != null })
        // resolveActivity names the activity the system would run for the intent, whether or not
        // the intent names a class.
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(next!!, 0)
        assertEquals(SetPaymentPinActivity::class.java.name, resolved!!.activityInfo.name)

        val pinPage = open(SetPaymentPinActivity::class.java, next!!)
        assertEquals(4, pinPage.findViewById<CodeInputField>(R.id.first_pin_input).fieldViews.size) // a cell a digit
        pinPage.findViewById<CodeInputField>(R.id.first_pin_input).fillCode("8642")
        pinPage.findViewById<CodeInputField>(R.id.second_pin_input).fillCode("8642")
        pinPage.findViewById<View>(R.id.confirm_action).performClick()

        var login: Intent? = null
        assertTrue(idleUntil { login = started(); login != null })
        assertEquals(LoginActivity::class.java.name, login!!.component!!.className)
        // The new PIN is checked on the server, not on the screen.
        assertTrue(loginStatus("8642"))
    }

    @Test
    fun unlockAfterTheTimeoutTakesThePinAndReturnsToTheMainScreen() {
        // Kept to show that unlocking stored a new access value instead of leaving the old one.
        val oldSession = SettingsStore.getAccess()
        val page = open(TokenTimeOutActivity::class.java)
        // No button is tapped, because the filled code alone is expected to send the unlock.
        page.findViewById<CodeInputField>(R.id.v_pin).fillCode("1357")

        var next: Intent? = null
        assertTrue(idleUntil { next = started(); next != null })
        assertEquals(PakistanMainActivity::class.java.name, next!!.component!!.className)
        assertTrue(page.isFinishing)
        assertNotEquals(oldSession, SettingsStore.getAccess())
    }

    @Test
    fun theProfilesEmailIsEditedInItsDialogAndSavedOnTheServer() {
        val page = open(UserInfoActivity::class.java)
        // The edit icon is expected to open UpdateEmailDialog, which is looked up by that tag
        // after the looper runs.
        page.findViewById<View>(R.id.aiv_edit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.findFragmentByTag("UpdateEmailDialog") as DialogFragment
        assertEquals(page.getString(R.string.please_enter_your_email), dialog.requireView().findViewById<EditText>(R.id.et_phone).hint)
        dialog.requireView().findViewById<EditText>(R.id.et_phone).setText("ali.khan@example.pk")
        MoneyScreens.tapAt(dialog.requireView().findViewById(R.id.tv_ok))

        // The saved address is read locally first and then from the server's user info, so saving
        // it on only one side fails.
        assertTrue(idleUntil { SettingsStore.getString("key_user_email_name", "") == "ali.khan@example.pk" })
        assertEquals("ali.khan@example.pk",
            backend.post("/user/getUserInfo", "{}").getAsJsonObject("data").get("email").asString)
    }

    @Test
    fun logOutFromTheSettingsEndsTheSessionAndOpensTheLogin() {
        val page = open(PakistanSettingActivity::class.java)
        page.findViewById<View>(R.id.account_logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm dialog lives in a child fragment manager of one of the page's fragments;
        // single fails if none or more than one is found.
        val confirm = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<TwoButtonDialog>().single()
        confirm.requireView().findViewById<View>(R.id.confirm).performClick()

        var next: Intent? = null
        assertTrue(idleUntil { next = started(); next != null })
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        // Both the local access value and the server's answer are checked, so a logout that ends
        // the session on one side only fails.
        assertEquals("", SettingsStore.getAccess())
        assertEquals("API.10001", backend.post("/user/getUserInfo", "{}").get("code").asString)
    }

    @Test
    fun anUnregisteredPhoneAtTheLoginIsOfferedTheRegistration() {
        val page = open(LoginActivity::class.java, Intent().putExtra("param_mobile", ""))
        assertEquals(page.getString(R.string.phone_number_hint), page.findViewById<EditText>(R.id.phone_number_input).hint)
        // A local-format number the backend holds no account for.
        page.findViewById<EditText>(R.id.phone_number_input).setText("03001239977")
        page.findViewById<View>(R.id.login_action).performClick()

        var offer: AlertDialogHorizontalFragment? = null
        // The dialog must exist and have a view, because a fragment that is added but not yet
        // created has no button to click.
        assertTrue(idleUntil {
            offer = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<AlertDialogHorizontalFragment>().firstOrNull()
            offer?.view != null
        })
        offer!!.requireView().findViewById<View>(R.id.dialog_confirm).performClick() // the green button: register

        var next: Intent? = null
        assertTrue(idleUntil { next = started(); next != null })
        assertEquals(RegisterActivity::class.java.name, next!!.component!!.className)
        // The typed number reaches the registration page unchanged, as param_mobile.
        assertEquals("03001239977", next!!.getStringExtra("param_mobile"))
        assertTrue(page.isFinishing)
        // the register page starts agreed (its box ticked) and asks for the code at once
        val register = open(RegisterActivity::class.java, Intent(next))
        assertEquals(page.getString(R.string.phone_number_hint), register.findViewById<EditText>(R.id.phone_number_input).hint)
        assertTrue(register.findViewById<CompoundButton>(R.id.radio_service).isChecked)
        // Pauses past the half-second tap guard noted in answer before tapping next.
        MoneyScreens.pause(600)
        MoneyScreens.tapAt(register.findViewById(R.id.bt_next))
        assertTrue(idleUntil { next = started(); next != null })
        assertEquals(RegisterOTPVerifyActivity::class.java.name, next!!.component!!.className)
    }

    /**
     * Types [text] into the step page's field as a user would, on the page's number pad where it has one (an old answer
     * deleted first), else on the system keyboard into the field a tap focused: a code box sends itself once full, a
     * text field on submit.
     */
    private fun answer(page: Activity, text: String) {
        idleUntil { !(page as InjectableActivity<*>).isLoadingShow() } // a page sends nothing while it loads
        // The nullable type lets pages without a number pad return null here, which picks the
        // system-keyboard path below.
        val pad = page.findViewById<KeyboardView?>(R.id.keyBoardView)
        // Only a CodeInputField or an EditText under pin_input is typed into; any other view is
        // left as it is.
        when (val input = page.findViewById<View>(R.id.pin_input)) {
            is CodeInputField -> if (pad != null) typeOnKeys(pad, text) else {
                MoneyScreens.tapAt(input)
                // The whole text is committed through the focused view's input connection, as a
                // keyboard app would commit it.
                page.window.decorView.findFocus()!!.onCreateInputConnection(EditorInfo())!!.commitText(text, 1)
            }
            is EditText -> {
                // One '<' per character already in the field clears it first: a four-character old
                // answer gets four before the new text.
                if (pad != null) typeOnKeys(pad, "<".repeat(input.length()) + text) else input.setText(text)
                MoneyScreens.pause(600) // the submit button takes one tap per half second of the device clock
                MoneyScreens.tapAt(page.findViewById(R.id.submit_button))
            }
        }
    }

    @Test
    fun changeThePinFromTheSettingsThroughEveryStepThePoolAsks() {
        // what the server holds of the user: the CNIC read from the card, a linked card and account, the mother's name
        backend.post("/api/v1/kyc0/confirmIDFrontInfo", """{"userName":"Ali Khan","cnic":"3520212345671"}""")
        // Linking the card and the account each makes the backend send a code; the last one is
        // kept so the OTP step can tell a fresh code from it.
        LinkOnServer.link(backend, "/api/user/bankcard/bind", """{"cardNo":"4567123412341234"}""", "BankCard", "4567123412341234")
        LinkOnServer.link(backend, "/api/user/bank/account/bind", """{"bankAccount":"01234567890123","bankCode":"HBL"}""", "BankAccount", "HBL")
        val linkingCode = BackendServer.lastOtp(backend.mobile)
        Accounts.motherName(backend.mobile, "Amina Bibi")
        SettingsStore.getPrefs().edit().putString("phone", backend.mobile).commit() // as the login stores it
        // the server asks every kind of step for a PIN change
        val steps = listOf(
            ValidationPoolPinActivity::class.java to ("0000" to "1357"),
            ValidationPoolOtpActivity::class.java to ("000000" to ""),
            ValidateMotherNameActivity::class.java to ("Fatima Bibi" to "amina bibi"),
            ValidateIDFourDigitActivity::class.java to ("0000" to "5671"),
            ValidateIDActivity::class.java to ("3520212345670" to "3520212345671"),
            ValidateCardFourDigitActivity::class.java to ("0000" to "1234"),
            ValidateCardActivity::class.java to ("4567000000000000" to "4567123412341234"),
            ValidateAccountFourDigitActivity::class.java to ("0000" to "0123"),
            ValidateAccountFullActivity::class.java to ("01234567899999" to "01234567890123"))
        // The pool is told to ask every kind of step for resetPwd. The list above holds the steps
        // in the order the test expects them to open, each with a wrong and a right answer, and an
        // empty right answer means the code sent by text. The mother's name is answered in lower
        // case, so that match is expected to ignore case. FACEIMG has no entry in the list,
        // because the selfie is taken after the loop.
        Accounts.validationItems("resetPwd", "PIN", "OTP", "MOTHERNAME", "LASTFOURIDCARD", "FULLIDCARD", "LASTFOURCARD",
            "FULLCARD", "LASTFOURACCOUNT", "FULLACCOUNT", "FACEIMG")
        ProcessCameraProvider.configureInstance(StandInCamera.config()) // the phone's cameras, for the selfie
        // Granted ahead, so the face step can open the camera without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)

        val settings = open(PakistanSettingActivity::class.java)
        settings.findViewById<View>(R.id.account_change_pin).performClick()
        var poolIntent: Intent? = null
        assertTrue(idleUntil { poolIntent = started(); poolIntent != null })
        val pool = open(StartValidationPoolActivity::class.java, poolIntent!!)
        for ((screen, answers) in steps) {
            var stepIntent: Intent? = null
            assertTrue(idleUntil { stepIntent = started(); stepIntent != null })
            // Checked before the page opens, so a pool that asks in another order fails at the
            // first step that differs.
            assertEquals(screen.name, stepIntent!!.component!!.className)
            val page = open(screen, Intent(stepIntent))
            if (screen.simpleName.startsWith("Validate")) // the step says what to type
                assertTrue(screen.simpleName, page.findViewById<TextView>(R.id.tvHint).let { it.isShown && it.text.isNotBlank() })
            // a wrong answer: the page shows the server's message (not its code) and stays
            answer(page, answers.first)
            val error = page.findViewById<TextView>(R.id.verify_error)
            assertTrue(screen.simpleName, idleUntil { error.isShown && error.text.isNotEmpty() })
            // Three message openings are accepted, since the steps' messages differ by kind: PIN,
            // code, or a record match.
            assertTrue(error.text.toString(), error.text.startsWith("Incorrect PIN") || error.text.startsWith("The verification code")
                || error.text.startsWith("This does not match our records"))
            assertFalse(page.isFinishing)
            if (page is ValidateIDActivity) { // the clear icon empties the field
                MoneyScreens.tapAt(page.findViewById(R.id.ivClear))
                assertEquals("", page.findViewById<EditText>(R.id.pin_input).text.toString())
            }
            answer(page, answers.second.ifEmpty { // the code texted when the page opened
                // Waits for a code other than the one linking left, so the code sent when this
                // page opened is the one typed.
                idleUntil { BackendServer.lastOtp(backend.mobile).let { it != null && it != linkingCode } }
                BackendServer.lastOtp(backend.mobile)!!
            })
            assertTrue(screen.simpleName, idleUntil { page.isFinishing })
            // Each step's result reaches the pool here, and the pool is expected to start the next
            // step in reply.
            shadowOf(pool).receiveResult(stepIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        }
        // the selfie: Take photo opens the front camera, the shutter takes the photo, Next sends it
        var faceIntent: Intent? = null
        assertTrue(idleUntil { faceIntent = started(); faceIntent != null })
        val face = open(ValidateFaceActivity::class.java, Intent(faceIntent))
        MoneyScreens.pause(600)
        // The first Next is expected to open the front camera's preview; the second, after the
        // shutter, sends the photo.
        MoneyScreens.tapAt(face.binding.btNext)
        // The preview must stream before the shutter is pressed, so render is called on each poll
        // until it does.
        assertTrue(idleUntil { render(face.binding.viewFinder) })
        MoneyScreens.tapAt(face.binding.takePhotoButton)
        // The taken picture being shown and Next being enabled again mark the photo as ready to
        // send.
        assertTrue(idleUntil { face.binding.ivPic.isShown && face.binding.btNext.isEnabled })
        MoneyScreens.pause(600)
        MoneyScreens.tapAt(face.binding.btNext)
        assertTrue(idleUntil { face.isFinishing })
        shadowOf(pool).receiveResult(faceIntent, shadowOf(face).resultCode, shadowOf(face).resultIntent)

        var newPin: Intent? = null
        assertTrue(idleUntil { newPin = started(); newPin != null })
        val pinForm = open(SetPaymentPinActivity::class.java, newPin!!)
        pinForm.findViewById<CodeInputField>(R.id.first_pin_input).fillCode("2468")
        pinForm.findViewById<CodeInputField>(R.id.second_pin_input).fillCode("2468")
        pinForm.findViewById<View>(R.id.confirm_action).performClick()

        var login: Intent? = null
        assertTrue(idleUntil { login = started(); login != null })
        assertEquals(LoginActivity::class.java.name, login!!.component!!.className)
        assertTrue(loginStatus("2468"))
    }

    /** Does the renderer's part for [finder]'s texture (Robolectric draws no TextureView); true once the preview streams. */
    private fun render(finder: PreviewView): Boolean {
        // Returns false until PreviewView has a TextureView as its first child, which keeps the
        // poll going.
        val texture = finder.getChildAt(0) as? TextureView ?: return false
        // A texture is set and announced only once; later polls only report a new frame.
        if (!texture.isAvailable) SurfaceTexture(0).let {
            texture.setSurfaceTexture(it)
            texture.surfaceTextureListener?.onSurfaceTextureAvailable(it, texture.width, texture.height)
        }
        texture.surfaceTextureListener?.onSurfaceTextureUpdated(texture.surfaceTexture!!)
        // The caller polls this, so STREAMING may come several frames after the first.
        return finder.previewStreamState.value == PreviewView.StreamState.STREAMING
    }

    private fun pinPage(): LoginPinFragment {
        // Cleared before the login opens, so an access value left by an earlier test in the same
        // JVM does not carry over.
        SettingsStore.setAccess("")
        val login = open(LoginActivity::class.java, Intent().putExtra(LoginActivity.PARAM_MOBILE, backend.mobile)
            .putExtra(LoginActivity.PARAM_FROM_LOGIN_REGISTER_WHOLE, true))
        // single expects exactly one PIN fragment on a login opened with these two extras.
        return login.supportFragmentManager.fragments.filterIsInstance<LoginPinFragment>().single()
    }

    @Test
    fun aWrongPinAtTheLoginShowsTheServersMessageAndOffersTheForgotPin() {
        val pin = pinPage()
        assertEquals(4, pin.binding.vPin.fieldViews.size) // a cell a digit
        pin.binding.vPin.fillCode("0000")
        // The dialog's texts include the server's message with the attempts left, which is 4 after
        // this first wrong PIN.
        val dialog = MoneyScreens.dialogRoot(pin.requireActivity())
        assertTrue(MoneyScreens.texts(dialog).toString(), "Incorrect PIN. You have 4 attempt(s) left" in MoneyScreens.texts(dialog))
        // Its confirm button is the one expected to lead to the forgot-PIN code page.
        dialog.findViewById<View>(R.id.confirm).performClick()

        var next: Intent? = null
        assertTrue(idleUntil { next = started(); next != null })
        assertEquals(ForgetOtpActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aLoginTheServerStepsUpGoesThroughThePoolIntoTheMainScreen() {
        // After a right PIN at login, the server asks for one OTP step.
        Accounts.validationItems("login", "OTP")
        val pin = pinPage()
        pin.binding.vPin.fillCode("1357")
        var poolIntent: Intent? = null
        assertTrue(idleUntil { poolIntent = started(); poolIntent != null })
        assertEquals(StartValidationPoolActivity::class.java.name, poolIntent!!.component!!.className)
        val pool = open(StartValidationPoolActivity::class.java, Intent(poolIntent))
        var otpIntent: Intent? = null
        assertTrue(idleUntil { otpIntent = started(); otpIntent != null })
        val otpPage = open(ValidationPoolOtpActivity::class.java, Intent(otpIntent))
        // Waits until a code was sent and the page stopped loading before reading its texts.
        assertTrue(idleUntil { BackendServer.lastOtp(backend.mobile) != null && !otpPage.isLoadingShow() })
        for (words in listOf("Verify your phone number", "Enter the 6-digit code sent to your phone by SMS")) // what to type
            assertTrue(words, MoneyScreens.find(otpPage.window.decorView, words) != null)
        val resend = otpPage.findViewById<TextView>(R.id.verify_resend).text.toString() // counting down to a new code
        // Matches a label such as Get a new OTP 59s; a label without the seconds fails.
        assertTrue(resend, Regex("Get a new OTP \\d+s").matches(resend))
        answer(otpPage, BackendServer.lastOtp(backend.mobile)!!)
        assertTrue(idleUntil { otpPage.isFinishing })
        shadowOf(pool).receiveResult(otpIntent, shadowOf(otpPage).resultCode, shadowOf(otpPage).resultIntent)
        assertTrue(idleUntil { pool.isFinishing })
        assertEquals("", SettingsStore.getAccess()) // no session before the pool is passed
        // The pool's result goes back to the activity hosting the PIN fragment, which is expected
        // to finish the login and open the main screen.
        shadowOf(pin.requireActivity()).receiveResult(poolIntent, shadowOf(pool).resultCode, shadowOf(pool).resultIntent)

        var main: Intent? = null
        assertTrue(idleUntil { main = started(); main != null })
        assertEquals(PakistanMainActivity::class.java.name, main!!.component!!.className)
        assertNotEquals("", SettingsStore.getAccess())
    }

    /**
     * Done hides the number pad; a tap on the boxes brings it back and its keys type on: on the PIN step (its field
     * focused when it opens) and on the CNIC's last four (nothing focused), the steps of a login the server steps up.
     */
    @Test
    fun afterDoneATapOnTheBoxesBringsThePadBackAndItsKeysTypeOn() {
        backend.post("/api/v1/kyc0/confirmIDFrontInfo", """{"userName":"Ali Khan","cnic":"3520212345671"}""")
        // The login is stepped up with a PIN step and then the CNIC's last four digits, whose
        // answer comes from the number confirmed above.
        Accounts.validationItems("login", "PIN", "LASTFOURIDCARD")
        pinPage().binding.vPin.fillCode("1357")
        var poolIntent: Intent? = null
        assertTrue(idleUntil { poolIntent = started(); poolIntent != null })
        val pool = open(StartValidationPoolActivity::class.java, Intent(poolIntent))
        for ((screen, code) in listOf(ValidationPoolPinActivity::class.java to "1357", ValidateIDFourDigitActivity::class.java to "5671")) {
            var stepIntent: Intent? = null
            assertTrue(idleUntil { stepIntent = started(); stepIntent != null })
            val page = open(screen, Intent(stepIntent))
            if (page is ValidationPoolPinActivity) assertTrue(MoneyScreens.find(page.window.decorView, "Verify your PIN") != null)
            val pad = page.findViewById<KeyboardView>(R.id.keyBoardView)
            // The first two digits are typed, then done is pressed in the middle of the code.
            typeOnKeys(pad, code.take(2))
            // The touch lands at the done key's centre in window coordinates: the pad's position,
            // plus its padding, plus the key's offset, plus half the key's size. For example, a
            // pad at (0, 1500) with no padding and a key at x 720, y 300, sized 360 by 150, gives
            // (900, 1875).
            val at = IntArray(2).also { pad.getLocationInWindow(it) }
            // -3 is Keyboard.KEYCODE_DONE; single fails unless the pad has exactly one such key.
            val done = pad.keyboard.keys.single { it.codes[0] == -3 }
            val now = SystemClock.uptimeMillis()
            // Down and up at one time and place go through the root view, so the pad receives the
            // touch as it would a real tap.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) pad.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now,
                action, at[0] + pad.paddingLeft + done.x + done.width / 2f, at[1] + pad.paddingTop + done.y + done.height / 2f, 0))
            MoneyScreens.idle()
            assertFalse(screen.simpleName, pad.isShown)
            // The third cell is tapped rather than the first, so any cell is expected to bring the
            // pad back.
            MoneyScreens.tapAt(page.findViewById<CodeInputField>(R.id.pin_input).fieldViews[2])
            assertTrue(screen.simpleName, pad.isShown)
            // The remaining two digits complete the four, after which the step is expected to send
            // the code and finish.
            typeOnKeys(pad, code.drop(2))
            assertTrue(screen.simpleName, idleUntil { page.isFinishing })
            shadowOf(pool).receiveResult(stepIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        }
        assertTrue(idleUntil { pool.isFinishing })
    }

    /** The code page that renews an expired registration (the set-PIN and web pages start it) says what to type. */
    @Test
    fun theRegistrationsCodePageSaysWhatToType() {
        SettingsStore.getPrefs().edit().putString("register_phone", "03001239977").commit()
        val page = open(RegisterTokenTimeOutActivity::class.java)
        for (words in listOf("Verify your phone number", "Enter the 6-digit code sent to your phone by SMS"))
            assertTrue(words, MoneyScreens.find(page.window.decorView, words) != null)
    }

    @Test
    fun groupBIsSentToTheRegisterLoginPageAtTheStart() {
        // Puts registration in group B, which the splash is expected to send to the combined
        // register-login page.
        Accounts.registerGroup("B")
        SettingsStore.setAccess("")
        try {
            // The splash itself is not kept; only the screen it starts is checked.
            Robolectric.buildActivity(PakistanSplashActivity::class.java).setup()
            var next: Intent? = null
            assertTrue(idleUntil { next = started(); next != null })
            assertEquals(RegisterLoginInputActivity::class.java.name, next!!.component!!.className)
            val input = open(RegisterLoginInputActivity::class.java, Intent(next))
            assertEquals(input.getString(R.string.login_register_input_hint), input.findViewById<EditText>(R.id.phone_number_input).hint)
        } finally {
            MainLauncher.registerGroup = null // the splash keeps the group for the process; the next test is a new one
        }
    }
}
