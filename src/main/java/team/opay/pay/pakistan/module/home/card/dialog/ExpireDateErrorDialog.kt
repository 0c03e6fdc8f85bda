/*
 * Shows the same masked card-number prompt for an expiry-date error, fed from the activity-scoped
 * ActiveCardPinViewModel, with a single button that only dismisses.
 */
package team.opay.pay.pakistan.module.home.card.dialog

import androidx.fragment.app.activityViewModels
import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogExpireDateErrorBinding
import team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel
import unnamed.formatFirstFourSpaced
import unnamed.setClickListener

class ExpireDateErrorDialog: PakistanBaseDialogFragment<PakistanDialogExpireDateErrorBinding>() {

    private val cardPinViewModel by activityViewModels<ActiveCardPinViewModel>()

    override var supportBack = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Spaces are stripped first so the length check and slice offsets count only the remaining
        // characters; with 11 or more, the first six go to formatFirstFourSpaced and the last four
        // are shown unchanged.
        val cardNumberRaw = cardPinViewModel.pinInput.replace(" ","")
        if(cardNumberRaw.length > 10){
            val prefix = formatFirstFourSpaced(cardNumberRaw.subSequence(0,6).toString())
            val suffix = cardNumberRaw.subSequence(cardNumberRaw.length-4,cardNumberRaw.length)
            binding.tvCardNumberPromptPrefix.text = prefix
            binding.tvCardNumberPromptSuffix.text = suffix
        }

        // An empty value keeps the layout's own text.
        if(cardPinViewModel.cardNumberInput.isNotEmpty())
            binding.tvExpirationValueId.text = cardPinViewModel.cardNumberInput

        binding.tvGotId.setClickListener {
            dismissAllowingStateLoss()
        }
    }

}
