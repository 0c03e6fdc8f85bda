package team.opay.pay.pakistan.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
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
import unnamed.BaseRepository
import unnamed.LoadingViewModel

/** A screen on the app's frame, loading its data through one view model. */
class FramedScreen : InjectableActivity<PakistanDialogSuccessfulBinding>() {
    val model = LoadingViewModel(object : BaseRepository() {})
    var loads = 0

    override fun getViewModel(): LoadingViewModel = model

    override fun loadData() {
        loads++
    }

    override fun onCreate(savedInstanceState: Bundle?) {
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
}
