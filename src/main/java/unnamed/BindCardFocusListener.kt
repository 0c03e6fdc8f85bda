/*
 * Runs a check on one bind-card input when that input loses focus, choosing the check by the type
 * given at construction. Gaining focus does nothing.
 */
package unnamed

import android.view.View

import team.opay.pay.pakistan.module.payment.BindCardView

class BindCardFocusListener(private val bindCardView: BindCardView, private val type: Int) : View.OnFocusChangeListener {
  override fun onFocusChange(v: View, hasFocus: Boolean) {
    // Type 0 checks the card number, types 1 and 2 call checkExpireDate with true and false, and
    // any other value takes the CVV branch.
    when (type) {
      0 -> {
        // 卡号输入框失去焦点时校验卡号
        if (!hasFocus) {
          val bankCardText = bindCardView.binding.egyptBindCardAccountId.bankCardText
          bindCardView.updateAccountState(bankCardText.isNotEmpty() && !bankCardText.isBlank())
          bindCardView.refreshState()
        }
      }
      1 -> {
        if (!hasFocus) {
          bindCardView.checkExpireDate(true)
        }
      }
      2 -> {
        if (!hasFocus) {
          bindCardView.checkExpireDate(false)
        }
      }
      else -> {
        // cvv输入框失去焦点时校验cvv
        if (!hasFocus) {
          val cvv = bindCardView.binding.etCvv.text.toString()
          // The CVV is revalidated only when it has not already passed and something was typed, so
          // an empty field is left alone.
          if (!bindCardView.cvvValid && cvv.isNotEmpty()) {
            bindCardView.validateCvv(false)
          }
        }
      }
    }
  }

}
