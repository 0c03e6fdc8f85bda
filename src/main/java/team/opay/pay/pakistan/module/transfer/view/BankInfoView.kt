/*
 * Compound view that inflates the bank-info layout into itself and shows a bank's name and logo
 * from a SupportBankBean.
 */
package team.opay.pay.pakistan.module.transfer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import team.opay.pay.pakistan.databinding.PakistanBankInfoViewBinding
import team.opay.pay.pakistan.module.payment.SupportBankBean

import unnamed.loadImage

class BankInfoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    lateinit var binding: PakistanBankInfoViewBinding

    /**
     * Holds an empty bean until setBankInfo runs; the private setter keeps it matching the shown
     * name and logo.
     */
    var supportBankBean: SupportBankBean = SupportBankBean()
        private set

    init {
        // Passing this as parent attaches the inflated views as children of this layout.
        binding = PakistanBankInfoViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setBankInfo(supportBankBean: SupportBankBean) {
        this.supportBankBean = supportBankBean
        binding.tvBankName.text = supportBankBean.name
        binding.ivBankLogo.loadImage(supportBankBean.iconUrl)
    }

}
