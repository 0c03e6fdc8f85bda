package unnamed

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.arch.ErrorType
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.livedata.LiveDataBus

/** Rules the shared code holds for the screens: result mapping, card input checks, bus events, the activity stack. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonRulesTest {

    @Test
    fun resourceReportsTheFirstErrorAndItsStatus() {
        val failed = Resource<String>(
            Status.ERROR, null,
            ErrorUtils.toErrorList(ErrorDetail(ErrorType.OTHER, "Wrong PIN", "API.10043", 200))
        )
        assertTrue(failed.isError)
        assertFalse(failed.isSuccess())
        assertEquals("Wrong PIN", failed.message())
        assertEquals("API.10043", failed.errorCode())
        val ok = Resource(Status.SUCCESS, "data", emptyList())
        assertTrue(ok.isSuccess)
        assertNull(ok.message)
        assertNull(ok.code)
    }

    @Test
    fun cardInputChecksFollowLuhnExpiryAndBankRule() {
        assertTrue(ObserveUtils.isValidCardNumber("4111 1111 1111 1111"))
        assertFalse(ObserveUtils.isValidCardNumber("4111 1111 1111 1112"))
        assertFalse(ObserveUtils.isValidCardNumber("4111"))

        val now = Calendar.getInstance()
        val month = now.get(Calendar.MONTH) + 1
        val year = now.get(Calendar.YEAR)
        assertTrue(ObserveUtils.isValidExpiry(month, year % 100))
        assertFalse(ObserveUtils.isValidExpiry(month, year - 1))
        assertFalse(ObserveUtils.isValidExpiry(13, year + 1))

        assertTrue(ObserveUtils.matchesRule("1234 5678 90", "^\\d{10,16}$"))
        assertFalse(ObserveUtils.matchesRule("12345", "^\\d{10,16}$"))
        assertTrue(ObserveUtils.matchesRule("anything", null))
        assertEquals(10, ObserveUtils.ruleMinLength("^\\d{10,16}$"))
    }

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun observeEventDeliversOnlyEventsPostedAfterSubscribing() {
        class Refresh(val n: Int)
        val bus = LiveDataBus.getLiveData(Refresh::class.java)
        bus.value = Refresh(1)
        val seen = mutableListOf<Int>()
        Owner().observeEvent(bus) { seen.add(it.n) }
        bus.value = Refresh(2)
        assertEquals(listOf(2), seen)
    }

    @Test
    fun activityStackTracksOpenActivitiesAndForeground() {
        val first = Robolectric.buildActivity(Activity::class.java).create().get()
        val second = Robolectric.buildActivity(Activity::class.java).create().get()
        val changes = mutableListOf<String>()
        val listener = object : ActivityStack.AppLifecycleListener {
            override fun onForeground() { changes.add("fg") }
            override fun onBackground() { changes.add("bg") }
        }
        ActivityStack.listeners.add(listener)
        try {
            ActivityStack.add(first)
            ActivityStack.add(second)
            assertSame(second, ActivityStack.getTopActivity())
            assertTrue(ActivityStack.containsActivity(Activity::class.java.name))
            ActivityStack.remove(second)
            assertSame(first, ActivityStack.topActivity())
            ActivityStack.moveToForeground()
            ActivityStack.moveToBackground()
            assertEquals(listOf("fg", "bg"), changes)
            assertFalse(ActivityStack.isForeground)
            ActivityStack.clearActivityStack()
            assertTrue(first.isFinishing)
            assertNull(ActivityStack.getTopActivity())
        } finally {
            ActivityStack.listeners.remove(listener)
        }
    }
}
