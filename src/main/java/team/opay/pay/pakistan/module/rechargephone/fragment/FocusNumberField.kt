package team.opay.pay.pakistan.module.rechargephone.fragment

import kotlinx.coroutines.delay
import unnamed.showKeyboard

internal suspend fun RechargePhoneFragment.focusNumberField() {
    // Waits 150 ms first so the view can settle before taking focus.
    delay(150)

    // Focus the number field after a short delay and then pull up the keyboard
    binding.etNumber.requestFocus()
    // Runs after requestFocus so the keyboard attaches to the focused field.
    showKeyboard(binding.etNumber.context, binding.etNumber)
}
