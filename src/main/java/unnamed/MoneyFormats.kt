/*
 * Two shared formatters with the same pattern; Locale.US symbols keep comma grouping and a dot
 * decimal whatever the device locale.
 */
package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Amount formats with grouping and two decimals, e.g. 1234.5 as "1,234.50". */
object MoneyFormats {
    @JvmField
    val nairaFormat = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))

    @JvmField
    val defaultFormat = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))
}
