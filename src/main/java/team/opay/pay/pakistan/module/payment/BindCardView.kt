/*
 * Runs a bind-card form with fields for card number, expiry month and year, and CVV, checks each
 * one as the user types, and reports the results through optional callback properties. Text
 * watchers added in onFinishInflate call validateExpireDate, validateCvv or notifyListeners, which
 * update the dateValid and cvvValid flags and the error views. notifyListeners combines those
 * flags with item's cardValid, so no item means never valid. The card number watcher also tracks
 * the first binLength digits and calls cardBinCallback when that prefix first appears or changes.
 */
package team.opay.pay.pakistan.module.payment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import team.opay.pay.pakistan.databinding.PakistanBindCardViewBinding
import unnamed.BindCardFocusListener
import unnamed.ObserveUtils
import unnamed.PaymentMethodBean
import unnamed.ResourceIds4
import unnamed.ViewUtils

class BindCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, 0) {

    lateinit var binding: PakistanBindCardViewBinding

    init {
        binding = PakistanBindCardViewBinding.inflate(LayoutInflater.from(context), this)
    }

    val cardNo: String
        get() {
            return binding.egyptBindCardAccountId.bankCardText
        }

    fun showCardError(show: Boolean) {
        ViewUtils.setVisible(binding.cardErrorView, show)
        binding.egyptBindCardAccountId.isSelected = show
    }

    /**
     * Receives true and the filled card only when number, date and CVV all pass; otherwise it
     * receives false and null, on every notifyListeners call.
     */
    var cardNumValidBlock: ((state: Boolean, newCard: NewCard?) -> Unit)? = null
    var uploadCardNumBlock: ((cardNumLength: Int) -> Unit)? = null
    var cardBinCallback: ((card: String) -> Unit)? = null
    var queryCardNumBlock: ((state: Boolean, card: String) -> Unit)? = null
    var cardNumChangeCallback: ((card: String) -> Unit)? = null

    /**
     * Stops a second run of onFinishInflate from adding a second set of text watchers; the focus
     * listeners are simply replaced, since a view holds only one.
     */
    var listenersAttached = false
    var cvvValid: Boolean = false
    var dateValid: Boolean = false
    var item: PaymentMethodBean? = null

    var card = NewCard("", "", "", "", "")

    /**
     * Rechecks the date, showing or clearing its error, only while it is not yet valid and both
     * fields hold text.
     */
    fun checkExpireDate(validCallback: Boolean) {
        val month = binding.etMonth.text.toString()
        val year = binding.etYear.text.toString()

        if (!dateValid) {
            if (month.isNotEmpty() && year.isNotEmpty()) {
                validateExpireDate(false, validCallback)
            }
        }
    }

    private companion object {
        const val UNSET = 0
    }

    private fun showCvvError() {
        ViewUtils.setVisible(binding.dateErrorView, !cvvValid)
        if (!cvvValid) {
            binding.dateErrorView.text = context.getString(ResourceIds4.cvv_error)
        } else {
            binding.dateErrorView.text = ""
        }
        binding.etCvv.isSelected = !cvvValid
    }

    fun validateCvv(next: Boolean) {
        val cvv = binding.etCvv.text.toString()

        // Only the length is checked: any three characters, such as 123, count as a valid CVV.
        cvvValid = cvv.length == 3
        // With next false the error is always shown or cleared; from the watcher, an invalid CVV
        // leaves the current error text as it is and only a valid one clears it.
        if (!next) {
            showCvvError()
        } else {
            notifyListeners()
            if (cvvValid) {
                showCvvError()
            }
        }
    }

    /**
     * Card number from the previous watcher pass, used to tell whether the binLength prefix was
     * just reached, dropped or changed.
     */
    private var previousCardNo = ""

    fun validateExpireDate(next: Boolean, validCallback: Boolean) {
        val month = binding.etMonth.text.toString().toIntOrNull() ?: 0
        val year = binding.etYear.text.toString().toIntOrNull() ?: 0

        dateValid = ObserveUtils.isExpireDateValid(month, year)
        if (next) {
            notifyListeners()
            if (dateValid) {
                showDateError()
                // The month watcher passes true here, so focus moves to the CVV only when the year
                // watcher finds the date valid.
                if (!validCallback) binding.etCvv.requestFocus()
            }
        } else {
            showDateError()
        }
    }

