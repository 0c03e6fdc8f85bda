/*
 * Tests three views: BottomTabView showing a tab's unselected image, ViewGroupBindingDelegate
 * inflating a binding into its owning view group, and SpacedEditText inserting separators while
 * typing. All views are built on a context themed with AppCompat.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanItemTabBinding
import team.opay.pay.pakistan.module.home.bean.BottomTabBean

/** A view group whose content is the tab item layout, bound by the view-group delegate. */
class TabItemFrame(context: Context) : FrameLayout(context) {
    /**
     * The binding is inflated with the frame's own context on first access.
     */
    val binding by ViewGroupBindingDelegate<PakistanItemTabBinding>(LayoutInflater.from(context))
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabAndBindingViewsTest {
    /**
     * AppCompat widgets need an AppCompat theme, so the application is wrapped in one.
     */
    private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)

    @Test
    fun aTabShowsTheUnselectedImageOfTheDataItIsGiven() {
        val tab = BottomTabView(ctx)
        val image = tab.findViewById<ImageView>(R.id.iv_tab_first)
        tab.data = BottomTabBean(name = "Home", localNormalResourceId = R.drawable.start_ic_tab_normal)
        // createdFromResId shows which resource the drawable was loaded from; a missing drawable
        // yields null and fails the check.
        assertEquals(R.drawable.start_ic_tab_normal, image.drawable?.let { shadowOf(it).createdFromResId })
        tab.data = BottomTabBean(name = "Card", localNormalResourceId = R.drawable.start_ic_tab_selected)
        assertEquals(R.drawable.start_ic_tab_selected, image.drawable?.let { shadowOf(it).createdFromResId })
    }

    @Test
    fun theViewGroupDelegateInflatesTheBindingItIsAskedFor() {
        val frame = TabItemFrame(ctx)
        val binding: PakistanItemTabBinding = frame.binding
        // The inflated root must be attached as the frame's only child, and a second access must
        // return the same binding rather than inflating again.
        assertSame(binding.root, frame.getChildAt(0))
        assertSame(binding, frame.binding)
        assertEquals(1, frame.childCount)
    }

    @Test
    fun theSpacedFieldPutsSpacesWhereItsOwnerSays() {
        val field = SpacedEditText(ctx)
        // Spaces go at indexes 4 and 9, so typing ten digits one by one gives "1234 5678 90".
        field.separatorPositions = Pair(11, arrayListOf(4, 9)) // the format "1234 5678 9"
        for (c in "1234567890") field.append(c.toString())
        assertEquals("1234 5678 90", field.text.toString())
        // getInputText returns the typed digits without the inserted spaces.
        assertEquals("1234567890", field.getInputText())
    }
}
