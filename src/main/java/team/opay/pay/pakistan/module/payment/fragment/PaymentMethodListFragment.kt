/*
 * Shows the host-supplied payment methods in a vertical list and reports the user's choices back
 * through its callback properties. The host should set listMethod before the view is created,
 * because initData hands it to the adapter only once, in onViewCreated. Row taps report an
 * available method through onMethodSelect. Taps on the add-cash child forward that method's
 * formatted balance, and tearing down the view fires onDismissCallback.
 */
package team.opay.pay.pakistan.module.payment.fragment

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanFragmentPaymentMethodListBinding
import team.opay.pay.pakistan.module.payment.adapter.NewPaymentMethodAdapter
import unnamed.CollectionUtils2
import unnamed.GridSpaceItemDecoration
import unnamed.PaymentMethodBean
import unnamed.isFastClick
import unnamed.ViewIds3
import unnamed.onClick

@AndroidEntryPoint
class PaymentMethodListFragment :
    Hilt_PaymentMethodListFragment<PakistanFragmentPaymentMethodListBinding>() {

    private val mAdapter: NewPaymentMethodAdapter by lazy { NewPaymentMethodAdapter() }

    /**
     * Read once by initData and again by position on every row click, so it must match the
     * adapter's data for the lookups to line up.
     */
    var listMethod: List<PaymentMethodBean> = arrayListOf()
    var onDismissCallback: (() -> Unit)? = null
    var onAddCashCallback: ((formatAmount: String?) -> Unit)? = null
    var onMethodSelect: ((PaymentMethodBean?) -> Unit)? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Fires on every view teardown, not only on an explicit dismissal, so hosts receive it for
        // any reason the view is destroyed.
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun needContainer(): Boolean {
        return false
    }

    private fun initView() {

        binding.icBack.onClick {
            fragmentActivity.onBackPressed()
        }


        mAdapter.setOnItemClickListener { _, _, position ->
            if (isFastClick())
                return@setOnItemClickListener
            // getOrNull yields null for an out-of-range position, and a null item reports nothing.
            val item = CollectionUtils2.getOrNull(position, listMethod)
            // Methods that are not available, or that are missing, are ignored silently.
            if (item?.isAvailable == true) {
                val itemDefault = item.isDefault
                // Selecting the default method reports null
                onMethodSelect?.invoke(if (itemDefault) null else item)
            }
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (isFastClick())
                return@setOnItemChildClickListener
            // Only the add-cash child is handled, and clicks on other child views are dropped.
            if (view.id != ViewIds3.tvAddCash)
                return@setOnItemChildClickListener
            // This reads from the adapter rather than from listMethod, unlike the row click above.
            val item = mAdapter.getItem(position)
            if (item != null) {
                // The callback still fires with null when the method has no balance or no
                // formatted amount.
                onAddCashCallback?.invoke(item.paymentMethodData?.balance?.formatAmount)
            }
        }
        binding.methodList.apply {

            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // 8dp in pixels
            val padding = (Resources.getSystem().displayMetrics.density * 8).toInt()
            addItemDecoration(
                GridSpaceItemDecoration(
                    padding,
                    padding,
                    1
                )
            )
            adapter = mAdapter
        }

    }

    private fun initData() {
        mAdapter.setNewData(listMethod)
    }

    companion object

}
