/*
 * FramedScreen is the smallest screen on the app's frame: it counts loadData calls and exposes its
 * view model, so the test can drive the loading overlay and the empty view directly. The first
 * test checks one load at setup, then the overlay following showLoading and hideLoading once the
 * looper runs, then a second load from the empty view's refresh. The second test shows three
 * dialogs in turn over one screen and checks each root's horizontal bounds and its texts.
 */
package team.opay.pay.pakistan.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanDialogSuccessfulBinding
import team.opay.pay.pakistan.module.account.userinfo.UpdateEmailDialog
import team.opay.pay.pakistan.module.billpayment.HistoryDeleteConfirmDialog
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.dialog.ConfirmDeleteRecentDialog
import unnamed.BaseRepository
import unnamed.LoadingViewModel

/** A screen on the app's frame, loading its data through one view model. */
class FramedScreen : InjectableActivity<PakistanDialogSuccessfulBinding>() {
    /**
     * An empty anonymous BaseRepository, because the model is used only for its loading signals.
     */
    val model = LoadingViewModel(object : BaseRepository() {})
    /**
     * The count is 1 after setup and 2 after one tap on refresh.
     */
    var loads = 0

    override fun getViewModel(): LoadingViewModel = model

    override fun loadData() {
        loads++
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AppCompat theme is set before super.onCreate, which builds the window with it.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

/**
 * The frame every screen stands in: its content under the action bar, a loading overlay that
 * follows the screen's view model, and an empty view whose refresh button loads the data again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenFrameTest {

    @Test
    fun loadingFollowsTheViewModelAndRefreshLoadsAgain() {
        val screen = Robolectric.buildActivity(FramedScreen::class.java).setup().get()
        assertEquals(1, screen.loads)
        assertTrue(screen.binding.root.isAttachedToWindow)
        assertFalse(screen.isLoadingShow())

        screen.model.showLoading()
        // The overlay reacts through the main looper, so the looper is idled before each check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isLoadingShow())
        screen.model.hideLoading()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isLoadingShow())

        screen.showEmptyView("No bills yet", showRetry = true)
        val empty = screen.getEmptyOrErrorViewLayout()!!
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals("No bills yet", empty.findViewById<TextView>(R.id.tv_empty).text.toString())
        empty.findViewById<View>(R.id.refresh_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, screen.loads)
    }

    /** A dialog on the app's bases shows its whole root and words: its window, as wide as the root, is not cut by a panel inset. */
    @Test
    fun dialogsShowTheirWholeRoot() {
        val screen = Robolectric.buildActivity(FramedScreen::class.java).setup().get()
        for ((dialog, words) in listOf(HistoryDeleteConfirmDialog() to listOf(R.string.delete_all, R.string.delete_all_history_tips, R.string.tap_cancel, R.string.tap_remove),
                ConfirmDeleteRecentDialog() to listOf(R.string.str_remove_recent_tips, R.string.tap_cancel, R.string.tap_remove), UpdateEmailDialog() to listOf(R.string.tap_cancel, R.string.tap_ok))) {
            dialog.show(screen.supportFragmentManager, null)
            shadowOf(Looper.getMainLooper()).idle()
            // The root is the first child of android.R.id.content in the dialog's own window, not
            // the activity's.
            val content = dialog.dialog!!.window!!.decorView.findViewById<ViewGroup>(android.R.id.content)
            val root = content.getChildAt(0)
            // Passes when left is at least 0 and right is at most the content width; a failure
            // prints the edges, for example -24..1104 of 1080.
            assertTrue("${dialog.javaClass.simpleName}: ${root.left}..${root.right} of ${content.width}", root.left >= 0 && root.right <= content.width)
            // The lists compare in order, so a missing, extra or reordered text fails.
            assertEquals(words.map { screen.getString(it) }, MoneyScreens.texts(root))
            // Each dialog is dismissed and the looper idled before the next one, so only one
            // dialog shows at a time.
            dialog.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
