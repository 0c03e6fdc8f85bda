/*
 * Key listener that reads its accepted characters from the input field's customDigits on every
 * call, so a change applies at once, and that reports a text-class password input type rather than
 * a numeric one.
 */
package unnamed

import android.text.InputType
import android.text.method.DigitsKeyListener
import java.util.Locale
import team.opay.pay.pakistan.widget.edittext.CodeInputField

class CodeDigitsKeyListener(@JvmField val inputField: CodeInputField, locale: Locale?) : DigitsKeyListener(locale) {
    public override fun getAcceptedChars(): CharArray {
        return inputField.customDigits.toCharArray()
    }

    override fun getInputType(): Int {
        return InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

}
