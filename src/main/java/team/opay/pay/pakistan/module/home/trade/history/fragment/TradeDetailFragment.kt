package team.opay.pay.pakistan.module.home.trade.history.fragment

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.oshare.api.OShareData
import team.opay.pay.oshare.api.OSharePlatform
import team.opay.pay.pakistan.Service
import team.opay.pay.pakistan.databinding.PakistanFragmentTradeDetailBinding
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.trade.history.GenerateShortUrlViewModel
import team.opay.pay.pakistan.module.home.trade.history.PakistanTradeDetailActivity
import team.opay.pay.pakistan.module.home.trade.history.TradeDetailViewModel
import team.opay.pay.pakistan.module.home.trade.history.adapter.TradeGirdBtnAdapter
import team.opay.pay.pakistan.module.home.trade.history.adapter.TradeOrderAdapter
import team.opay.pay.pakistan.module.home.trade.history.adapter.TradeVerticalBtnAdapter
import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionDetailRsp
import team.opay.pay.pakistan.module.kyc.KycLevelInsufficient
import team.opay.pay.pakistan.module.payment.Items
import team.opay.pay.pakistan.module.payment.PaymentButtonType
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorButton
import team.opay.pay.pakistan.module.paymentresult.SharePreviewActivity
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import team.opay.pay.pakistan.widget.PulseLoaderView
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.AnalyticsTracker
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.LoadingViewModel
import unnamed.R
import unnamed.Resource
import unnamed.SettingsStore
import unnamed.TradeDetailAdapterBean
import unnamed.formatCentsToAmount
import unnamed.getDirectionLabel
import unnamed.getSchemePrefix
import unnamed.hide
import unnamed.loadImage
import unnamed.onClick
import unnamed.CustomWebLauncher.openCustomWeb
import unnamed.shareData
import unnamed.show
import unnamed.showDialog
import unnamed.showToast

