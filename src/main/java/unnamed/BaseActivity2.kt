package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import team.opay.core.common.android.hideKeyboard
import team.opay.core.common.android.noOpAction

@SuppressLint("Registered")
abstract class BaseActivity2 : BaseActivity3() {
    // Set once the state is saved or the activity stops; cleared when it becomes active again.
    var stopped = false

    /** The subclass's own content. */
    abstract fun getLayoutId(): Int

    override fun onCreate(savedinstancestate: Bundle?) {
        super.onCreate(savedinstancestate)
        setContentView(getLayoutId())
        stopped = false
    }

    override fun onStart() {
        super.onStart()
        stopped = false
    }
    override fun onResume() {
        super.onResume()
        stopped = false
    }

    /**
     * Marks the screen inactive so back presses and key events are swallowed until onStart or
     * onResume.
     */
    override fun onStop() {
        super.onStop()
        stopped = true
        hideKeyboard()
    }

    /**
     * Set here too, because after state is saved, acting on input could change state that is not
     * saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stopped = true
    }

    override fun onBackPressed() {
        if (stopped || isBackPressBlocked(this)) {
            noOpAction()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returning true consumes the key while inactive instead of passing it on.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = if (stopped) {
        true
    } else {
        super.onKeyDown(keyCode, event)
    }
}

/** True when a resumed fragment of [activity] that handles back presses has taken this one. */
fun isBackPressBlocked(activity: androidx.fragment.app.FragmentActivity): Boolean =
    activity.supportFragmentManager.fragments.any { it.isResumed && it is BackPressHandler && it.onBackPressed() }
