package team.opay.pay.pakistan.module.home.trade.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityTradeHistoryBinding
import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionDetailRsp
import team.opay.pay.pakistan.module.home.trade.history.fragment.TradeDetailFragment
import unnamed.ViewIds3
import unnamed.ViewUtils

@AndroidEntryPoint
class PakistanTradeDetailActivity : Hilt_PakistanTradeDetailActivity<PakistanActivityTradeHistoryBinding>() {

    override fun needContainer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each value comes from the intent extras first, then from the deep link query.
        // An empty extra counts as missing, so the deep link query is tried next. flowNo is never
        // null after this.
        val flowNo = intent.getStringExtra("flow_no").orEmpty()
            .ifEmpty { intent?.data?.getQueryParameter("flow_no").orEmpty() }
        // Same fallback as flowNo: the extra first, then the query, then an empty string.
        val orderNo = intent.getStringExtra("order_no").orEmpty()
            .ifEmpty { intent?.data?.getQueryParameter("order_no").orEmpty() }
        // A false extra can't be told from an absent one, so false always falls back to the query.
        // Any value other than "false" or "0" counts as true. An absent parameter gives false.
        val isSaving = intent.getBooleanExtra("is_saving", false) ||
            intent?.data?.getBooleanQueryParameter("is_saving", false) == true
        // start() never puts this extra, so when launched that way the value can only come from
        // the deep link.
        val shareServiceType = intent.getStringExtra("shareServiceType").orEmpty()
            .ifEmpty { intent?.data?.getQueryParameter("shareServiceType").orEmpty() }
        // The optional prefilled detail is read only from the extras, never from the deep link.
        val trade = intent?.getParcelableExtra<TransactionDetailRsp>("order_no_fill_data")
        val fragment = TradeDetailFragment()
        // The fragment gets the same keys that were used for the extras.
        fragment.arguments = Bundle().apply {
            putString("flow_no", flowNo)
            putString("order_no", orderNo)
            putBoolean("is_saving", isSaving)
            putString("shareServiceType", shareServiceType)
            // Left out when absent, so the fragment sees no entry rather than a null one.
            if (trade != null) {
                putParcelable("order_no_fill_data", trade)
            }
        }
        ViewUtils.replaceFragment(this, ViewIds3.fragment_container, fragment)
    }

    companion object {
        /** A null context starts nothing. */
        @JvmStatic
        fun start(
            context: Context?,
            flowNo: String? = "",
            orderNo: String? = "",
            isSaving: Boolean = false,
            data: TransactionDetailRsp? = null
        ) {
            context ?: return
            val intent = Intent(context, PakistanTradeDetailActivity::class.java)
            intent.putExtra("flow_no", flowNo)
            intent.putExtra("order_no", orderNo)
            intent.putExtra("is_saving", isSaving)
            // Without data the extra is omitted, so onCreate reads null for it.
            if (data != null) {
                intent.putExtra("order_no_fill_data", data)
            }
            context.startActivity(intent)
        }
    }
}
