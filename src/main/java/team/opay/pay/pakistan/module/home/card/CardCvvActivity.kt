/*
 * Hosts the screen that shows a virtual card's CVV. The card id and token extras are copied into
 * the ActiveCardPinViewModel, and then CardVirtualCvvFragment is added to fragment_container. The
 * same view model is returned from getViewModel as the LoadingViewModel.
 */
package team.opay.pay.pakistan.module.home.card

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityCardActiveBinding
import team.opay.pay.pakistan.module.home.card.fragment.CardVirtualCvvFragment
import team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel
import unnamed.LoadingViewModel
import unnamed.ViewIds3
import unnamed.ViewUtils

@AndroidEntryPoint
class CardCvvActivity : Hilt_CardCvvActivity<PakistanActivityCardActiveBinding>() {

    private val viewModel: ActiveCardPinViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun needContainer(): Boolean = false

    private fun initView() {
        // A missing extra becomes an empty string rather than null. The value under KEY_CARD_TOKEN
        // is stored as customerId.
        viewModel.cardId = intent.getStringExtra(KEY_CARD_ID) ?: ""
        viewModel.customerId = intent.getStringExtra(KEY_CARD_TOKEN) ?: ""
        // The ids are set before the fragment is added, so they are already on the view model when
        // the fragment is attached.
        addFragment()

    }

    private fun addFragment() {
        val fragment = CardVirtualCvvFragment()
        ViewUtils.addFragment(
            this,
            ViewIds3.fragment_container,
            fragment
        )
    }

    override fun getViewModel(): LoadingViewModel = viewModel

    companion object {

        const val KEY_CARD_ID = "key_card_id"
        const val KEY_CARD_TOKEN = "key_card_token"
    }
}
