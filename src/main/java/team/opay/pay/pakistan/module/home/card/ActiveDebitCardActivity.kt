/*
 * Fills the shared CardViewModel with a card id and card schema, taken from the launching deep
 * link or intent extras, then shows DebitCardNumValidateFragment in the fragment container.
 */
package team.opay.pay.pakistan.module.home.card

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityCardActiveBinding
import team.opay.pay.pakistan.module.home.card.fragment.DebitCardNumValidateFragment
import team.opay.pay.pakistan.module.home.card.vm.CardViewModel
import unnamed.LoadingViewModel
import unnamed.ViewUtils

@AndroidEntryPoint
class ActiveDebitCardActivity : Hilt_ActiveDebitCardActivity() {

    companion object {
        /**
         * Extra name checked only when the deep link carries no cardId query parameter.
         */
        const val KEY_CARD_ID = "key_card_id"
    }

    private val cardViewModel: CardViewModel by viewModels()

    override fun initVariables(savedInstanceState: Bundle?) {
        super.initVariables(savedInstanceState)
        // Deep-link query parameters take precedence over intent extras
        cardViewModel.cardNumber =
            intent?.data?.getQueryParameter("cardId") ?: intent?.getStringExtra(KEY_CARD_ID) ?: ""
        // The cardSchema value is stored in pendingValue, and it becomes an empty string rather
        // than null when neither source has it.
        cardViewModel.pendingValue = intent?.data?.getQueryParameter("cardSchema")
            ?: intent?.getStringExtra("cardSchema") ?: ""
    }

    private fun initView() {
        ViewUtils.showFragment(
            this, R.id.fragment_container,
            DebitCardNumValidateFragment()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun needContainer() = false

    /**
     * Hands the base class the same CardViewModel instance that initVariables filled in.
     */
    override fun getViewModel(): LoadingViewModel = cardViewModel
}
