/*
 * Shows the payment services as a list on a screen with a white title bar, and an optional marquee
 * banner above it. The services view model drives the list through its services and errorMessage
 * LiveData: an empty result shows the empty view, a failure shows a toast and the error view. The
 * marquee view model is queried in onCreate with the "ViewAll" scene, and its first non-empty
 * result inflates the banner. Tapping an item sends its action to HomeNavigator.
 */
package team.opay.pay.pakistan.module.service

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.base.InjectableActivity
import team.opay.pay.pakistan.databinding.PakistanActivityPaymentServiceBinding
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel
import team.opay.pay.pakistan.module.service.adapter.PaymentServiceAdapter
import team.opay.pay.pakistan.module.service.viewmodel.PaymentServiceViewModel
import team.opay.pay.pakistan.widget.MarqueeView
import unnamed.ClickUtils
import unnamed.LoadingViewModel
import unnamed.ToastUtils

@AndroidEntryPoint
class PaymentServiceActivity : Hilt_PaymentServiceActivity<PakistanActivityPaymentServiceBinding>() {

    /**
     * Lazy, so initView and setClick both work on the same instance.
     */
    private val adapter by lazy {
        PaymentServiceAdapter()
    }

    /**
     * Activity-scoped, so both view models outlive configuration changes together with their
     * LiveData.
     */
    private val paymentServiceViewModel by viewModels<PaymentServiceViewModel>()
    private val marqueeViewModel by viewModels<MarqueeViewModel>()

    override fun getTitleBarText(): Int {
        return R.string.pakistan_payment_service_title
    }

    private fun observe() {

        marqueeViewModel.marqueeData.observe(this, Observer {
            // A null or empty list leaves the stub uninflated, so no banner space is taken.
            if (it != null && it.isNotEmpty() && binding.vStub.parent != null) {
                // ViewStub.inflate() replaces the stub and throws IllegalStateException if called
                // again, so a later non-empty list, as when a rebuilt screen gets the kept list and
                // then its own query's, leaves the shown marquee as it is.
                val marqueeView = binding.vStub.inflate() as MarqueeView
                marqueeView.setData(it, supportFragmentManager)
            }
        })

        // A null or blank message skips the toast but still shows the error view, with null passed
        // as "".
        paymentServiceViewModel.errorMessage.observe(this, Observer {
            if (!it.isNullOrBlank()) {
                ToastUtils.showToast(this, it)
            }
            showErrorView(it ?: "", true)
        })

        paymentServiceViewModel.services.observe(this, Observer {
            // The adapter keeps its previous items here; only the empty view changes.
            if (it == null || it.isEmpty()) {
                showEmptyView()
            } else {
                hideEmptyOrErrorView()
                adapter.setNewData(it)
            }
        })
    }

    private fun initView() {
        // With no item animator, replacing the list runs no item animations.
        binding.recycleView.itemAnimator = null
        binding.recycleView.adapter = adapter
    }

    private fun setClick() {
        // The position argument is unused; a null item passes a null action to the navigator.
        adapter.onItemClick = { ctx: Context?, data: HomeSubModuleBean?, i: Int ->
            // ignore repeated taps in quick succession
            if (ctx != null && !ClickUtils.isFastClick()) {
                HomeNavigator.navigate(ctx, data?.action, null)
            }
        }
    }

    override fun getTitleBarBackgroundColor(): Int {
        return R.color.white
    }

    override fun loadData() {
        paymentServiceViewModel.observeServices(this)
    }

    /**
     * The services view model is returned here, not the marquee one.
     */
    override fun getViewModel(): LoadingViewModel {
        return paymentServiceViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is attached before observe() subscribes, so a list delivered on subscription
        // reaches an adapter that is already on the RecyclerView.
        initView()
        setClick()
        observe()
        marqueeViewModel.obtainMarqueeDataByScene(this, "ViewAll")
    }

    companion object {

    }
}
