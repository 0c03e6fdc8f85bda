/*
 * Stateless extension helpers shared by the card screens for visibility, Glide loading with
 * fallbacks, input formatting and validation, and click throttling. The only state lives inside
 * each listener or watcher they install: a throttle's last-click time or a watcher's re-entry
 * flag.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Card and bank-card screens' small view and text helpers. */

/** Epoch milliseconds as the date and time the card screens show, e.g. "05 Mar 2024 14:30". */
fun Long.formatTime(): String =
    SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH).format(Date(this))

/**
 * Treats the string as epoch milliseconds; text that is not a whole number, such as "abc" or
 * "1.5", comes back unchanged.
 */
fun String.formatTime(): String = toLongOrNull()?.formatTime() ?: this

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.showOrGone(show: Boolean) = visibleOrGone(show)

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

/**
 * A null or empty url shows defaultRes at once without a Glide request. Otherwise defaultRes is
 * the placeholder while loading and the image on failure.
 */
fun ImageView.loadImageOrDefault(url: String?, defaultRes: Int) {
    if (url.isNullOrEmpty()) {
        setImageResource(defaultRes)
    } else {
        Glide.with(this).load(url).placeholder(defaultRes).error(defaultRes).into(this)
    }
}

fun ImageView.loadImg(url: String?, defaultRes: Int = 0) {
    if (url.isNullOrEmpty()) {
        // With no url and no default, the view keeps whatever image it already had.
        if (defaultRes != 0) setImageResource(defaultRes)
        return
    }
    val request = Glide.with(this).load(url)
    if (defaultRes != 0) request.placeholder(defaultRes).error(defaultRes).into(this) else request.into(this)
}

fun ImageView.setImage(url: String?) = loadImg(url)

fun Context.putClipboardData(text: String?) {
    // Returns quietly if the service is not a ClipboardManager. Null text is copied as an empty
    // string.
    val manager = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
}

fun Activity.hideInput(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Runs [action] on a click unless the previous accepted click was less than 500 ms ago. */
fun View.setOnSafeClick(action: (View) -> Unit) {
    // Each call gets its own last time, so throttling is per listener. Starting at 0 lets the
    // first click through.
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // Example: clicks at 1000 and 1300 ms run the action once; a third click at 1600 ms runs,
        // since 600 ms have passed since the accepted click.
        if (now - last >= 500L) {
            last = now
            action(it)
        }
    }
}

fun View.noRepeatClick(action: (View) -> Unit) = setOnSafeClick(action)

/** Groups the typed card or account number in blocks of four digits separated by one space. */
fun EditText.setupCardInputBox() {
    addTextChangedListener(object : TextWatcher {
        // Set while the watcher rewrites the text, because replace() calls afterTextChanged again
        // and would otherwise recurse.
        private var editing = false
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (editing || s == null) return
            // Only spaces are removed, so other characters stay in the groups. Example: "12345"
            // becomes "1234 5", while "1234 5" already matches and is left alone.
            val digits = s.toString().replace(" ", "")
            val grouped = digits.chunked(4).joinToString(" ")
            if (grouped != s.toString()) {
                editing = true
                s.replace(0, s.length, grouped)
                editing = false
            }
        }
    })
}

fun <T> LifecycleOwner.observeNotNull(liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observe(this) { value -> if (value != null) block(value) }
}

fun bindValue(editText: EditText, value: String) {
    // Skipping equal text avoids firing text watchers and moving the cursor when nothing changed.
    if (editText.text.toString() != value) editText.setText(value)
}

/** Replaces the fragment in [containerId] with [fragment]. */
fun FragmentActivity.replace(containerId: Int, fragment: Fragment) {
    // The swap runs even after state is saved, but it is lost if the activity is then recreated.
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
}

/** A card PIN is 4 digits. */
private const val CARD_PIN_LENGTH = 4

val String.isEmptyCode: Boolean get() = isEmpty()

/**
 * Example: "1234" is valid; "123", "12345" and "12a4" are not. isDigit also accepts non-ASCII
 * digits.
 */
val String.isInvalidCode: Boolean get() = length != CARD_PIN_LENGTH || !all { it.isDigit() }

fun String.isEmptyInput(): Boolean = isEmpty()

fun String.isInvalidPin(): Boolean = isInvalidCode

/** Address text for the area and full-address fields: letters, digits, spaces and , . - / # ' ( ). */
class FullAddressFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it.isLetterOrDigit() || it == ' ' || it in ",.-/#'()" }
        // Returning null keeps the typed text as it is. Otherwise only the allowed characters are
        // inserted, so pasting "A&B" inserts "AB". Letters of any script pass.
        return if (kept.length == end - start) null else kept
    }
}

/** Text of the other address fields: letters, digits and spaces only. */
class PlainAddressFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it.isLetterOrDigit() || it == ' ' }
        // Same rule without punctuation: "Flat 3, Main" becomes "Flat 3 Main".
        return if (kept.length == end - start) null else kept
    }
}
