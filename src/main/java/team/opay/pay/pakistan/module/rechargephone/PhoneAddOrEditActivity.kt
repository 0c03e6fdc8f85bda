/*
 * Lets the user enter a phone number with an optional remark, then sends it to QuickPhoneViewModel
 * as a new entry or as an update to an existing one. The BillInfo passed in the intent decides the
 * mode and pre-fills the fields. onCreate fills the views, wires the clicks and then observes the
 * view model. A success from either request sets RESULT_OK and finishes the screen, and an error
 * shows a toast.
 */
package team.opay.pay.pakistan.module.rechargephone

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityPhoneNumberAddOrEditBinding
import team.opay.pay.pakistan.kotlin.setFocusEnabled
import team.opay.pay.pakistan.module.rechargephone.bean.BillInfo
import unnamed.AppUtils
import unnamed.BillInfoRequest
import unnamed.BillUpdateReq
import unnamed.Contact
import unnamed.LoadingViewModel
import unnamed.ResourceIds4
import unnamed.TextFormatUtils
import unnamed.ToastUtils
import unnamed.ViewUtils
import unnamed.setClickListener

// Add or update phone number.
@AndroidEntryPoint
open class PhoneAddOrEditActivity : Hilt_PhoneAddOrEditActivity() {

    companion object {
        /**
         * Intent extra key for the BillInfo parcelable; without it the screen starts empty and
         * confirm adds a new entry.
         */
        const val PARAM_BILL_INFO = "param_bill_info"
    }

    private val quickPhoneViewModel: QuickPhoneViewModel by lazyViewModel()

    /**
     * Read from the intent once, on first use; it is null when the extra is missing.
     */
    private val billInfo: BillInfo? by lazy {
        intent?.getParcelableExtra(PARAM_BILL_INFO)
    }

    override fun getViewModel(): LoadingViewModel = quickPhoneViewModel

    /**
     * Sent only with new saves; update requests do not carry a business type.
     */
    open fun getBusinessType(): String = "Mobile"

    /**
     * Both success streams end the screen the same way, so the caller's result does not say
     * whether it was an add or an update.
     */
    private fun addObserver() {
        quickPhoneViewModel.saveSuccess.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        quickPhoneViewModel.updateSuccess.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        quickPhoneViewModel.errorMessage.observe(this) { error ->
            ToastUtils.show(this, error)
        }
    }

    /**
     * Only the number is validated; an empty remark is still sent, and nothing is sent when
     * validation fails.
     */
    private fun updateConfirm() {
        val accountNo = binding.billInput.text.toString()
        val remark = binding.remarkInput.text.toString()

        if (!validate()) {
            binding.errorTip.text = getString(ResourceIds4.invalid_phone_number)
            // The selected state marks the input as being in error; the number watcher in initView
            // clears it on the next edit.
            binding.billInput.isSelected = true
            ViewUtils.show(binding.errorTip)
            return
        }

        quickPhoneViewModel.updateBillInfo(
            this,
            BillUpdateReq(
                id = billInfo?.id,
                remark = remark,
                accountNo = accountNo
            )
        )
    }

    /**
     * Replaces both fields with the picked contact, so any remark typed earlier is overwritten by
     * the display name.
     */
    override fun selectPhone(contact: Contact) {
        binding.billInput.setText(contact.phone)
        TextFormatUtils.moveCursorToEnd(binding.billInput)

        binding.remarkInput.setText(contact.displayName)
        TextFormatUtils.moveCursorToEnd(binding.remarkInput)
    }

    private fun addAction() {
        binding.actionBar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.confirmButton.setClickListener {
            // The mode depends on the id, not on whether billInfo exists, so a BillInfo without an
            // id still takes the add path.
            if (billInfo?.id != null) {
                updateConfirm()
            } else {
                addConfirm()
            }
        }
        binding.ivContact.setOnClickListener {
            contactsNewHelper.requestContactPick(this)
        }
    }

    private fun addConfirm() {
        // This local hides the billInfo property and holds only the typed number.
        val billInfo = binding.billInput.text.toString()
        val remark = binding.remarkInput.text.toString()

        if (!validate()) {
            binding.errorTip.text = getString(ResourceIds4.invalid_phone_number)
            binding.billInput.isSelected = true
            ViewUtils.show(binding.errorTip)
            return
        }

        quickPhoneViewModel.saveBillInfo(
            this,
            BillInfoRequest(billInfo, remark, getBusinessType())
        )
    }

    private fun enableConfirm() {
        // Checks only for empty text; the format is checked on confirm, so a short input such as
        // "12" enables the button but fails validate().
        binding.confirmButton.isEnabled = !binding.billInput.text?.toString().isNullOrEmpty()
    }

    private fun initView() {
        // These fields are filled before the watchers are added, so the icon visibility below is
        // set by hand instead of by the watchers.
        binding.billInput.setText(billInfo?.accountNo ?: "")
        TextFormatUtils.moveCursorToEnd(binding.billInput)
        enableConfirm()

        binding.remarkInput.setText(billInfo?.remark ?: "")
        TextFormatUtils.moveCursorToEnd(binding.remarkInput)

        binding.ivClean1.visibility =
            if (binding.billInput.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
        binding.ivClean2.visibility =
            if (binding.remarkInput.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
        binding.billInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                enableConfirm()
                binding.ivClean1.visibility =
                    if (binding.billInput.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
                ViewUtils.hide(binding.errorTip)
                binding.billInput.isSelected = false
            }
        })
        // When me is true the number is locked: it cannot take focus and its clear and contact
        // icons are hidden, while the remark stays editable.
        if (billInfo?.me == true) {
            binding.billInput.setFocusEnabled(false)
            binding.ivClean1.visibility = View.GONE
            binding.ivContact.visibility = View.GONE
        }
        binding.remarkInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                binding.ivClean2.visibility =
                    if (binding.remarkInput.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        // Clearing the text fires the number watcher, which disables confirm and hides this icon.
        binding.ivClean1.setOnClickListener {
            binding.billInput.setText("")
        }
        binding.ivClean2.setOnClickListener {
            binding.remarkInput.setText("")
        }


    }

    private fun validate(): Boolean {
        return AppUtils.isValidPhoneNumber(
            binding.billInput.text.toString(),
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addAction()
        addObserver()
    }
}
