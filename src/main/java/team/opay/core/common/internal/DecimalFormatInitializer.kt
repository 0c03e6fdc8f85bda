/*
 * Builds a fresh DecimalFormat with grouping, two decimals and HALF_UP rounding, so 1234.5 prints
 * as "1,234.50".
 */
package team.opay.core.common.internal

import java.math.RoundingMode
import java.text.DecimalFormat

internal object DecimalFormatInitializer : Function0<DecimalFormat> {

    override fun invoke(): DecimalFormat {
        return DecimalFormat("#,##0.00").apply {
            roundingMode = RoundingMode.HALF_UP
        }
    }
}
