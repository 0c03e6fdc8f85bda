/*
 * Runs a no-argument lambda through ViewClickListener's onValidClick; HIDDEN keeps the function in
 * compiled binaries but out of source resolution.
 */
package unnamed

import android.view.View

@Deprecated("Callers resolve to View.setClickListener of ViewExt.kt; two visible forms made every call ambiguous", level = DeprecationLevel.HIDDEN)
fun View.setClickListener(listener: () -> Unit) {
    setOnClickListener(object : ViewClickListener() {
        override fun onValidClick(view: View?) {
            listener.invoke()
        }
    })
}
