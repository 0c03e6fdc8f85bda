/*
 * Builds a two-decimal DecimalFormat without grouping, so 1234.5 prints as "1234.50".
 */
package team.opay.core.common.internal

import java.math.RoundingMode
import java.text.DecimalFormat

internal object TwoDecimalsFormatInitializer : Function0<DecimalFormat> {
    override fun invoke() = DecimalFormat("#0.00").apply {
        roundingMode = RoundingMode.HALF_UP
    }
}
