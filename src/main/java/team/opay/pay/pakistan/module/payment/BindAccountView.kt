/*
 * A ConstraintLayout where the user picks a supported bank from SupportBankCache and types an
 * account number, and the view reports whether that number can be used. Choosing a bank stores it
 * with its minimum length, shows its name and logo, and runs validation again. Every text edit
 * hides the error hint and runs validation again, while a focus change shows the hint when the
 * text breaks the bank's rule. Each result is written to item.cardValid and passed to
 * cardNumValidBlock. The bank sheet opens only when the view is hosted in an AppCompatActivity.
 */
package team.opay.pay.pakistan.module.payment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import team.opay.pay.pakistan.databinding.PakistanBindAccountViewBinding
import team.opay.pay.pakistan.module.card.dialog.SelectBankDialog
import team.opay.pay.pakistan.module.payment.dialog.AccountAboutDialog
import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.PaymentMethodBean
import unnamed.SupportBankCache
import unnamed.dp
import unnamed.loadImage
import unnamed.matchesRule
import unnamed.onWatchFocus
import unnamed.ruleMinLength
import unnamed.setOnClickCallback
import unnamed.setTextColorFromRes
import unnamed.showSheet

class BindAccountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, 0) {


    var blackWhiteCheckBlock: ((cardNum: String) -> Unit)? = null
    /**
     * Receives the validity flag, the account text in upper case and the chosen bank. The flag is
     * true only when the length is long enough and a bank has been chosen.
     */
    var cardNumValidBlock: ((valid: Boolean, account: String?, bankBean: SupportBankBean?) -> Unit)? =
        null

    var selectSupportBankBean: SupportBankBean? = null
    /**
     * This is the required length until a bank is chosen, after which it is replaced by
     * ruleMinLength of that bank's rule.
     */
    var selectSupportBankMinLength = 5
    /**
     * Called instead of opening the picker when no banks are cached, so the host can react.
     */
    var bankListEmptyBlock: (() -> Unit)? = null

    var item: PaymentMethodBean? = null
    /**
     * Keeps the text watcher and picker click from being added twice if onFinishInflate runs
     * again.
     */
    private var listenerAttached = false
    private val binding = PakistanBindAccountViewBinding.inflate(LayoutInflater.from(context), this)

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.egyptBindCardAccountId.onWatchFocus()
        // The hint is checked on both gaining and losing focus, against the current bank's rule.
        binding.egyptBindCardAccountId.setOnFocusChangeListener { _, _ ->
            setCardHintVisible(isCardNumberInvalid())
        }

        if (listenerAttached) return

        binding.egyptBindCardAccountId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                seq: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                seq: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Typing clears the hint right away. The rule check is shown again only on a focus
                // change or a new bank choice.
                setCardHintVisible(false)
                notifyCardNumValidity()
            }
        })

        binding.etSelectCard.setOnClickCallback {
            if (SupportBankCache.banks.isNotEmpty()) {
                showBankList()
            } else {
                bankListEmptyBlock?.invoke()
            }
        }
        listenerAttached = true

        binding.ivAccountAbout.setOnClickCallback {
            val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
            supportFragmentManager.showSheet(
                AccountAboutDialog.newInstance(
                    selectSupportBankBean?.ruleTipsTitle ?: "",
                    selectSupportBankBean?.ruleTips ?: ""
                )
            )

        }
    }

    fun showBankList() {
        val banks = SupportBankCache.banks
        // Returns without a sheet when the cache is empty or the host is not an AppCompatActivity.
        if (banks.isEmpty() || context !is AppCompatActivity) return
        // Passes the current bank code so the dialog knows the existing choice, with the banks
        // copied into a new ArrayList.
        SelectBankDialog.create(selectSupportBankBean?.code, ArrayList(banks)).apply {
            callback = classifyCallback@{ bankBean ->
                if (bankBean == null) return@classifyCallback
                selectSupportBankBean = bankBean
                selectSupportBankMinLength = bankBean.rule.ruleMinLength()
                setEditTextSelectCard(bankBean)
            }
        }.also { dialog ->
            (context as AppCompatActivity).supportFragmentManager.showSheet(dialog)
        }

    }

    private fun setEditTextSelectCard(bankBean: SupportBankBean) {
        binding.etSelectCard.text = bankBean.name ?: ""
        binding.ivBankLogo.loadImage(
            bankBean.iconUrl ?: "", DrawableIds.pakistan_default_logo
        )
        // Extra start padding leaves room for the bank logo beside the name.
        binding.etSelectCard.setPaddingRelative(
            52.dp<Int>(), 0, 32.dp<Int>(), 0
        )

        // The info icon appears only when the bank has tip text to show.
        binding.ivAccountAbout.isVisible = !bankBean.ruleTips.isNullOrBlank()

        val invalid = isCardNumberInvalid()
        setCardHintVisible(invalid)
        notifyCardNumValidity()
    }

    fun setCardHintVisible(visible: Boolean) {
        if (visible) {
            binding.cardHint.isVisible = true
            binding.cardHint.setTextColorFromRes(ColorRes.pakistan_color_ff6371)
        } else {
            binding.cardHint.isVisible = false
        }
        binding.egyptBindCardAccountId.isSelected = visible
    }

    fun notifyCardNumValidity() {
        val accountLength = binding.egyptBindCardAccountId.text.toString().length
        // Only the length is checked here, not the rule pattern. With a minimum of 5, "1234" gives
        // false and "12345" gives true. If item is null, the callback still gets false.
        item?.cardValid = accountLength >= selectSupportBankMinLength
        cardNumValidBlock?.invoke(
            item?.cardValid == true && selectSupportBankBean != null,
            binding.egyptBindCardAccountId.text.toString().uppercase(),
            selectSupportBankBean
        )
    }

    fun isCardNumberInvalid(): Boolean {
        val cardNumber = binding.egyptBindCardAccountId.text.toString()
        // Empty text never counts as invalid, so the hint stays hidden before anything is typed.
        return !cardNumber.matchesRule(selectSupportBankBean?.rule) && cardNumber.isNotEmpty()
    }
}
