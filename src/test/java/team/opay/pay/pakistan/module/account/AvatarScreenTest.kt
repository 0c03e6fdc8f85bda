/*
 * Drives the profile page through the album pick, the crop and the upload in that order, then
 * checks that the saved avatar equals what the server reports. The test hands both activity
 * results to the same page by itself. The album result must come first, because the crop intent is
 * read from the page's queue of started activities. The saved setting is polled before the
 * comparison, because the upload finishes some time after the crop result is delivered.
 */
package team.opay.pay.pakistan.module.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.yalantis.ucrop.UCropActivity
import team.opay.pay.pakistan.module.account.userinfo.UserInfoActivity
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import unnamed.SettingsStore

/**
 * The profile photo as the program runs it: the album's pick opens the crop screen, which answers the profile page
 * with the square it cut; the page compresses it and uploads it to the stand-in server, and the address the server
 * gives becomes the photo.
 */
@RunWith(RobolectricTestRunner::class)
class AvatarScreenTest {
    /**
     * There is one server per test, bound to this mobile number, and tearDown stops it after each
     * test.
     */
    private val backend = HomeBackend(mobile = "+923001239951")
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun thePickedPhotoIsCroppedUploadedAndBecomesTheProfilePhoto() {
        val page = MoneyScreens.open(UserInfoActivity::class.java)
        // A real 64 by 64 JPEG in the cache directory serves as both the picked image and the
        // cropped image, so the page has a file it can decode and compress.
        val cropped = File(app.cacheDir, "head1.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // the album's answer (the picker's path and Uri lists) opens the crop screen, which starts
        shadowOf(page).callOnActivityResult(6667, Activity.RESULT_OK, Intent()
            .putStringArrayListExtra("extra_result_selection_path", arrayListOf(cropped.path))
            .putParcelableArrayListExtra("extra_result_selection", arrayListOf(Uri.fromFile(cropped))))
        // Reading the next started-for-result intent also removes it from the shadow's queue.
        val crop = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(UCropActivity::class.java.name, crop.component?.className)
        // Building the crop screen from that intent checks that its extras are enough for it to
        // start without finishing straight away.
        assertFalse(Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get().isFinishing)
        // the crop screen's answer (uCrop's request code and output extra)
        shadowOf(page).callOnActivityResult(69, Activity.RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(cropped)))

        // Polls until the avatar key is non-empty, because an empty value means no photo has been
        // saved yet.
        assertTrue(idleUntil { !SettingsStore.getString("key_user_avatar", "").isNullOrEmpty() })
        // Asks the server directly for the user's photo, so the check holds whatever address the
        // server assigns.
        assertEquals(backend.post("/user/getUserInfo", "{}").getAsJsonObject("data").get("photo").asString,
            SettingsStore.getString("key_user_avatar", ""))
    }
}