    private fun showDateError() {
        ViewUtils.setVisible(binding.dateErrorView, !dateValid)
        if (!dateValid) {
            binding.dateErrorView.text = (context.getString(ResourceIds4.expire_date_error))
        } else {
            binding.dateErrorView.text = ""
        }

        binding.etMonth.isSelected = !dateValid
        binding.etYear.isSelected = !dateValid
    }

    private fun fillCardFromViews() {
        card.cardNo = binding.egyptBindCardAccountId.bankCardText
        card.expireMonth = binding.etMonth.text.toString()
        card.expireYear = binding.etYear.text.toString()
        card.cvv = binding.etCvv.text.toString()
    }

    /** The card number field's state when it loses focus: an empty number shows the card error. */
    fun updateAccountState(filled: Boolean) = showCardError(!filled)

    fun refreshState() = notifyListeners()

    private fun notifyListeners() {

        // The number goes to queryCardNumBlock once it has at least 14 digits, even while the date
        // or CVV are still invalid.
        if (item?.cardValid == true) {
            fillCardFromViews()
            queryCardNumBlock?.invoke(true, card.cardNo)
        }

        if (item?.cardValid == true && dateValid && cvvValid) {
            fillCardFromViews()
            cardNumValidBlock?.invoke(true, card)
        } else {
            cardNumValidBlock?.invoke(false, null)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each field gets a listener with its own index: 0 card number, 1 month, 2 year, 3 CVV.
        binding.egyptBindCardAccountId.setOnFocusChangeListener(BindCardFocusListener(this, 0))
        binding.etMonth.setOnFocusChangeListener(BindCardFocusListener(this, 1))
        binding.etYear.setOnFocusChangeListener(BindCardFocusListener(this, 2))
        binding.etCvv.setOnFocusChangeListener(BindCardFocusListener(this, 3))
        if (listenersAttached) {
            return
        }

        binding.egyptBindCardAccountId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // count is how many characters are about to be replaced, so this fires only when
                // more than five are replaced at once, for example 16 when a full number is
                // cleared.
                if (count > 5) {
                    uploadCardNumBlock?.invoke(count)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val cardNo = binding.egyptBindCardAccountId.bankCardText
                cardNumChangeCallback?.invoke(cardNo)
                // A number of 14 or more digits counts as valid, and the card error is hidden on
                // every edit.
                item?.cardValid = cardNo.length >= 14
                showCardError(false)
                notifyListeners()
                // With binLength 10, going from 10 digits to 9 clears the card icon, while going
                // from 9 to 10 or changing any of the first 10 digits calls cardBinCallback.
                // Typing an 11th digit calls nothing. Both actions need a non-null item.
                if (cardNo.length < binLength && previousCardNo.length >= binLength) {
                    item?.apply {
                        binding.cardIcon.setImageResource(0)
                    }
                } else if (cardNo.length >= binLength) {
                    if (previousCardNo.length < binLength) {
                        item?.apply {
                            cardBinCallback?.invoke(cardNo)
                        }
                    } else if (previousCardNo.subSequence(0, binLength) != cardNo.subSequence(0, binLength)) {
                        item?.apply {
                            cardBinCallback?.invoke(cardNo)
                        }
                    }
                }

                previousCardNo = cardNo
            }
        })

        binding.etMonth.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reaching two characters moves focus to the year, and the date is rechecked on
                // every change.
                if (binding.etMonth.text.toString().length == 2) {
                    binding.etYear.requestFocus()
                }
                validateExpireDate(true, true)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etYear.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etYear.text.toString().length == 2) {
                    binding.etCvv.requestFocus()
                }
                validateExpireDate(true, false)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etCvv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateCvv(true)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        listenersAttached = true
    }

    /**
     * Count of leading digits that the card number watcher compares to detect a new card prefix.
     */
    var binLength = 10
}
