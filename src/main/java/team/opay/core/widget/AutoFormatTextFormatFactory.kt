/*
 * Each invoke builds a new AmountEditTextFormatter bound to the AutoFormatEditText given at
 * construction.
 */
package team.opay.core.widget

import unnamed.AmountEditTextFormatter
import unnamed.AutoFormatEditText

internal class AutoFormatTextFormatFactory(
    private val editText: AutoFormatEditText
) : Function0<AmountEditTextFormatter> {
    override fun invoke(): AmountEditTextFormatter {
        return AmountEditTextFormatter(editText)
    }
}
