/*
 * Most functions here lead into a few core functions. setVisible and its relatives change
 * visibility. clickWithTrigger throttles clicks per view, while isFastClick throttles through one
 * timestamp that every caller shares. observe and observeEvent attach LiveData observers, and
 * showDialog, replaceFragment and addFragment run fragment transactions. Where a top-level form
 * takes the extension's receiver as its first argument, one of the pair carries @JvmName, because
 * otherwise both would compile to the same static JVM signature.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale
import team.opay.pay.pakistan.livedata.LiveDataBus

// View and lifecycle helpers that the screens call as extensions or plain functions.

fun View.setVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view gives up its layout space; setVisible(false),
    // hide and gone all end the same way.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

/** The screen height in pixels. */
fun Context.getScreenHeight(): Int = getScreenHeight(this)

/** Hides the view (GONE); with [animate] a shown view fades out first. */
fun View.setHidden(animate: Boolean) {
    // A call with animate false, or on a view that is already INVISIBLE or GONE, goes straight to
    // GONE with no fade.
    if (!animate || visibility != View.VISIBLE) {
        visibility = View.GONE
        return
    }
    // Fades over 200 ms. The end action restores alpha to 1; without it, a later show() would
    // bring the view back fully transparent.
    animate().alpha(0f).setDuration(200).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }.start()
}

/**
 * Returns unrounded pixels from the device density, e.g. 8 dp at density 2.0 gives 16.0; it reads
 * system resources, so it needs no Context.
 */
fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/**
 * Named dpToPxOf on the JVM, because as a static method it would have the same signature,
 * dpToPx(float), as the function above.
 */
@JvmName("dpToPxOf")
fun Float.dpToPx(): Float = dpToPx(this)

/**
 * Adding 0.5 before toInt rounds positive results to the nearest pixel: 1 dp at density 1.5 gives
 * 1.5 + 0.5 = 2.0, so 2, where plain truncation would give 1.
 */
fun dpToPxInt(dp: Number): Int = (dp.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dpToPxIntOf")
fun Number.dpToPxInt(): Int = dpToPxInt(this)

/** The theme's action bar height, or 56dp when the theme gives none. */
fun Context.getActionBarHeight(): Int {
    val tv = TypedValue()
    // resolveAttribute with true follows theme references to the final value, and
    // complexToDimensionPixelSize converts that dimension with the current display metrics.
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    } else {
        dpToPxInt(56)
    }
}

/** Loads url into the view; placeholder (a drawable id, 0 for none) shows while loading and on error. */
fun ImageView.loadImage(url: String?, placeholder: Int = 0) {
    val request = Glide.with(this).load(url)
    // Android resource ids are never 0, so 0 means no placeholder; a given placeholder covers both
    // the loading state and a failed load.
    if (placeholder != 0) {
        request.placeholder(placeholder).error(placeholder).into(this)
    } else {
        request.into(this)
    }
}

/** Loads url into the view and calls onLoaded once the image is shown; a failed load calls nothing. */
fun loadImage(view: ImageView, url: String?, onLoaded: () -> Unit) {
    Glide.with(view).load(url).listener(object : GlideRequestListener<android.graphics.drawable.Drawable> {
        override fun onResourceReady(resource: android.graphics.drawable.Drawable?): Boolean {
            onLoaded()
            return false
        }

        override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?): Boolean = false
    }).into(view)
}

/**
 * The default window for both throttles below: a click closer than 500 ms to the last accepted one
 * is dropped.
 */
private const val CLICK_INTERVAL_MILLIS = 500L

/**
 * One file-level timestamp, so isFastClick throttles across all views: a tap on one button makes a
 * tap on another within 500 ms count as fast.
 */
private var lastClickTime = 0L

/** True when a click comes within the interval of the previous one, which is then ignored. */
fun isFastClick(): Boolean {
    val now = System.currentTimeMillis()
    val fast = now - lastClickTime < CLICK_INTERVAL_MILLIS
    // Only an accepted click moves the timestamp. With taps at 0, 300 and 600 ms, where the tap at
    // 0 was accepted, 300 is fast and 600 is not, because the window counts from 0 and not from
    // the rejected tap.
    if (!fast) {
        lastClickTime = now
    }
    return fast
}

/** A click listener that drops repeated clicks on this view within intervalMillis. */
fun View.clickWithTrigger(intervalMillis: Long = CLICK_INTERVAL_MILLIS, block: (View) -> Unit) {
    // The listener lambda captures this value, so each call keeps its own timestamp. Starting at 0
    // lets the first click through, and calling again on the same view replaces the listener and
    // resets the timestamp.
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // >= lets through a click that comes exactly intervalMillis after the last accepted one:
        // with 500 ms, clicks at 1000, 1300 and 1500 run, drop and run.
        if (now - last >= intervalMillis) {
            last = now
            block(it)
        }
    }
}

