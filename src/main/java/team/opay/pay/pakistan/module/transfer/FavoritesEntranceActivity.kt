/*
 * Shows a list of business config entries from which the user picks the kind of favorite to add,
 * with a marquee banner above it when there is marquee data. onCreate sets up the list and
 * observers, then asks the config view model for any cached list and the marquee view model for
 * banner data. loadData sends the request keyed by the view model's favoriteType. Results arrive
 * through the view models' live data, where they refill the adapter and switch the empty and error
 * views. A tap maps the entry's operate string to a type, opens AddMineFavoritesActivity and
 * closes this screen.
 */
package team.opay.pay.pakistan.module.transfer

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.Service
import team.opay.pay.pakistan.databinding.PakistanActivityFavoritesEntranceBinding
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel
import team.opay.pay.pakistan.module.transfer.adapter.TransferConfigAdapter
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData
import team.opay.pay.pakistan.widget.MarqueeView
import unnamed.ClickUtils
import unnamed.ColorRes
import unnamed.ConfigBusinessReq
import unnamed.LoadingViewModel
import unnamed.ResourceIds4
import unnamed.AnalyticsTracker2
import unnamed.ToastUtils

@AndroidEntryPoint
class FavoritesEntranceActivity :
    Hilt_FavoritesEntranceActivity<PakistanActivityFavoritesEntranceBinding>() {

    private val businessConfigViewModel: BusinessConfigViewModel by viewModels()
    private val marqueeViewModel: MarqueeViewModel by viewModels()

    /**
     * Built on first use; its whole contents are replaced through setNewData by the observers and
     * are never merged.
     */
    private val mAdapter: TransferConfigAdapter by lazy { TransferConfigAdapter(null, null) }


    companion object {
        const val KEY_FROM_ADD_FAVORITE_TYPE = "key_from_add_favorite_type"
    }

    private fun initObserve() {
        marqueeViewModel.marqueeData.observe(this) { data ->
            if (!data.isNullOrEmpty() && binding.vStub.parent != null) {
                // Inflating a ViewStub works only once; a later non-empty emission, as when a
                // rebuilt screen gets the kept list and then its own query's, leaves the shown
                // marquee as it is.
                binding.vStub.inflate().let {
                    (it as MarqueeView).setData(data, supportFragmentManager)
                }
            }
        }

        businessConfigViewModel.apply {
            errorMessage.observe(this@FavoritesEntranceActivity) {
                ToastUtils.showToast(this@FavoritesEntranceActivity, it)

                // Empties the list on failure so earlier entries do not stay visible next to the
                // error view.
                mAdapter.setNewData(null)

                // A null message becomes an empty string; the retry button is always offered here.
                showErrorView(it ?: "", showRetry = true)
            }
            configList.observe(this@FavoritesEntranceActivity) {
                mAdapter.setNewData(it)

                // Both a null list and an empty list lead to the empty view.
                if (it.isNullOrEmpty()) {
                    showEmptyView()
                } else {
                    hideEmptyOrErrorView()
                }
            }
        }
    }

    private fun initView() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(
                this.context,
                LinearLayoutManager.VERTICAL, false
            )
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            // ignore repeated fast clicks
            if (!ClickUtils.isFastClick()) {
                //添加不同的Favorite的处理
                mAdapter.getItem(position)?.let {
                    // The checks use contains and run in order, so the first match wins: an
                    // operate string holding both the pay-to-pay and the bank action gives "OPAY".
                    // A null or empty operate gives "", and an unmatched one gives null.
                    val addType = when {
                        it.operate.isNullOrEmpty() -> ""
                        it.operate!!.contains(Service.TRANSFER_PAY_TO_PAY.action) -> "OPAY"
                        it.operate!!.contains(Service.TRANSFER_PAY_TO_BANK.action) -> "BANK"
                        it.operate!!.contains(Service.TRANSFER_PAY_TO_OTHER_WALLET.action) -> "WALLET"
                        it.operate!!.contains(Service.REQUEST_MONEY.action) -> {
                            "REQUEST_MONEY"
                        }
                        else ->
                            null
                    }
                    // Both "" and null fail this check, so taps on such entries do nothing.
                    if (!addType.isNullOrEmpty()) {
                        AddMineFavoritesActivity.start(
                            this,
                            MineFavoritesData(
                                type = addType
                            )
                        )
                        // Closing after the start means Back from the add screen skips this list.
                        finish()
                    }
                }


            }

        }
    }

    /**
     * The request carries favoriteType. Its outcome comes back through configList or errorMessage,
     * not as a return value.
     */
    override fun loadData() {
        businessConfigViewModel.getConfigBusiness(
            ConfigBusinessReq(businessConfigViewModel.favoriteType),
            this
        )
    }

    override fun getTitleBarText() = ResourceIds4.favorites_entrance_title

    override fun getTitleBarRightColor() = ColorRes.pakistan_1DCE9F

    /**
     * The base class gets the config view model as its LoadingViewModel.
     */
    override fun getViewModel(): LoadingViewModel {
        return businessConfigViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObserve()
        businessConfigViewModel.getCacheIfNeed(businessConfigViewModel.favoriteType)
        marqueeViewModel.obtainMarqueeData(this, 3)

        // Logged on every onCreate, so a screen rebuilt by the system logs the event again.
        AnalyticsTracker2.trackEvent("transfer_favourites_add_list_button_click", *emptyArray())
    }
}
