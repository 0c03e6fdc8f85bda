/*
 * Hosts a single BankCardListFragment in fragment_container.
 */
package team.opay.pay.pakistan.module.card

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityCardBinding
import unnamed.IdResources
import unnamed.replace

/**
 * Linked debit/credit cards (opay://card/entrance): hosts BankCardListFragment, which lists the
 * cards and opens binding and card details.
 */
@AndroidEntryPoint
class CardActivity : Hilt_CardActivity<PakistanActivityCardBinding>() {

    override fun needContainer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, so replacing it again would build a second instance.
        if (savedInstanceState == null) {
            replace(IdResources.fragment_container, BankCardListFragment())
        }
    }
}
