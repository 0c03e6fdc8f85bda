/*
 * A picker view that lists billers in a RecyclerView and reports the chosen one to its owner. The
 * owner sets callback and dismissCallback, then calls showBillers to fill the list and mark the
 * current biller. Tapping a row reports that biller and then asks to dismiss. Tapping the empty
 * area only asks to dismiss.
 */
package team.opay.pay.pakistan.module.recharge.phone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList
import team.opay.pay.pakistan.databinding.PakistanSelectRechargeServiceBinding
import team.opay.pay.pakistan.module.recharge.bean.BillerItem
import team.opay.pay.pakistan.module.rechargephone.adapter.RechargeServiceAdapter
import unnamed.setOnClick

class SelectServiceView : ConstraintLayout {


    var callback: ((BillerItem) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
    /**
     * Created on first use inside the constructor, where it is bound to the RecyclerView.
     */
    private val mAdapter: RechargeServiceAdapter by lazy {
        RechargeServiceAdapter()
    }
    /**
     * Kept so showBillers can pass the current choice to the adapter.
     */
    private var selectedBiller : BillerItem? = null
    lateinit var binding: PakistanSelectRechargeServiceBinding

    constructor(ctx: Context, set: AttributeSet?) : this(ctx, set, 0)

    /**
     * The binding is inflated with this view as its parent, so binding is always set once
     * construction ends.
     */
    constructor(ctx: Context, set: AttributeSet?, i: Int) : super(ctx, set, i) {
            binding =
            PakistanSelectRechargeServiceBinding.inflate(LayoutInflater.from(context), this)
            ctx.let {
            with(binding) {
                with(recycleView) {
                    layoutManager = LinearLayoutManager(context)
                    mAdapter.bindToRecyclerView(this)
                    // The biller is reported before dismissal, so the owner gets the choice even
                    // if dismissing tears the view down.
                    mAdapter.setOnItemClickListener { _, _, position ->
                        callback?.invoke(mAdapter.data[position])
                        dismissCallback?.invoke()
                    }
                }

                // Tapping outside the list closes it without picking anything, so callback is not
                // called.
                emptyView.setOnClick {
                    dismissCallback?.invoke()
                    }

        }
    }
    }

    /**
     * The adapter's selectedService is set before setNewData replaces the rows, and a null biller
     * clears the mark.
     */
    fun showBillers(request: ArrayList<BillerItem>, biller: BillerItem?) {
        selectedBiller = biller
        request.size
        mAdapter.selectedService = selectedBiller
        mAdapter.setNewData(request)
    }
}
