package unnamed

import android.view.View

/**
 * The listener runs only when ViewClickListener reports a valid click.
 */
fun View.setClickListener(listener: () -> Unit) {
    setOnClickListener(object : ViewClickListener() {
        override fun onValidClick(view: View?) {
            listener.invoke()
        }
    })
}
