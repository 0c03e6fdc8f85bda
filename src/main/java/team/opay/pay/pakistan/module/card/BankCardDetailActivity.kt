/*
 * Shows one bank card's detail page by reading a UserCardQueryResponse from the launch intent.
 * That card goes into a BankCardDetailFragment under the fragment's own KEY_USER_CARD_INFO key.
 * The fragment is placed in the fragment container.
 */
package team.opay.pay.pakistan.module.card

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityCardBinding
import team.opay.pay.pakistan.module.card.bean.UserCardQueryResponse
import unnamed.IdResources
import unnamed.replace

@AndroidEntryPoint
class BankCardDetailActivity : Hilt_BankCardDetailActivity<PakistanActivityCardBinding>() {

    override fun needContainer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only when the "param" extra is present and parcels as the expected
        // type. Otherwise the container stays empty.
        intent.getParcelableExtra<UserCardQueryResponse>(FROM_PARAM)?.let {
            replace(IdResources.fragment_container, BankCardDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BankCardDetailFragment.KEY_USER_CARD_INFO, it)
                }
            })
        }

    }

    companion object {
        private const val FROM_PARAM = "param"
    }

}
