/*
 * Shows a card-number prompt built from values that the host activity's ActiveCardPinViewModel
 * already holds: a masked card number from pinInput and, when it is not empty, cardNumberInput in
 * the expiration field. Both buttons dismiss the dialog, and one also opens customer service.
 */
package team.opay.pay.pakistan.module.home.card.dialog

import androidx.fragment.app.activityViewModels
import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.base.BaseActivity
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogNotExistCardBinding
import team.opay.pay.pakistan.module.customerservice.CustomerServiceActivity
import team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel
import unnamed.formatFirstFourSpaced
import unnamed.setClickListener

class ExistNotCardIdDialog: PakistanBaseDialogFragment<PakistanDialogNotExistCardBinding>() {

    /**
     * Scoped to the activity, so this reads the same instance the calling screen filled in before
     * showing the dialog.
     */
    private val cardPinViewModel by activityViewModels<ActiveCardPinViewModel>()

    override var supportBack = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cardNumberRaw = cardPinViewModel.pinInput.replace(" ","")
        // At least 11 characters are needed so the six-character head and four-character tail both
        // fit; for 16 digits the tail is characters 12 to 15. Shorter input leaves the layout's
        // default text.
        if(cardNumberRaw.length > 10){
            val prefix = formatFirstFourSpaced(cardNumberRaw.subSequence(0,6).toString())
            val suffix = cardNumberRaw.subSequence(cardNumberRaw.length-4,cardNumberRaw.length)
            binding.tvCardNumberPromptPrefix.text = prefix
            binding.tvCardNumberPromptSuffix.text = suffix
        }

        if(cardPinViewModel.cardNumberInput.isNotEmpty())
            binding.tvExpirationValueId.text = cardPinViewModel.cardNumberInput

        binding.tvGotId.setClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvContactService.setClickListener {
            dismissAllowingStateLoss()
            // This cast requires the dialog to be hosted in a BaseActivity.
            CustomerServiceActivity.start(context as BaseActivity<*>,"pay_pak_active_page")
        }
    }
}
