/*
 * Shows one bank account's detail page by reading a UserAccountBean from the launch intent and
 * placing a BankAccountDetailFragment built with that account into the fragment container. If the
 * extra is absent, no fragment is added and the container stays empty.
 */
package team.opay.pay.pakistan.module.card

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityCardBinding
import team.opay.pay.pakistan.module.card.bean.UserAccountBean
import unnamed.IdResources
import unnamed.replace

@AndroidEntryPoint
class BankAccountDetailActivity : Hilt_BankAccountDetailActivity<PakistanActivityCardBinding>() {

    override fun needContainer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole fragment setup sits inside this let, so a missing or wrong-typed "param" extra
        // skips it rather than passing null on.
        intent.getParcelableExtra<UserAccountBean>(FROM_PARAM)?.let {
            replace(IdResources.fragment_container, BankAccountDetailFragment().apply {
                arguments = Bundle().apply {
                    // same key the fragment reads its account from
                    putParcelable("key_user_card_info", it)
                }
            })
        }

    }

    companion object {
        private const val FROM_PARAM = "param"
    }

}
