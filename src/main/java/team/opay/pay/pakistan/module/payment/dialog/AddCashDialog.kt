/*
 * Shows the user's balance, account number and IBAN in a dialog with copy and refresh actions. The
 * balance first comes from a string argument and is replaced by the view model's account amount
 * once that loads. The IBAN comes from SettingsStore when one is stored; otherwise its views stay
 * hidden until the view model delivers a non-empty value. The view model's loading state drives a
 * loading view, and its error messages appear as toasts.
 */
package team.opay.pay.pakistan.module.payment.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanDialogAddCashBinding
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel
import unnamed.AppUtils
import unnamed.ClipboardUtils
import unnamed.ResourceIds
import unnamed.SettingsStore
import unnamed.ToastUtils
import unnamed.ViewClickUtils
import unnamed.formatCentsOrZero
import unnamed.toLocalPhone

@AndroidEntryPoint
class AddCashDialog : Hilt_AddCashDialog() {
    override val peekHeight: Int
        get() = 0

    override var supportAnimation: Boolean = true

    private val viewModel: BusinessConfigViewModel by viewModels()

    override fun getSheetMinHeight(): Int {
        return AppUtils.dpToPxInt(50).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewClickUtils.onClick(binding.icBack) {
            dismiss()
        }
        val balance = arguments?.getString(KEY_BALANCE) ?: ""
        binding.tvBalance.text = balance
        // The account number is the stored phone number in local form; the copy action strips its
        // spaces before copying.
        binding.tvAccountNum.text =
            SettingsStore.phone.toLocalPhone().trim()
        ViewClickUtils.onClick(binding.clCopyAccount) {
            // The toast and the copy run only while the fragment has a context.
            context?.let {
                ToastUtils.show(it, getString(ResourceIds.copy_successfully))
                ClipboardUtils.copy(it, binding.tvAccountNum.text.toString().replace(" ", ""))
            }

        }
        ViewClickUtils.onClick(binding.clCopyIBAN) {
            context?.let {
                ToastUtils.show(it, getString(ResourceIds.copy_successfully))
                ClipboardUtils.copy(it, binding.tvIBANNum.text.toString())
            }
        }
        ViewClickUtils.onClick(binding.ivRefresh) {
            // A manual refresh passes true, while the first load at the end of onViewCreated
            // passes false.
            viewModel.getAccountAmount(this, true)
        }
        viewModel.ibanNo.observe(this) {
            // Null or empty values are ignored, so the IBAN views stay hidden; a real value is
            // shown after a 300 ms delay posted on viewBg.
            if (!it.isNullOrEmpty()) {
                binding.viewBg.postDelayed({
                    setIbanVisible(true)
                    binding.tvIBANNum.text = it
                }, 300)
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.vLoading.isVisible = loading
        }
        viewModel.errorMessage.observe(this) { error ->
            ToastUtils.show(requireContext(), error)
        }
        viewModel.accountAmount.observe(this) { amount ->
            amount?.let {
                // A null amount leaves the current text in place; otherwise the formatted
                // generalAccount replaces the balance taken from the arguments.
                binding.tvBalance.text = it.generalAccount.formatCentsOrZero()
            }
        }
        // This runs after the observers are attached, so the IBAN and balance fetched next are
        // rendered by them.
        showIbanIfNeeds()
        viewModel.getAccountAmount(this, false)
    }

    private fun setIbanVisible(isVisible: Boolean) {
        binding.viewLine.isVisible = isVisible
        binding.tvIBANNumTitle.isVisible = isVisible
        binding.tvIBANNum.isVisible = isVisible
        binding.clCopyIBAN.isVisible = isVisible
    }

    // Shows the stored IBAN, or hides the IBAN views and asks the view model to load it.
    private fun showIbanIfNeeds() {
        val savedIban = SettingsStore.ibanNo
        if (savedIban.isEmpty()) {
            setIbanVisible(false)
            BusinessConfigViewModel.getIbanIfNeed(viewModel, this)
        } else {
            setIbanVisible(true)
            binding.tvIBANNum.text = savedIban
        }
    }

    companion object {
        private const val KEY_BALANCE = "key_balance"
    }

}
