/*
 * Dialog for editing an e-mail address. It shows the address from the "key_email" argument and
 * opens the keyboard on it. Cancel hides the keyboard and closes without calling back. OK checks
 * the text before handing it to onEmailConfirmed and closing.
 */
package team.opay.pay.pakistan.module.account.userinfo

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogSaveEmailBinding
import unnamed.ResourceIds4
import unnamed.isValidEmail
import unnamed.moveCursorToEnd
import unnamed.setClickListener

class UpdateEmailDialog : PakistanBaseDialogFragment<PakistanDialogSaveEmailBinding>() {
    /**
     * Set by the caller; if it is null, a confirmed address goes nowhere.
     */
    var onEmailConfirmed: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etPhone.setText(arguments?.getString("key_email") ?: "")
        // Give the dialog a moment to settle before focusing the field and forcing the keyboard open.
        viewLifecycleOwner.lifecycleScope.launch {
            // Being in the view lifecycle scope, this block is cancelled if the view is destroyed
            // before the delay ends.
            delay(150L)
            binding.etPhone.requestFocus()
            val inputMethodManager = binding.etPhone.context.getSystemService("input_method") as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
        binding.etPhone.moveCursorToEnd()
        binding.tvCancel.setClickListener {
            hideKeyboard()
            dismissAllowingStateLoss()
        }
        binding.tvOk.setClickListener {
            val email = binding.etPhone.text.toString()
            // Empty text passes and is reported as an empty string; non-empty text failing
            // isValidEmail keeps the dialog open with the error shown.
            if (email.isNotEmpty() && !isValidEmail(email)) {
                binding.bivTvError.text = getString(ResourceIds4.invalid_email)
                binding.bivTvError.visibility = View.VISIBLE
                return@setClickListener
            }
            hideKeyboard()
            binding.bivTvError.visibility = View.GONE
            onEmailConfirmed?.invoke(email)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
