/*
 * Extension helpers that screens call directly: throttled and plain click listeners, visibility
 * and margin setters, Glide loads, text and focus watchers, regex account checks, day comparison,
 * state-guarded fragment transactions and LiveData observation. The five throttled click names
 * share one implementation, and its last-click time lives in each listener's closure, so no state
 * is shared between views.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import java.util.Calendar

// View, list and LiveData helpers of the cashier, bills, top-up, transfer and add-money screens.

private const val CLICK_INTERVAL_MS = 500L

/** A click listener that drops clicks coming within 500 ms of the last accepted one. */
private fun View.throttledClick(action: (View) -> Unit) {
    // Captured per listener, so each view keeps its own window, and the starting 0 lets the first
    // click through.
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        // Example: after an accepted click at 10 000 ms, a click at 10 300 is dropped without
        // moving last, and one at 10 500 runs.
        if (now - last >= CLICK_INTERVAL_MS) {
            last = now
            action(v)
        }
    }
}

/**
 * Each call installs a fresh throttled listener, replacing the previous listener and its
 * timestamp.
 */
fun View.setOnSingleClickListener(action: (View) -> Unit) = throttledClick(action)
fun View.onSingleClick(action: (View) -> Unit) = throttledClick(action)
fun View.singleClick(action: (View) -> Unit) = throttledClick(action)
fun View.addOnThrottleClickListener(action: (View) -> Unit) = throttledClick(action)
fun View.bindAction(action: (View) -> Unit) = throttledClick(action)
/**
 * These three are not throttled: every click runs the action.
 */
fun View.setOnClickCallback(action: (View) -> Unit) = setOnClickListener(action)
fun View.setViewClickListener(action: (View) -> Unit) = setOnClickListener(action)
fun View.setOnViewClick(action: (View) -> Unit) = setOnClickListener(action)

fun View.toGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * Hidden means GONE, so the view also gives up its layout space.
 */
fun View.showIf(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setViewPadding(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

/**
 * Does nothing unless the layout params carry margins; reassigning them makes the view request a
 * new layout.
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}

/** Sets the background without the theme's tint, which a MaterialButton would keep on it. */
fun View.setBackgroundRes(resId: Int) {
    setBackgroundResource(resId)
    backgroundTintList = null
}

fun marginStartOf(params: ViewGroup.MarginLayoutParams): Int = params.marginStart

fun ImageView.loadIcon(url: String?) {
    // Glide.with(view) ties the request to the host lifecycle, and into(this) cancels the view's
    // earlier load, so a recycled row does not keep a stale image.
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadBankIcon(url: String?) = loadIcon(url)

/** Shows the corner mark image of a payment method. */
fun ImageView.angleMark(url: String?) = loadIcon(url)

fun ImageView.loadDrawable(resId: Int) = setImageResource(resId)

/** A favourite's bank logo or contact photo, cut to a circle. */
fun ImageView.loadCircleBankIconImg(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}

fun ImageView.loadCircleAvatarImg(url: String?) = loadCircleBankIconImg(url)

fun EditText.addAfterTextChangedListener(action: (Editable?) -> Unit) = afterTextChanged(action)

fun EditText.afterTextChanged(action: (Editable?) -> Unit) {
    // Each call adds another watcher, so two calls run two actions per edit, and setText triggers
    // them too.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = action(s)
    })
}

/** Drops the focus and hides the keyboard. */
fun EditText.clearInputFocus() {
    clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}

/** Marks the field selected while it has the focus. */
fun EditText.onWatchFocus() {
    setOnFocusChangeListener { v, hasFocus -> v.isSelected = hasFocus }
}

/** Account numbers and IBANs: letters and digits, upper case, no suggestions. */
fun EditText.setSupportInputType() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
}

/**
 * Needs a non-empty list: size 0 asks for index -1 and throws.
 */
fun <T> List<T>.lastItem(): T = this[size - 1]

fun <T> itemAt(index: Int, list: List<T>): T? = list.getOrNull(index)

/** A bank's account number rule is a regular expression; no rule accepts any number. */
fun String.matchesRule(rule: String?): Boolean =
    rule.isNullOrEmpty() || runCatching { Regex(rule).matches(this) }.getOrDefault(true)

/** The shortest length a rule such as "^\\d{10,16}$" allows, 0 when it names none. */
fun String?.ruleMinLength(): Int =
    this?.let { Regex("\\{(\\d+)(,\\d*)?\\}").find(it)?.groupValues?.get(1)?.toIntOrNull() } ?: 0

/** Words of a search text, for highlighting. */
fun keywordListOf(text: String): List<String> = text.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }

/**
 * Uses the default time zone's calendar, so 23:59 and 00:01 of the next day count as different
 * days.
 */
fun isSameDay(time: Long?, other: Long?): Boolean {
    if (time == null || other == null) return false
    val a = Calendar.getInstance().apply { timeInMillis = time }
    val b = Calendar.getInstance().apply { timeInMillis = other }
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}

fun removeFragment(fragment: Fragment, activity: FragmentActivity) {
    activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
}

fun FragmentActivity.showDialogFragment(dialog: DialogFragment) {
    // show would throw after the state is saved, so the dialog is skipped then and while
    // finishing; the tag is its simple class name.
    if (!isFinishing && !supportFragmentManager.isStateSaved) dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
}

/** Delivers the first value only, then stops observing. */
fun <T> LiveData<T>.observeOnce(block: (T) -> Unit) {
    // A value already held is delivered at once; the observer is removed before block runs, so a
    // value set inside block does not reach it.
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            block(value)
        }
    })
}

fun <T> LifecycleOwner.eventObserve(liveData: LiveData<T>, block: (T) -> Unit) {
    // Lifecycle-bound: values set while the owner is stopped arrive when it starts again, and
    // observation ends when the owner is destroyed.
    liveData.observe(this) { block(it) }
}

/** Opens the system screen where the user enrols a fingerprint (security settings before API 28). */
fun openBiometricSettings(context: Context) {
    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Intent(Settings.ACTION_FINGERPRINT_ENROLL) else Intent(Settings.ACTION_SECURITY_SETTINGS)
    // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the screen.
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
