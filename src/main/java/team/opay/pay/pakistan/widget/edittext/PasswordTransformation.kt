/*
 * Shows a password field's text as bullets while briefly revealing a character that was just
 * typed. getTransformation wraps the source in a MaskedCharSequence and tags the text with a
 * ViewSpan. As the text changes, onTextChanged puts a RevealSpan over a single newly typed
 * character. MaskedCharSequence reads the source live and shows a character only when it falls
 * inside the marker span or inside a reveal. Each RevealSpan posts itself on a timer and removes
 * itself when it runs. All shared state lives as spans on the source text.
 */
package team.opay.pay.pakistan.widget.edittext

import android.graphics.Rect
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.GetChars
import android.text.NoCopySpan
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.text.style.UpdateLayout
import android.view.View
import java.lang.ref.WeakReference

class PasswordTransformation : TransformationMethod, TextWatcher {

    companion object {
        @JvmField
        var instance: PasswordTransformation? = null

        /**
         * Strips every RevealSpan from the text so all characters read masked again; used before a
         * new reveal and on blur.
         */
        fun removeAll(spannable: Spannable) {
            spannable.getSpans(0, spannable.length, RevealSpan::class.java).forEach {
                spannable.removeSpan(it)
            }
        }
    }

    /**
     * The wrapper holds the source rather than a copy, so later edits and span changes appear
     * without calling this again.
     */
    override fun getTransformation(source: CharSequence, view: View): CharSequence = MaskedCharSequence(source).also {
        if (source is Spannable) {
            val spans = source.getSpans(0, source.length, ViewSpan::class.java)
            // Old ViewSpans are cleared so only the latest view is recorded; onTextChanged looks
            // for this zero-width span at 0 to find the view.
            spans.forEach(source::removeSpan)
            removeAll(source)
            source.setSpan(ViewSpan(view), 0, 0, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // With a null rectangle nothing is cleared, even on blur.
        previouslyFocusedRect ?: return
        if (!focused && sourceText is Spannable) {
            removeAll(sourceText)
        }
    }

    override fun afterTextChanged(s: Editable) = Unit

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (s is Spannable) {
            val spans = s.getSpans(0, s.length, ViewSpan::class.java)
            if (spans.isEmpty()) {
                return
            }
            var view: View? = null
            for (i in spans.indices) {
                // Takes the first ViewSpan whose view has not been collected; if every reference
                // is cleared, no reveal is made.
                if ((spans[i].get().also { view = it }) != null) {
                    break
                }
            }
            if (view == null) {
                return
            }
            // Deletions (lengthAfter 0) leave existing reveals alone, and any insertion clears
            // them first, so at most one reveal is active. Typing "x" at 4 reveals [4,5), but
            // pasting "xyz" reveals nothing.
            if (lengthAfter > 0) {
                removeAll(s)
                // A single typed character stays visible for a short time
                if (lengthAfter == 1) {
                    s.setSpan(RevealSpan(s, this), start, start + lengthAfter, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    /**
     * The weak reference keeps the text from holding the view alive, and NoCopySpan keeps the span
     * from being copied along with the text.
     */
    class ViewSpan(view: View?) : WeakReference<View?>(view), NoCopySpan

    class MaskedCharSequence(val source: CharSequence) : CharSequence, GetChars {

        companion object {
            /**
             * Characters inside this shared span's range on the source are always shown unmasked.
             */
            val marker = NoCopySpan.Concrete()
        }

        override val length: Int
            get() = source.length

        override fun get(index: Int): Char {
            source.let {
                if (it is Spanned) {
                    val start = it.getSpanStart(marker)
                    val end = it.getSpanEnd(marker)
                    if (start <= index && index < end) {
                        return it[index]
                    } else {
                        val spans = it.getSpans(0, it.length, RevealSpan::class.java)
                        for (i in spans.indices) {
                            // A reveal counts only while the transformer itself is attached as a
                            // span on the text.
                            if (it.getSpanStart(spans[i].transformer) >= 0) {
                                val revealStart = it.getSpanStart(spans[i])
                                val revealEnd = it.getSpanEnd(spans[i])
                                if (revealStart <= index && index < revealEnd) {
                                    return it[index]
                                }
                            }
                        }
                        return '•'
                    }
                } else {
                    return '•'
                }
            }
        }

        /**
         * Copies the raw characters first, then overwrites each masked position with a bullet.
         * Reveal slots whose transformer is not attached keep 0..0, an empty range that shows
         * nothing.
         */
        override fun getChars(start: Int, end: Int, dest: CharArray?, destOffset: Int) {
            TextUtils.getChars(source, start, end, dest, destOffset)
            var start1 = -1
            var end1 = -1
            var starts: IntArray? = null
            var ends: IntArray? = null
            var length: Int
            source.let {
                if (it is Spanned) {
                    start1 = it.getSpanStart(marker)
                    end1 = it.getSpanEnd(marker)
                    val spans = it.getSpans(0, it.length, RevealSpan::class.java)
                    length = spans.size
                    starts = IntArray(length)
                    ends = IntArray(length)
                    for (i in 0 until length) {
                        if (it.getSpanStart(spans[i].transformer) >= 0) {
                            starts!![i] = it.getSpanStart(spans[i])
                            ends!![i] = it.getSpanEnd(spans[i])
                        }
                    }
                } else {
                    length = 0
                }
                // Mask every character that is neither marked nor currently revealed
                for (i in start until end) {
                    var visible = false
                    if (start1 <= i && i < end1) visible = true
                    for (j in 0 until length) {
                        if (i >= starts!![j] && i < ends!![j]) {
                            visible = true
                            break
                        }
                    }
                    if (!visible && dest != null) {
                        dest[i - start + destOffset] = '•'
                    }
                }
            }
        }

        /**
         * For source "abcd" with a reveal over [3,4), this returns "•••d".
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            val cs = CharArray(endIndex - startIndex)
            getChars(startIndex, endIndex, cs, 0)
            return String(cs)
        }
    }

    // Removes itself from the text one second after being created
    class RevealSpan(val text: Spannable, val transformer: PasswordTransformation) : Handler(), UpdateLayout, Runnable {
        /**
         * The no-argument Handler binds to the creating thread's Looper, so this must be built on
         * a Looper thread such as the UI thread, and the removal runs there.
         */
        init {
            postAtTime(this, SystemClock.uptimeMillis() + 1000L)
        }

        override fun run() {
            // As an UpdateLayout span, removing it makes the layout refresh, so the character
            // turns back into a bullet.
            text.removeSpan(this)
        }
    }
}
