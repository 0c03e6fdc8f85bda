/*
 * Hosts the change-PIN flow for a card. launchActivity passes the card id and token as extras.
 * initView copies them into the ActiveCardPinViewModel and then puts ChangeCardPinFragment into
 * fragment_container, replacing whatever fragment was there. The view model is also returned from
 * getViewModel as the LoadingViewModel.
 */
package team.opay.pay.pakistan.module.home.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityCardActiveBinding
import team.opay.pay.pakistan.module.home.card.fragment.ChangeCardPinFragment
import team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel
import unnamed.LoadingViewModel
import unnamed.ViewIds3
import unnamed.ViewUtils

@AndroidEntryPoint
class ChangeCardPinActivity : Hilt_ChangeCardPinActivity<PakistanActivityCardActiveBinding>() {

    private val viewModel: ActiveCardPinViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun needContainer(): Boolean  = false

    private fun initView() {
        // A null cardId passed to launchActivity is stored as a null extra, so getStringExtra
        // returns null here and the id becomes an empty string.
        viewModel.cardId = intent.getStringExtra(KEY_CARD_ID) ?: ""
        // The token extra is stored as customerId, as in CardCvvActivity.
        viewModel.customerId = intent.getStringExtra(KEY_CARD_TOKEN) ?: ""
        addFragment()
    }

    private fun addFragment() {
        val fragment = ChangeCardPinFragment().apply {
            // Sets the flag under key_from_set_pay_pak_card_pin to false, which marks that this
            // fragment was opened through this activity.
            arguments = Bundle().apply { putBoolean("key_from_set_pay_pak_card_pin", false) }
        }
        ViewUtils.replaceFragment(
            this,
            ViewIds3.fragment_container,
            fragment
        )
    }

    override fun getViewModel(): LoadingViewModel = viewModel

    companion object {

        const val KEY_CARD_ID = "key_card_id"
        const val KEY_CARD_TOKEN = "key_card_token"

        /** Opens the change-PIN page for the card, with the token the validation pool returned. */
        fun launchActivity(context: Context, cardId: String?, token: String) {
            context.startActivity(Intent(context, ChangeCardPinActivity::class.java).apply {
                putExtra(KEY_CARD_ID, cardId)
                putExtra(KEY_CARD_TOKEN, token)
            })
        }
    }
}
