/*
 * Activates a PayPak card. The user types the middle six digits of the card number and a two-digit
 * month and year, and the first six and last four digits come from the shared view model's
 * pinInput. On submit, three checks run in order before StartValidationPoolActivity is started
 * with an OTP code. A result for request code 10017 with RESULT_OK stores the returned
 * success_token as customerId and calls activePayPakCard. Its result LiveData then opens
 * ChangeCardPinFragment, while keyboard-height changes animate the scroll view through the single
 * shared animator.
 */
package team.opay.pay.pakistan.module.home.card.fragment

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanFragmentActivePaypakCardBinding
import team.opay.pay.pakistan.module.account.bean.CardParams
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.home.card.dialog.ExistNotCardIdDialog
import team.opay.pay.pakistan.module.home.card.dialog.ExpireDateErrorDialog
import team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel
import team.opay.pay.pakistan.module.payment.bean.OptionalParameters
import unnamed.AnalyticsTracker
import unnamed.CommonUtils2
import unnamed.EditorActionHandler
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.SettingsStore
import unnamed.addKeyboardHeightListener
import unnamed.removeKeyboardHeightListener
import unnamed.ToastUtils
import unnamed.ViewClickUtils
import unnamed.ViewUtils
import unnamed.addFragment
import unnamed.hide
import unnamed.setVisible
import unnamed.show

