package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Epoch milliseconds as the date and time the savings and cashback lists show. */
fun Long.formatDateTime(): String =
    SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.ENGLISH).format(Date(this))
