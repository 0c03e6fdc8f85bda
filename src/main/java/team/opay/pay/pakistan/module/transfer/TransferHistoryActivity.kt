/*
 * Hosts TransferHistoryListFragment in this activity's fragment container and passes it the
 * transfer type that the caller supplied. start puts the type into the Intent under
 * "from_transfer_type". initView reads it back, using an empty string when it is absent, and hands
 * it to the fragment under the same key.
 */
package team.opay.pay.pakistan.module.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityTransferOpayToBankBinding
import team.opay.pay.pakistan.module.transfer.fragment.TransferHistoryListFragment
import unnamed.ViewIds3
import unnamed.ViewUtils

@AndroidEntryPoint
class TransferHistoryActivity : Hilt_TransferHistoryActivity<PakistanActivityTransferOpayToBankBinding>() {

    companion object {
            const val TRANSFER_OPAY = "OPayTransfer"
            const val TRANSFER_BANK = "BankTransfer"
            const val TRANSFER_WALLET = "WalletTransfer"
            /**
             * The three transfer type names are companion constants; this caller can pass any
             * string, and TransferEntranceActivity passes an empty string.
             */
            fun start(ctx: Context, transferType: String) {
                val starter: Intent = Intent(ctx, TransferHistoryActivity::class.java).apply {
                    putExtra("from_transfer_type", transferType)
                }
                ctx.startActivity(starter)
            }
    }

    private fun initView() {
        // The extra name must match the one start writes, and the fragment argument reuses the
        // same name.
        val transferType = intent.getStringExtra("from_transfer_type") ?: ""
        ViewUtils.showFragment(this, ViewIds3.fragment_container, TransferHistoryListFragment().apply {
            arguments = Bundle().apply {
                putString("from_transfer_type", transferType)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Returns false to the base activity.
     */
    override fun needContainer() = false

}