@AndroidEntryPoint
class TradeDetailFragment :
    Hilt_TradeDetailFragment<PakistanFragmentTradeDetailBinding>() {
    //倒计时
    private var countDownTimer: CountDownTimer? = null
    private var isPending = false

    private var orderDetailBean: TransactionDetailRsp? = null
    private val tradeDetailViewModel by viewModels<TradeDetailViewModel>()
    private val shortUrlViewModel by viewModels<GenerateShortUrlViewModel>()

    /**
     * Missing arguments default to empty strings, and isSaving to false.
     */
    private val flowNo by lazy { arguments?.getString(FLOW_NO) ?: "" }
    private val orderNo by lazy { arguments?.getString(ORDER_NO) ?: "" }
    private val shareServiceType by lazy { arguments?.getString(SHARE_SERVICE_TYPE) ?: "" }
    private val isSaving by lazy { arguments?.getBoolean(IS_SAVING) ?: false }
    private val orderNoFillData by lazy {
        arguments?.getParcelable<TransactionDetailRsp>(
            ORDER_NO_FILL_DATA
        )
    }

    private var customerUrl: String = ""
    private var orderStatus: String = ""
    private var toUserName: String = ""


    companion object {
        const val FLOW_NO = "flow_no"
        const val ORDER_NO = "order_no"
        const val SHARE_SERVICE_TYPE = "shareServiceType"
        const val NOTIFY_RECIPIENT = "NOTIFY_RECIPIENT"
        const val CONTINUE_TO_PAY = "CONTINUE_TO_PAY"
        const val SHARE = "SHARE"
        const val SAVE_TO_PDF = "SAVE_TO_PDF"
        const val APPROVE_REQUEST = "APPROVE_REQUEST"
        const val DECLINE_REQUEST = "DECLINE_REQUEST"
        const val IS_SAVING = "is_saving"
        const val ORDER_NO_FILL_DATA = "order_no_fill_data"
        const val BACK_TO_HOME = "BACK_TO_HOME"
    }

    private fun itemClick(paymentErrorButton: PaymentErrorButton) {
        when (paymentErrorButton.type) {
            PaymentButtonType.APPCUSTOMIZE -> {
                when (paymentErrorButton.operate) {
                    BACK_TO_HOME -> {
                        AnalyticsTracker.trackEvent("transaction_details_backhome_btn_click")
                        HomeNavigator.openWithAction(fragmentActivity, Service.HOME.action)
                    }
                    CONTINUE_TO_PAY -> continuePay()
                    DECLINE_REQUEST -> showDeclineDialog()
                    SHARE -> {
                        context?.let { SharePreviewActivity.launch(it, orderNo, flowNo) }
                        AnalyticsTracker.trackEvent("transaction_details_share_btn_click")

                    }
                    SAVE_TO_PDF -> {
                        context?.let { SharePreviewActivity.launch(it, orderNo, flowNo) }
                        AnalyticsTracker.trackEvent("transaction_details_save_btn_click")
                    }
                    NOTIFY_RECIPIENT -> {
                        val params = paymentErrorButton.params
                        // The recipient name is stored in a field because the share text may be
                        // built later, after the short link arrives.
                        toUserName = params?.toUserName.orEmpty()
                        // A short link already made is reused; otherwise one is generated and
                        // shareNotify runs when shortUrlLiveData emits.
                        if (shortUrlViewModel.shortUrl.isNotBlank()) {
                            shareNotify(shortUrlViewModel.shortUrl)
                        } else {
                            shortUrlViewModel.generateShortUrl(
                                viewLifecycleOwner,
                                "https://links.example/onelink?action=app://order_detail/entrance?order_no=" +
                                    orderDetailBean?.payable?.orderNo.orEmpty() +
                                    (orderDetailBean?.payable?.serviceType?.orEmpty() ?: "").let {
                                        // The service type is only appended when not blank, so the
                                        // link never carries an empty parameter.
                                        if (it.isNotBlank()) {
                                            "&${SHARE_SERVICE_TYPE}=$it"
                                        } else ""
                                    }
                            )
                        }

                    }
                    APPROVE_REQUEST -> {
                        // Approving needs a KYC level set; without one the user is sent to the KYC
                        // screen and no request is made.
                        if (SettingsStore.isKycLevelUnset()) {
                            context?.let { KycLevelInsufficient.Navigator.start(it, null) }
                        } else {
                            // With no payable order number the tap does nothing.
                            orderDetailBean?.payable?.orderNo?.let {
                                tradeDetailViewModel.approveRequestMoney(viewLifecycleOwner, it)
                            }
                        }
                    }
                    else -> context?.let { HomeNavigator.orderDetailOpen(it) }
                }
            }
            // LINK buttons carry a path in operate that is joined to the app scheme prefix.
            // requireContext throws if the fragment is detached.
            PaymentButtonType.LINK -> HomeNavigator.openWithAction(
                requireContext(),
                getSchemePrefix() + paymentErrorButton.operate
            )
            else -> context?.let { HomeNavigator.orderDetailOpen(it) }
        }
    }


    override fun getLoadingView(): PulseLoaderView = binding.loadingView

    override fun getViewModels(): ArrayList<LoadingViewModel> =
        arrayListOf(tradeDetailViewModel, shortUrlViewModel)

    override fun needContainer() = false

    override fun onBackPressed(): Boolean {
        // While hidden, back is consumed here so it does not act on a page the user cannot see.
        if (!isVisibleToUser)
            return true
        return super.onBackPressed()
    }

    /**
     * The timer is cancelled so no tick reaches the binding after the fragment is gone.
     */
    override fun onDestroy() {
        cancelTimer()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener()
        observer()
        getData()
        // Order tag is flow number and order number joined by a space, either of which may be
        // empty.
        AnalyticsTracker.trackEvent(
            "transaction_details_page_show",
            "order_no" to flowNo + " " + orderNo
        )
    }

    override fun onResume() {
        super.onResume()
        // isPending is only true while a countdown is ticking, so returning to a page with an
        // unpaid order fetches fresh status and time left.
        if (isPending) {
            refreshOrderDetail()
        }
    }

    private fun listener() {
        binding.egyptErrorView.errorRefresh.setOnClickListener {
            getData()
        }
        binding.titleBar.setNavigationOnClickListener {
            AnalyticsTracker.trackEvent("transaction_details_back_btn_click")
            activity?.onBackPressed()
        }
        binding.icHelp.onClick {
            // Help does nothing until a detail with an IM link has loaded.
            if (customerUrl.isEmpty()) return@onClick
            context?.let { openCustomWeb(it, customerUrl) }
            AnalyticsTracker.trackEvent("transaction_details_customerservice_btn_click","order_no" to flowNo + " " + orderNo,"recharge_type" to "","order_status" to orderStatus)
        }
        binding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh relies on the swipe spinner instead of the loading view.
            getData(showLoading = false)
        }
    }

    private fun getData(showLoading: Boolean = true) {
        // With no order number but a parcelled detail passed in, the page is filled locally and no
        // request is made, so pull-to-refresh and the error retry only redraw the same data.
        if (orderNo.isEmpty() && orderNoFillData != null) {
            binding.swipeRefresh.isRefreshing = false
            binding.egyptErrorView.clTradeDetailError.isVisible = false
            customerUrl = orderNoFillData?.imUrl.orEmpty()
            orderNoFillData?.let {
                orderDetailBean = it
                showData(it)
            }
       return
        }
        // Savings income detail and ordinary order detail use different requests; only the
        // ordinary one takes the share service type.
        if (isSaving) {
            tradeDetailViewModel.savingsIncomeDetail(this, flowNo, orderNo, showLoading)
        } else {
            tradeDetailViewModel.orderDetail(this, flowNo, orderNo, shareServiceType, showLoading)
        }
    }

    private fun observer() {
        tradeDetailViewModel.detailErrorMessage.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            binding.egyptErrorView.clTradeDetailError.isVisible = true
            binding.egyptErrorView.errorDesc.text =
                if (it.isNullOrEmpty()) getString(R.string.pakistan_failedToLoadTheData) else it
        }
        tradeDetailViewModel.transactionDetail.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            // A null detail shows the error view but keeps the last shown data underneath.
            if (it == null) {
                binding.egyptErrorView.clTradeDetailError.isVisible = true
            } else {
                binding.egyptErrorView.clTradeDetailError.isVisible = false
                orderDetailBean = it
                showData(it)
            }
        }

        tradeDetailViewModel.requestErrorMessage.observe(
            viewLifecycleOwner,
        ) { context?.showToast(it) }

        shortUrlViewModel.errorMessage.observe(
            viewLifecycleOwner,
        ) { context?.showToast(it) }

        tradeDetailViewModel.errorResult.observe(viewLifecycleOwner) { showErrorDialog(it) }
        tradeDetailViewModel.declineResult.observe(viewLifecycleOwner) { refreshOrderDetail() }

        tradeDetailViewModel.approveResult.observe(
            viewLifecycleOwner,
        ) {
            // The result can arrive while the activity is closing; starting the payment screen
            // then is skipped.
            if (activity?.isFinishing == true || activity?.isDestroyed == true) return@observe
            PaymentMethodActivity.start(
                activity,
                ConfirmOrderRsq(
                    payNo = it?.payOrderNo,
                    orderNo = orderDetailBean?.flowNo.orEmpty(),
                    payAmount = it?.payAmount,
                    orderInfoItems = it?.orderInfoItems?.toMutableList(),
                    businessType = it?.businessType,
                    serviceType = it?.serviceType,
                    feeAmount = it?.feeAmount,
                    orderAmount = it?.orderAmount
                ), isFromTradeDetail = true
            )
        }
        shortUrlViewModel.shortUrlLiveData.observe(viewLifecycleOwner) { shareNotify(it.orEmpty()) }

        // Any post on the channel, from this page or elsewhere, reloads with the loading view
        // shown.
        LiveDataBus.getChannel<String>("refresh_order_detail")
            .observe(viewLifecycleOwner) { getData() }
    }

    //处理上部分item数据
    private fun showTopItemData(list: ArrayList<Items>): ArrayList<TradeDetailAdapterBean> {
        val arrayList: ArrayList<TradeDetailAdapterBean> = arrayListOf()
        list.forEach {
            // Items with an empty or null value are dropped; only the "Pay" group goes to the top
            // list.
            if (!it.value.isNullOrEmpty() && it.group == "Pay") {
                // A multi-line "arr" value is added unformatted and followed by a null divider
                // entry; other values are formatted in place before adding.
                if (it.type == "arr" && it.value!!.contains("\n")) {
                    arrayList.add(TradeDetailAdapterBean(it, false))
                    arrayList.add(TradeDetailAdapterBean(null, true))
                } else {
                    it.formatValue(requireContext())
                    arrayList.add(TradeDetailAdapterBean(it, false))
                }
            }
        }
        return arrayList
    }

    //处理底部分item数据
    private fun showBottomItemData(list: ArrayList<Items>): ArrayList<TradeDetailAdapterBean> {
        val arrayList: ArrayList<TradeDetailAdapterBean> = arrayListOf()
        list.forEach {
            // Only the "Transaction" group goes to the bottom list, with the same divider rule as
            // the top list.
            if (!it.value.isNullOrEmpty() && it.group == "Transaction") {
                if (it.type == "arr" && it.value!!.contains("\n")) {
                    arrayList.add(TradeDetailAdapterBean(it, false))
                    arrayList.add(TradeDetailAdapterBean(null, true))
                } else {
                    it.formatValue(requireContext())
                    arrayList.add(TradeDetailAdapterBean(it, false))
                }
            }
        }
        return arrayList
    }

    //处理rew item
    private fun showCashbackItemData(list: ArrayList<Items>): ArrayList<TradeDetailAdapterBean> {
        val arrayList: ArrayList<TradeDetailAdapterBean> = arrayListOf()
        list.forEach {
            // Only the "rew" group is used; when none remain the cashback list is hidden and keeps
            // no adapter.
            if (!it.value.isNullOrEmpty() && it.group == "rew") {
                if (it.type == "arr" && it.value!!.contains("\n")) {
                    arrayList.add(TradeDetailAdapterBean(it, false))
                    arrayList.add(TradeDetailAdapterBean(null, true))
                } else {
                    it.formatValue(requireContext())
                    arrayList.add(TradeDetailAdapterBean(it, false))
                }
            }
        }
        return arrayList
    }

    //初始化倒计时
    private fun initCountDownTimer(ttl: Long, status: String?) {
        // Ticks once per second for ttl milliseconds; each tick sets isPending so onResume
        // refreshes the order while the countdown is live.
        countDownTimer = object : CountDownTimer(ttl, 1000) {
            override fun onFinish() {
                // Shows 00:00:00 before the refresh so the label does not stay on the last
                // one-second tick.
                updateTime(0, status)
                // The timer can fire after the fragment is detached; only then is the refresh
                // skipped, because posting would reach no live observer here.
                if (isAdded) {
                    isPending = false
                    refreshOrderDetail()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                isPending = true
                updateTime(millisUntilFinished, status)
            }
        }
        countDownTimer!!.start()
    }

    //取消计时器
    private fun cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTime(ttl: Long, status: String?) {
        // Splits milliseconds into h:m:s, e.g. 3723000 ms gives 1 hour, 2 minutes, 3 seconds and
        // shows "status 01:02:03". Hours are not capped at 24.
        val hour = ttl / (60 * 60 * 1000)
        val minute = ttl % (60 * 60 * 1000) / (60 * 1000)
        val second = ttl % (60 * 1000) / 1000
        // A null status prints as the text "null" before the time.
        binding.tvStatus.text = status + " " +
                String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format(
            "%02d",
            second
        )
    }

    private fun setStateView(it: TransactionDetailRsp) {

        binding.tvName.text = it.name
        binding.tvStatus.text = it.orderStatusRemark
        when (it.status) {
            "SUCCESS" -> {
                binding.tvStatus.setTextColor(
                    ColorCompat.getColor(
                        binding.tvStatus.context,
                        ColorRes.mint
                    )
                )
                binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ColorCompat.getDrawable(
                        binding.tvStatus.context,
                        DrawableIds.ic_result_sucess
                    ),
                    null,
                    null,
                    null
                )

            }
            "FAIL", "FAILED" -> {
                binding.tvStatus.setTextColor(
                    ColorCompat.getColor(
                        binding.tvStatus.context,
                        ColorRes.pakistan_color_DC0C48
                    )
                )
                binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ColorCompat.getDrawable(
                        binding.tvStatus.context,
                        DrawableIds.ic_result_fail
                    ),
                    null,
                    null,
                    null
                )
            }
            "DECLINE", "PENDING", "DECLINED", "WAITING PAYMENT" -> {
                binding.tvStatus.setTextColor(
                    ColorCompat.getColor(
                        binding.tvStatus.context,
                        ColorRes.pakistan_color_ff9100
                    )
                )
                binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ColorCompat.getDrawable(
                        binding.tvStatus.context,
                        DrawableIds.ic_result_pending
                    ),
                    null,
                    null,
                    null
                )
            }
            else -> {
                binding.tvStatus.setTextColor(
                    ColorCompat.getColor(
                        binding.tvStatus.context,
                        ColorRes.black_45
                    )
                )
                binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showData(bean: TransactionDetailRsp) {
        orderStatus = bean.status.orEmpty()
        // Final states get a two-column button grid and hide the back arrow; the comparison is
        // upper-cased, so "success" matches too.
        val shouldShowGirdView =
            listOf("FAIL", "SUCCESS", "DECLINED", "DECLINE").contains(bean.status?.uppercase())
        // Incoming money requests also use the grid even while still pending.
        if (shouldShowGirdView || bean.isRequestMoneyIn()) {
            val gridAdapter = TradeGirdBtnAdapter()
            gridAdapter.onButtonClickListener = ::itemClick
            gridAdapter.setNewData(bean.buttons)
            binding.btnRecyclerView.layoutManager = GridLayoutManager(context, 2)
            binding.btnRecyclerView.adapter = gridAdapter
            // an odd last button spans both columns
            gridAdapter.setSpanSizeLookup { _, position ->
                if (gridAdapter.data.size % 2 == 1 && position == gridAdapter.data.size - 1) {
                    2
                } else {
                    1
                }
            }
        } else {
            val verticalAdapter = TradeVerticalBtnAdapter()
            verticalAdapter.onButtonClick = ::itemClick
            verticalAdapter.setNewData(bean.buttons)
            binding.btnRecyclerView.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            binding.btnRecyclerView.adapter = verticalAdapter
        }

        // Only the status, not the request flag, decides the back arrow, so a pending incoming
        // request keeps it.
        binding.titleBar.showBack = !shouldShowGirdView
        customerUrl = bean.imUrl.orEmpty()
        // Stops any running countdown and clears isPending before a new one may start, so a
        // refresh never leaves two timers writing to the status text.
        showDefaultView(bean.iconUrl)
        // A payable with no ttl or ttl of 0 or less gets no countdown; the default view already
        // cancelled any old timer.
        if (bean.payable != null) {
            val ttl = bean.payable?.ttl ?: 0L
            if (ttl <= 0) {
                showDefaultView(bean.iconUrl)
            } else {
                initCountDownTimer(ttl, bean.orderStatusRemark)
            }
        }

        //关联订单
        if (bean.original != null) {
            binding.tvRelatedOrder.isVisible = true
            binding.tvRelatedOrder.onClick {
                PakistanTradeDetailActivity.start(
                    binding.tvRelatedOrder.context, "", bean.original?.orderNo, false, null
                )
            }
        } else {
            binding.tvRelatedOrder.isVisible = false
        }
        setStateView(bean)
        // The amount is read as cents and formatted, prefixed by a direction label from the flow
        // type. If the fragment is detached the currency part prints as "null".
        binding.egyptTradeDetailAmount.text = "${
            getDirectionLabel(
                binding.egyptTradeDetailAmount.context,
                bean.flowType
            )
        } ${context?.getString(R.string.pakistan_currency_symbol, bean.amount?.value?.formatCentsToAmount())}"
        val topAdapter = TradeOrderAdapter()
        val bottomAdapter = TradeOrderAdapter()
        val cashbackAdapter = TradeOrderAdapter()
        topAdapter.setNewData(bean.items?.let { showTopItemData(it) })
        bottomAdapter.setNewData(bean.items?.let { showBottomItemData(it) })
        val rew = bean.items?.let { showCashbackItemData(it) }
        if (rew.isNullOrEmpty()) {
            binding.rvCashback.hide()
        } else {
            cashbackAdapter.setNewData(rew)
            binding.rvCashback.adapter = cashbackAdapter
            binding.rvCashback.show()
        }

        binding.resultTopList.adapter = topAdapter
        binding.resultBottomList.adapter = bottomAdapter
        binding.vScroll.isVisible = true
    }


    /**
     * 刷新订单详情页
     */
    private fun refreshOrderDetail() {
        // Refresh goes through the shared "refresh_order_detail" channel rather than calling
        // getData directly, so any other observer of that channel reloads too.
        LiveDataBus.getChannel<String>("refresh_order_detail").postValue("")
    }

    /**
     * 弹出错误对话框
     */
    private fun showErrorDialog(error: Resource<*>?) {
        // A null or empty message shows no dialog at all.
        error?.message?.let {
            if (it.isNotEmpty()) {
                OneButtonDialog.create(
                    OneButtonDialogData(
                        "", it, getString(R.string.pakistan_retry)
                    )
                ).let { dialog ->
                    dialog.onOkClick = {
                        if (error.code == "O.10004") {
                            activity?.finish()
                        }
                    }
                    showDialog(dialog)
                }
            }
        }
    }

    private fun continuePay() {
        // No payable means nothing to pay, so the tap is ignored.
        val payable = orderDetailBean?.payable ?: return
        val rsq = ConfirmOrderRsq(
            payNo = payable.payOrderNo,
            orderNo = orderDetailBean?.flowNo.orEmpty(),
            payAmount = payable.payAmount?.value,
            fromTransfer = payable.isTransfer(),
            orderInfoItems = payable.orderInfoItems?.toMutableList(),
            businessType = payable.businessType,
            serviceType = payable.serviceType,
            feeAmount = payable.feeAmount,
            orderAmount = payable.orderAmount
        )
        PaymentMethodActivity.start(activity, rsq, isFromTradeDetail = true)
    }

    //showTwoButtonDialog
    private fun showDeclineDialog() {
        TwoButtonDialog.newInstance(
            DialogData(
                title = getString(R.string.str_decline_request),
                desc = getString(R.string.str_sure_decline_request),
                cancelString = getString(R.string.str_think_again),
                confirmString = getString(R.string.str_decline)
            )
        ).apply {
            onCancelClick = { }
            // The confirm button, labelled decline, declines the request; the cancel button only
            // dismisses.
            onConfirmClick = {
                orderDetailBean?.payable?.orderNo?.let {
                    tradeDetailViewModel.declineRequest(
                        this@TradeDetailFragment.viewLifecycleOwner,
                        it
                    )
                }
            }
        }.let { showDialog(it) }
    }

    private fun shareNotify(shortUrl: String) {
        // The amount is the preformatted value from the detail; null prints as "null" in the share
        // text.
        shareContent(
            getString(
                R.string.str_notify_recipient_content,
                toUserName,
                orderDetailBean?.amount?.formatAmount,
                shortUrl
            )
        )
    }

    private fun shareContent(shareContent: String) {

        context?.let {
            shareData(
                it, OShareData(
                    platform = OSharePlatform.System,
                    content = shareContent
                )
            )
        }
    }

    private fun showDefaultView(iconUrl: String?) {
        cancelTimer()
        isPending = false
        binding.egyptTradeDetailIcon.loadImage(
            iconUrl,
            DrawableIds.pakistan_default_logo
        )
    }

}
