/*
 * Screen for editing a beneficiary's remark. It fills its fields from the BeneficiaryItem passed
 * as an intent extra and sends the remark through updateRemark on a throttled click. It observes
 * updateResult to toast the message and, on success, finishes with RESULT_OK. getViewModel hands
 * the same view model to the base class as its LoadingViewModel.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityEditBeneficiaryBinding
import team.opay.pay.pakistan.module.recharge.bean.BeneficiaryItem
import unnamed.BeneficiaryRemarkReq
import unnamed.LoadingViewModel
import unnamed.ToastUtils
import unnamed.addOnThrottleClickListener
import unnamed.afterTextChanged

@AndroidEntryPoint
class EditBeneficiariesActivity :
    Hilt_EditBeneficiariesActivity<PakistanActivityEditBeneficiaryBinding>() {
    companion object {
        const val KEY_EDIT_CODE = 2210
        private const val FROM_PARAM = "param"

    }


    private val viewModel by viewModels<BeneficiaryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields null; every field is then filled with an empty string, and the
        // request carries an empty beneficiary id.
        initView(intent.getParcelableExtra<BeneficiaryItem>(FROM_PARAM))
        observe()
    }

    override fun getViewModel(): LoadingViewModel = viewModel

    override fun getTitleBarText(): Int = R.string.edit_biller

    override fun getEmptyViewPaddingTop(): Int = 50


    private fun initView(item: BeneficiaryItem?) {
        binding.categoryInput.setText(item?.categoryName ?: "")
        binding.companyInput.setText(item?.serviceProvider ?: "")
        binding.consumberInput.setText(item?.consumerId ?: "")
        binding.remarkInput.setText(item?.remark ?: "")
        binding.btnEdit.addOnThrottleClickListener {
            // A blank or whitespace-only remark sends nothing. Only the check uses trimmed text;
            // the request receives the text as typed.
            if (binding.remarkInput.text.toString().trim().isNotEmpty()) {
                viewModel.updateRemark(
                    this, BeneficiaryRemarkReq(
                        item?.beneficiariesId ?: "", binding.remarkInput.text.toString()
                    )
                )
            }
        }
        // Enables the button only while the trimmed remark is non-empty; the click handler repeats
        // the test on the text at click time.
        binding.remarkInput.afterTextChanged { s ->
            binding.btnEdit.isEnabled = s.toString().trim().isNotEmpty()
        }

    }

    private fun observe() {
        viewModel.updateResult.observe(this) { r ->
            ToastUtils.showToast(this, r.message ?: "")
            // Error results still show their message, but the screen stays open.
            if (r.isSuccess) {
                setResult(RESULT_OK)
                finish()
            }

        }

    }


}
