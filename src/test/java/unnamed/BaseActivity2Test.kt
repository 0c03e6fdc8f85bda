/*
 * Checks that BaseActivity2 shows the layout a subclass returns from getLayoutId. TextScreen
 * returns the platform's simple_list_item_1, whose TextView has the id text1, so that view must be
 * found after setup.
 */
package unnamed

import android.app.Application
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A screen built on BaseActivity2 opens with the content it supplies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivity2Test {
    /**
     * A nested Kotlin class has no outer instance, so Robolectric can construct it with no
     * arguments.
     */
    class TextScreen : BaseActivity2() {
        override fun getLayoutId(): Int = android.R.layout.simple_list_item_1
    }

    @Test
    fun aScreenOpensWithItsOwnLayout() {
        val screen = Robolectric.buildActivity(TextScreen::class.java).setup().get()
        assertTrue(screen.findViewById<TextView>(android.R.id.text1) != null)
    }
}