/**
 * These five aliases all use the default 500 ms interval and replace the view's current listener.
 */
fun View.click(block: (View) -> Unit) = clickWithTrigger(block = block)

fun View.setOnClick(block: (View) -> Unit) = clickWithTrigger(block = block)

fun View.onClick(block: (View) -> Unit) = clickWithTrigger(block = block)

fun View.setOnViewClickListener(block: (View) -> Unit) = clickWithTrigger(block = block)

fun View.setClickListener(block: (View) -> Unit) = clickWithTrigger(block = block)

fun Context.showToast(message: String?) {
    // A null or empty message shows nothing; any other message shows for Toast.LENGTH_SHORT.
    if (!message.isNullOrEmpty()) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, block: (T) -> Unit) {
    // The owner is the receiver itself, so in a fragment the observation lasts as long as the
    // fragment's lifecycle, not its view's; LiveData calls block only while the owner is at least
    // STARTED.
    liveData.observe(this, Observer { block(it) })
}

fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, block: (T) -> Unit) = observe(liveData, block)

@JvmName("observeLiveDataOf")
fun <T> observeLiveData(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) =
    owner.observe(liveData, block)

/** The same, as the view models call it with their caller's owner. */
@JvmName("observeOf")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) = owner.observe(liveData, block)

/** Delivers only the values set after this call, not the one the bus already holds. */
fun <T> LifecycleOwner.observeEvent(liveData: LiveData<T>, block: (T) -> Unit) {
    // Read before observing, so the current value that LiveData hands a new observer arrives with
    // a version equal to seen and is skipped.
    var seen = LiveDataBus.getVersion(liveData)
    liveData.observe(this, Observer {
        val version = LiveDataBus.getVersion(liveData)
        // Strictly greater, so each version is delivered at most once. If several values are set
        // while the owner is stopped, LiveData delivers only the latest one on restart, e.g. the
        // version jumps from 4 to 7, and seen becomes 7.
        if (version > seen) {
            seen = version
            block(it)
        }
    })
}

@JvmName("observeEventOf")
fun <T> observeEvent(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) =
    owner.observeEvent(liveData, block)

fun FragmentManager.showDialog(dialog: DialogFragment) {
    // After the state is saved, DialogFragment.show would throw IllegalStateException, so the
    // dialog is dropped, not queued. The tag is the class's simple name and nothing checks for a
    // dialog already shown, so two calls add two dialogs.
    if (!isStateSaved) {
        dialog.show(this, dialog.javaClass.simpleName)
    }
}

fun FragmentActivity.showDialog(dialog: DialogFragment) = supportFragmentManager.showDialog(dialog)

@JvmName("showDialogIn")
fun showDialog(activity: FragmentActivity, dialog: DialogFragment) = activity.supportFragmentManager.showDialog(dialog)

fun FragmentManager.showSheet(dialog: DialogFragment) = showDialog(dialog)

@JvmName("showSheetIn")
fun showSheet(fm: FragmentManager, dialog: DialogFragment) = fm.showDialog(dialog)

fun FragmentActivity.replaceFragment(containerId: Int, fragment: Fragment) {
    // replace removes the fragments that this manager holds in the container before adding the new
    // one. commitAllowingStateLoss does not throw after the state is saved, but such a change can
    // be lost if the activity is recreated.
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
}

@JvmName("replaceFragmentIn")
fun replaceFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment) =
    activity.replaceFragment(containerId, fragment)

/**
 * The fragment comes first here, the reverse of the activity form; the child manager needs
 * containerId to be inside this fragment's view.
 */
fun Fragment.replaceFragment(fragment: Fragment, containerId: Int) {
    childFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
}

fun FragmentActivity.addFragment(containerId: Int, fragment: Fragment) {
    // add keeps any fragments already in the container, so the new one is drawn on top of them.
    supportFragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss()
}

@JvmName("addFragmentIn")
fun addFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment) =
    activity.addFragment(containerId, fragment)

/** Epoch milliseconds as the app shows dates, e.g. "05 Mar 2024". */
fun Long.formatDate(): String = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(this)

/** Writes value under key, or removes the key when value is null. */
fun SharedPreferences.putStringPreference(key: String, value: String?) {
    // Each call opens its own editor. apply writes in the background, but reads later in this
    // process see the new value at once.
    if (value == null) edit().remove(key).apply() else edit().putString(key, value).apply()
}

@JvmName("putStringPreferenceIn")
fun putStringPreference(prefs: SharedPreferences, key: String, value: String?) = prefs.putStringPreference(key, value)

/**
 * Copies the elements into a new ArrayList, so changing the result leaves the source collection
 * untouched.
 */
@JvmName("toArrayListOf")
fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)