@AndroidEntryPoint
class PayPakCardActiveFragment :
    Hilt_PayPakCardActiveFragment<PakistanFragmentActivePaypakCardBinding>() {

    /**
     * The one scroll animation, replaced on each scrollToPos call and cancelled in onDestroy.
     */
    private var animator: ValueAnimator? = null

    /**
     * Scoped to the host activity, so pinInput, cardId and customerId are shared with the
     * activity's other fragments rather than owned here.
     */
    private val viewModel: ActiveCardPinViewModel by activityViewModels()

    private fun addObserve() {
        // A null error message is shown as an empty toast text.
        viewModel.activePayPakCardError.observe(viewLifecycleOwner) {
            ToastUtils.showToast(this, it ?: "")
        }

        viewModel.activePayPakCardResult.observe(viewLifecycleOwner) {
            // Clears the token that onActivityResult stored, once activation has succeeded.
            viewModel.customerId = ""

            val changeCardPinFragment = ChangeCardPinFragment()
            val bundle = Bundle()
            bundle.putBoolean("key_from_set_pay_pak_card_pin", true)
            changeCardPinFragment.arguments = bundle

            fragmentActivity.addFragment(R.id.fragment_container, changeCardPinFragment)
        }
    }

    /**
     * Recomputed from the month field text followed by the year field text on every read, so it
     * always reflects the current inputs.
     */
    private val expireDate: String
        get() = CommonUtils2.concatStrings(binding.etMonth.text.toString(), binding.etYear.text.toString())

    private fun initView() {

        // Spaces are stripped first. Only values longer than 10 characters fill the labels: for
        // "1234 5678 9012 3456" the prefix is built from "123456" and the suffix is "3456".
        // Shorter values leave the labels as the layout set them.
        val pinInput = viewModel.pinInput.replace(" ", "")
        if (pinInput.length > 10) {
            val prefix = ViewUtils.formatFirstFourSpaced(pinInput.subSequence(0, 6).toString())
            val suffix = pinInput.subSequence(pinInput.length - 4, pinInput.length)
            binding.tvCardNumberPromptPrefix.text = prefix
            binding.tvCardNumberPromptSuffix.text = suffix
            binding.tvCardNumberPrefix.text = prefix
            binding.tvCardNumberSuffix.text = suffix
        }

        if (viewModel.cardNumberInput.isNotEmpty()) {
            // A non-empty cardNumberInput is shown in tvExpirationValueId.
            binding.tvExpirationValueId.text = viewModel.cardNumberInput
        }

        // Html.fromHtml renders markup contained in the string resource instead of showing it
        // literally.
        binding.tvCardNumberTitleId.text = Html.fromHtml(getString(R.string.card_active_paypak_number_title))
    }

    private fun jumpValidatePool() {
        val mobile = SettingsStore.instance.getPhone()
        // Sends the same assembled number and expiry that activePayPakCard later receives.
        val optionalParams = OptionalParameters(cardParams = CardParams(cardId = viewModel.cardId, cardNo = getCardNumber(), expireDate = expireDate))
        StartValidationPoolActivity
            .startFromFragment(
                this, "activeCard", null,
                null, mobile = mobile, otpCode = "USER_ACTIVE_CARD", optionalParameters = optionalParams
            )
    }

    /**
     * Fails, showing ExistNotCardIdDialog, when cardId is empty, when pinInput has 10 or fewer
     * characters after stripping spaces (the last four are then ""), or when the last four are not
     * all digits.
     */
    private fun validateExistCardId(): Boolean {
        val pinInput = viewModel.pinInput.replace(" ", "")
        val last4Digits = if (pinInput.length > 10) {

            pinInput.substring(pinInput.length - 4, pinInput.length)
        } else {
            ""
        }
        if (viewModel.cardId.isEmpty() || last4Digits.isEmpty() || !last4Digits.matches(Regex("[0-9]*"))) {
            ExistNotCardIdDialog().show(fragmentActivity.supportFragmentManager, "ExistNotCardIdDialog")
            return false
        }

        return true
    }

    /**
     * Joins the prefix label, the typed digits and the suffix label. For example, "1234 56",
     * "789012" and "3456" give "1234567890123456".
     */
    private fun getCardNumber() = binding.etInputCardNumber.text.toString().let { cardNumber ->
        val prefix = binding.tvCardNumberPrefix.text.toString().replace(" ", "")
        val suffix = binding.tvCardNumberSuffix.text.toString().replace(" ", "")
        prefix + cardNumber + suffix
    }

    private fun initListener() {

        ViewClickUtils.onClick(binding.submitButton) {
            activeCardRequest()
        }

        binding.etInputCardNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                switchEnableBtn()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // no-op
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // no-op
            }
        })


        binding.etMonth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                switchEnableBtn()

                editable?.let {
                    // Once the month has two characters and the year is not yet complete, focus
                    // jumps to the year field.
                    if (it.toString().length == 2 && binding.etYear.length() < 2) {
                        binding.etYear.requestFocus()
                        binding.etYear.selectionEnd
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //NO-OP
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //NO-OP
            }
        })

        binding.etYear.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                switchEnableBtn()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // no-op
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // no-op
            }
        })

        // Same behaviour as onCardNumberFocusChanged. Leaving the field with exactly 6 characters
        // keeps whatever error state is already shown.
        binding.etInputCardNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvCardNumberError.hide()
                binding.etInputCardNumber.isSelected = false
            } else {
                if (binding.etInputCardNumber.text.toString().length == 6) {
                    return@setOnFocusChangeListener
                } else {
                    binding.tvCardNumberError.show()
                    binding.etInputCardNumber.isSelected = true
                }
            }
        }

        binding.etYear.setOnEditorActionListener(EditorActionHandler(this, 2))

        activity?.window?.let {
            // Keyboard height changes drive executeScrollBottom. The listener is removed in
            // onDestroy.
            addKeyboardHeightListener(it, ::executeScrollBottom)
        }
    }

    /**
     * Returns false so the IME action is not consumed and its default handling still runs.
     */
    fun onCardActionDone(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activeCardRequest()
        }
        return false
    }

    private fun activeCardRequest() {
        // Without an attached activity the submit does nothing.
        val activity = activity ?: return
        ViewUtils.hideKeyboard(activity, binding.etInputCardNumber)

        binding.apply {
            val cardNumber = etInputCardNumber.text.toString()
            val month = etMonth.text.toString()
            val year = etYear.text.toString()

            // The && chain stops at the first failure. A missing card id shows its dialog, bad
            // inputs show inline errors, and only valid inputs reach the expiry dialog check.
            if (validateExistCardId() && validateInputValue(cardNumber, month, year) && validateExpireDataExceed(month, year)) {
                jumpValidatePool()

            }
        }
    }

    private fun validateExpireDataExceed(cardDateMonth: String, cardDateYear: String): Boolean {
        val instance = Calendar.getInstance()
        // The century is taken as the first two digits of the current year, e.g. 2025 gives "20",
        // so a year input of "28" becomes 2028.
        val currYear = instance.get(Calendar.YEAR).toString().substring(0, 2)

        // Unparseable month text becomes 0. Day of month and time of day stay as they are now.
        instance.set(Calendar.MONTH, cardDateMonth.toIntOrNull() ?: 0)
        instance.set(Calendar.YEAR, (currYear + cardDateYear).toInt())

        val now = Calendar.getInstance()
        // Passes only when the entered expiry is later than now plus four years. In 2025, "28"
        // (2028) is not after 2029, so the dialog shows and false is returned, while "30" passes.
        now.add(Calendar.YEAR, 4)
        if (!now.before(instance)) {
            ExpireDateErrorDialog().show(fragmentActivity.supportFragmentManager, "validateExpireDataExceed")
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10017 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing token becomes "". It is stored before activePayPakCard so the view
                    // model holds it during the request.
                    val customerId = data?.getStringExtra("success_token") ?: ""
                    viewModel.customerId = customerId
                    viewModel.activePayPakCard(viewLifecycleOwner, getCardNumber(), expireDate)
                }
            }
            else -> {
                // no-op
            }
        }
    }

    // Checks the card number and the expiry date inputs
    private fun validateInputValue(cardNumber: String, cardDateMonth: String, cardDateYear: String): Boolean {
        //卡号检查
        val isValidCardNumber = cardNumber.length == 6

        // Parse month and year to integer
        val isValidDate = if (cardDateMonth.length == 2 && cardDateYear.length == 2) {
            // Non-numeric text becomes 0 before ObserveUtils.isValidExpiry is called, and any
            // length other than 2 fails without calling it.
            val month = cardDateMonth.toIntOrNull() ?: 0
            val year = cardDateYear.toIntOrNull() ?: 0

            ObserveUtils.isValidExpiry(month, year)
        } else {
            false
        }

        // isSelected true marks a field as invalid, the same flag the focus listener sets. Month
        // and year share one date result.
        binding.etInputCardNumber.isSelected = !isValidCardNumber
        binding.etMonth.isSelected = !isValidDate
        binding.etYear.isSelected = !isValidDate

        binding.tvCardNumberError.setVisible(!isValidCardNumber)
        binding.dateError.setVisible(!isValidDate)
        return (isValidCardNumber
                && isValidDate)
    }

    /**
     * The shared view model is the only LoadingViewModel this fragment reports.
     */
    override fun getViewModels(): ArrayList<LoadingViewModel> = arrayListOf(viewModel)


    override fun needEmptyOrErrorView() = false
    /**
     * When the keyboard is open (height > 0), the scroll view animates to its own bottom
     * coordinate. When it closes, it animates back to 0.
     */
    private fun executeScrollBottom(keypadHeight: Int) {
        if (isFinished()) return

        if (!isFinished()) {
            if (keypadHeight > 0) {
                val windowHeight = binding.scrollView.bottom
                scrollToPos(0, windowHeight)
            } else {
                scrollToPos(0, 0)
            }
        }
    }


    // 滚动到指定位置
    private fun scrollToPos(start: Int, end: Int, duration: Long = 300L) {
        // A running animation is cancelled so two animators never drive scrollTo at the same time.
        if (animator?.isRunning == true) {
            animator?.cancel()
        }

        animator = ValueAnimator.ofInt(start, end)
        animator?.duration = duration
        animator?.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int
            binding.scrollView.scrollTo(0, animatedValue)
        }
        animator?.start()
    }

    /**
     * Only emptiness is checked here, and the length and date rules wait for validateInputValue on
     * submit.
     */
    private fun switchEnableBtn() {
        val cardNumber = binding.etInputCardNumber.text.toString()
        val month = binding.etMonth.text.toString()
        val year = binding.etYear.text.toString()
        binding.submitButton.isEnabled = cardNumber.isNotEmpty() && month.isNotEmpty() && year.isNotEmpty()
    }

    override fun onDestroy() {
        // The animation is stopped so its update listener no longer touches the binding.
        animator?.cancel()
        val window = activity?.window ?: return
        removeKeyboardHeightListener(window)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are filled before listeners and observers are attached. The page view is tracked
        // once per view creation.
        initView()
        initListener()
        addObserve()

        AnalyticsTracker.trackEvent("card_manage_activate_page")
    }

    companion object {
        /** Card-number focus: gaining it clears the error; leaving it with other than 6 digits shows it. */
        fun onCardNumberFocusChanged(fragment: PayPakCardActiveFragment, view: View?, hasFocus: Boolean) = with(fragment.binding) {
            if (hasFocus) {
                tvCardNumberError.hide()
                etInputCardNumber.isSelected = false
            } else if (etInputCardNumber.text.toString().length != 6) {
                tvCardNumberError.show()
                etInputCardNumber.isSelected = true
            }
        }
    }
}
