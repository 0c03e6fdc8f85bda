/*
 * Tests enableKeyboardListener on a fragment. The fragment is attached with commitNow so its view
 * exists at once; then the listener is registered and a global layout is dispatched by hand. A
 * listener that was never added to the fragment's view tree would leave the counter at zero.
 */
package team.opay.pay.pakistan.util

import android.app.Application
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A fragment's keyboard listener is told of each layout of its window, where the keyboard shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyboardListenerTest {
    @Test
    fun theFragmentsListenerHearsTheNextLayout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment(android.R.layout.simple_list_item_1)
        // commitNow rather than commit, because requireView would throw before the transaction
        // ran.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var heard = 0
        enableKeyboardListener(fragment, ViewTreeObserver.OnGlobalLayoutListener { heard++ })
        // Fires the layout callbacks directly, so the test does not depend on a real layout pass.
        fragment.requireView().viewTreeObserver.dispatchOnGlobalLayout()
        assertTrue(heard > 0)
    }
}
