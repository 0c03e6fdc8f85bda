/*
 * Opens a customer service chat. On creation the screen asks the server for a chat URL, sending
 * the device id, a page name and optional order details, and shows a loading view while it waits.
 * The result goes into the view model's urlData or errorMessage. The observers set up in
 * initObserve then open the URL in a web page or toast the error, and both paths finish the
 * activity.
 */
package team.opay.pay.pakistan.module.customerservice

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityCustomerServiceBinding
import team.opay.pay.pakistan.module.home.trade.history.bean.OrderInfoBean
import team.opay.pay.pakistan.widget.PulseLoaderView
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import unnamed.CustomWebLauncher
import unnamed.InstantMessageReq
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.ServiceHub
import unnamed.ToastUtils

@AndroidEntryPoint
class CustomerServiceActivity :
    Hilt_CustomerServiceActivity<PakistanActivityCustomerServiceBinding>() {

    private val customerServiceViewModel: CustomerServiceViewModel by viewModels()

    /**
     * Read lazily from the launching intent; it is null when start was given no bean or the screen
     * was opened some other way.
     */
    private val orderInfo: OrderInfoBean? by lazy { intent?.getParcelableExtra(KEY_ORDER_INFO) }

    override fun needContainer(): Boolean {
        return false
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.vLoading
    }

    override fun getViewModel(): LoadingViewModel {
        return customerServiceViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObserve()
        getData()
    }

    private fun getData() {
        // start always puts this extra and defaults it to an empty string, so an empty value is
        // treated the same as a missing one.
        var pageName = intent?.getStringExtra(KEY_PAGE_NAME) ?: ""
        // Fall back to the deep link's query parameter when no page name extra is given
        if (pageName.isEmpty()) {
            pageName = intent?.data?.getQueryParameter(KEY_PAGE_NAME) ?: ""
        }
        // The device id is sent as an empty string when ServiceHub returns no
        // ICombinationDataGenerator service.
        val request = InstantMessageReq(
            ServiceHub.getService(ICombinationDataGenerator::class.java)?.deviceId() ?: "",
            "ExampleAppAndroid", pageName, orderInfo
        )
        customerServiceViewModel.showLoading()

        ObserveUtils.observe(this, CustomerServiceUrlAction(customerServiceViewModel.repository, request).liveData) {
            // Only finished results, successful or failed, are handled, so any other emission
            // leaves the loading view showing.
            if (it != null && (it.isSuccess || it.isError)) {
                customerServiceViewModel.hideLoading()
                if (it.isSuccess) {
                    customerServiceViewModel.urlData.value = it.data
                } else {
                    customerServiceViewModel.errorMessage.value = it.message
                }
            }
        }
    }

    private fun initObserve() {
        customerServiceViewModel.errorMessage.observe(this) {
            ToastUtils.show(this, it)
            finish()
        }
        customerServiceViewModel.urlData.observe(this) {
            // Only values that begin with "http", in any letter case, open the web page and close
            // the screen; a blank or non-http URL leaves the activity open with its loading view
            // already hidden.
            if (!it.isNullOrBlank() && it.startsWith("http", true)) {
                CustomWebLauncher.openCustomWeb(this, it)
                finish()
            }
        }
    }

    companion object {

        private const val KEY_PAGE_NAME = "page_name"
        private const val KEY_ORDER_INFO = "key_order_info"

        fun start(
            context: Context,
            pageName: String = "",
            bean: OrderInfoBean? = null,
        ) {
            val intent = Intent()
            // An application context has no task of its own, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            if (context is Application) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.setClass(context, CustomerServiceActivity::class.java)
            intent.putExtra(KEY_PAGE_NAME, pageName)
            intent.putExtra(KEY_ORDER_INFO, bean)
            context.startActivity(intent)
        }
    }

}
