/*
 * Fills ActiveCardPinViewModel with a card id and two more values, taken from the launching deep
 * link or intent extras, then shows PayPakCardActiveFragment in the fragment container.
 */
package team.opay.pay.pakistan.module.home.card

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityCardActiveBinding
import team.opay.pay.pakistan.module.home.card.fragment.PayPakCardActiveFragment
import team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel
import unnamed.LoadingViewModel
import unnamed.ViewUtils

@AndroidEntryPoint
class ActivePayPakCardActivity : Hilt_ActivePayPakCardActivity() {

    /**
     * The viewModels() delegate scopes this instance to the activity.
     */
    private val activeCardPinViewModel: ActiveCardPinViewModel by viewModels()

    override fun initVariables(savedInstanceState: Bundle?) {
        super.initVariables(savedInstanceState)
        // Deep-link query parameters take precedence over intent extras
        activeCardPinViewModel.cardId =
            intent?.data?.getQueryParameter("cardId") ?: intent?.getStringExtra("cardId") ?: ""
        // The value under key cardNumber is stored in pinInput, and it becomes an empty string
        // when neither source has it.
        activeCardPinViewModel.pinInput = intent?.data?.getQueryParameter("cardNumber")
            ?: intent?.getStringExtra("cardNumber") ?: ""
        // The value under key expireDate is stored in cardNumberInput.
        activeCardPinViewModel.cardNumberInput = intent?.data?.getQueryParameter("expireDate")
            ?: intent?.getStringExtra("expireDate") ?: ""
    }

    private fun initView() {
        ViewUtils.showFragment(
            this, R.id.fragment_container,
            PayPakCardActiveFragment()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun needContainer() = false

    /**
     * Hands the base class the same instance that initVariables filled in.
     */
    override fun getViewModel(): LoadingViewModel = activeCardPinViewModel
}
