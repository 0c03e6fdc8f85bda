/*
 * Shows the outcome of one payment order and then may offer rewards and fingerprint payment.
 * onCreate logs a page event, binds the list adapter and asks PaymentViewModel to query the order
 * whose id came in the launching intent. The view model's success, pending and failure results
 * feed dealResult, which fills the status view and the list of transaction fields. Cashback result
 * data decides whether a reward dialog comes first, with the biometric guide offered after it
 * closes or straight away otherwise. Enabling fingerprint payment passes through OTP validation,
 * onActivityResult, the biometric prompt and BiometricSettingViewModel, with counters and dates
 * kept per user id in SettingsStore prefs.
 */
package team.opay.pay.pakistan.module.paymentresult

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.edit
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import team.opay.olog.OLogger
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.Service
import team.opay.pay.pakistan.databinding.PakistanActivityPaymentResultBinding
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.password.BiometricSettingViewModel
import team.opay.pay.pakistan.module.payment.PaymentViewModel
import team.opay.pay.pakistan.module.payment.adapter.PaymentResultAdapter
import team.opay.pay.pakistan.module.payment.bean.OptionalParameters
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import team.opay.pay.pakistan.widget.PulseLoaderView
import team.opay.pay.pakistan.widget.RewardCashbackDialog
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.Analytics
import unnamed.AnalyticsTracker
import unnamed.BiometricAuthData
import unnamed.BiometricCallback
import unnamed.BiometricHelper
import unnamed.BiometricSettingManager
import unnamed.LoadingViewModel
import unnamed.PaymentQueryOrderItem
import unnamed.PaymentQueryOrderRsq
import unnamed.SettingsStore
import unnamed.ToastUtils
import unnamed.ViewClickUtils
import unnamed.formatCentsToAmount
import unnamed.formatLocalizedValue
import unnamed.openBiometricSettings
import unnamed.showDialog

@AndroidEntryPoint
class PaymentResultActivity : Hilt_PaymentResultActivity<PakistanActivityPaymentResultBinding>() {

    /**
     * Falls back to an empty string when the intent lacks the extra; the value is used for the
     * order query, every analytics event and the share screen.
     */
    private val orderId: String by lazy { intent?.getStringExtra(KEY_DATA) ?: "" }

    private val businessType: String by lazy { intent?.getStringExtra(KEY_BUSINESS_TYPE) ?: "" }

    /**
     * Defaults to false; initView reads it only to flag the status view.
     */
    private val fromTransfer: Boolean by lazy {
        intent?.getBooleanExtra(
            KEY_FROM_TRANSFER,
            false
        ) ?: false
    }

    private val viewModel: PaymentViewModel by viewModels()

    private val biometricViewModel: BiometricSettingViewModel by viewModels()

    /**
     * Created lazily but configured in addObserver during onCreate, so onActivityResult can rely
     * on its callback and prompt being set before showPrompt is called.
     */
    private val biometricSettingManager by lazy { BiometricSettingManager() }

    private val adapter: PaymentResultAdapter by lazy { PaymentResultAdapter() }

    /**
     * Sends an analytics event tagged with the current order id.
     */
    private fun action(eventName: String) {
        AnalyticsTracker.trackEvent(
            eventName,
            "order_no" to orderId
        )
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.vLoading
    }

    /**
     * Hands both view models to the base activity as LoadingViewModel instances, alongside the
     * loading view returned by getLoadingView.
     */
    override fun getMoreViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf(
            viewModel,
            biometricViewModel
        )
    }

    private fun addObserver() {
        // The query is started before the observers below are registered; LiveData delivers its
        // latest value once an observer is added, so a result set in between is not lost.
        viewModel.queryPaymentOrder(this, orderId, true)

        viewModel.orderPendingSuccessData.observe(this) {
            dealResult(it, orderId = orderId)
        }

        // A successful order also records cashback by order number, passing the cashback amount
        // value, which may be null.
        viewModel.orderSuccessData.observe(this) {
            viewModel.recordByOrderNo(orderId, it?.cashbackAmount?.value)
            dealResult(it, orderId = orderId)
        }

        // Failure data is a pair of the order response and a message; a null message becomes an
        // empty string before reaching dealResult.
        viewModel.orderFailData.observe(this) {
            it ?: return@observe
            dealResult(it.first, it.second ?: "", orderId)
        }

        viewModel.orderPendingFailData.observe(this) {
            it ?: return@observe
            dealResult(it.first, it.second ?: "", orderId)
        }

        // Drops items in the "Pay" group, formats each remaining value by its type, and inserts a
        // divider item after every "arr" item, so [A(arr), B] becomes [A, line, B]. dealResult
        // then filters the list again.
        viewModel.orderItemsData.observe(this) {
            val listData: ArrayList<PaymentQueryOrderItem> = ArrayList<PaymentQueryOrderItem>()
            it?.filter { item -> item.group != "Pay" }?.forEach { item ->
                item.value = formatLocalizedValue(this, item.type, item.value)

                listData.add(item)
                if (item.type == "arr") {
                    listData.add(PaymentQueryOrderItem(isLine = true))
                }
            }
            dealResult(list = listData)
        }

        binding.backToHome.setOnClickListener {
            action("transaction_result_info_tohome_btn_click")
            HomeNavigator.navigate(
                this,
                Service.HOME.action,
                null
            )
        }

        binding.btnDetail.setOnClickListener {
            AnalyticsTracker.trackEvent(
                "transaction_result_info_share_btn_click",
                "order_no" to orderId,
                "order_status" to viewModel.orderStatus
            )
            SharePreviewActivity.launch(this, orderId, null)
        }

        // On success, quickPay (set true below) routes the password to setPayFingerprint with "1";
        // otherwise it goes to setUserFingerprint. Cancel and decrypted events do nothing, while
        // not enrolled, max attempts, failure and error all show the same failure dialog.
        val biometricCallback = object : BiometricCallback {
            override fun onSuccess(data: BiometricAuthData) {
                if (biometricSettingManager.quickPay) {
                    Analytics.trackEvent("verify_fingerprint_passed_setting_page_show",
                        "page" to "result")
                    biometricViewModel.setPayFingerprint(this@PaymentResultActivity, data.password, "1")
                } else {
                    biometricViewModel.setUserFingerprint(this@PaymentResultActivity, data.password)
                }
            }

            override fun onUserCancel() {

            }

            override fun onPasswordDecrypted(password: String) {

            }

            override fun onNotEnrolled() {
                showOpenBiometricFailDialog()
            }

            override fun onMaxAttempts() {
                showOpenBiometricFailDialog()
            }

            override fun onFailure() {
                showOpenBiometricFailDialog()
            }

            override fun onError() {
                showOpenBiometricFailDialog()
            }
        }

        // The mode, quickPay flag and callback are assigned before the prompt is created, and all
        // of this happens before any OTP result can reach onActivityResult.
        biometricSettingManager.encryptMode = true
        biometricSettingManager.quickPay = true
        biometricSettingManager.callback = biometricCallback
        biometricSettingManager.prompt = biometricSettingManager.createPrompt(null, this)

        // A non-null enable result saves the credentials first and then shows the success dialog;
        // null values are ignored.
        biometricViewModel.payFingerprintEnabled.observe(this) {
            it?.let {
                biometricSettingManager.saveCredentials()
                showOpenBiometricSuccessDialog()
            }
        }

        // The error pair's second element is shown as a toast before the failure dialog.
        biometricViewModel.payFingerprintError.observe(this) {
            it?.let {
                ToastUtils.showToast(this, it.second)
                showOpenBiometricFailDialog()
            }
        }

        // The cashback banner appears only when rewardAmount is non-empty; the amount is in cents
        // and is formatted into the string resource. Clicking the banner opens the rewards page.
        viewModel.cashbackProcessingData.observe(this) {
            if (!it?.rewardAmount.isNullOrEmpty()) {
                binding.cashView.clEarnCashback.visibility = View.VISIBLE

                binding.cashView.tvCashbackValue.text = getString(R.string.str_earn_cashback, formatCentsToAmount(it?.rewardAmount))

                ViewClickUtils.bindClick(binding.cashView.clEarnCashback) {
                    HomeNavigator.navigateTo(this, Service.HOME_REWARDS.action)
                }
            } else {
                binding.cashView.clEarnCashback.visibility = View.GONE
            }
        }

        // The reward dialog is limited per user by a stored counter, with popupTimes defaulting to
        // 3. With a count of 2 and 3 allowed, the dialog shows and the count becomes 3; on the
        // next result, 3 < 3 fails and the biometric guide opens directly. Null data or empty
        // popup content also skips to the guide.
        viewModel.cashbackResultData.observe(this) {
            if (it != null) {
                val c = SettingsStore.prefs.getInt(
                    "key_reward_cashback_dialog_count" + SettingsStore.userId, 0
                )
                val times = it.popupTimes ?: 3

                if (c < times && !it.popupContent.isNullOrEmpty()) {
                    // The counter is incremented before the dialog is shown, so each display
                    // counts even if it is dismissed at once.
                    SettingsStore.prefs.edit {
                        putInt("key_reward_cashback_dialog_count" + SettingsStore.userId, c + 1)
                    }

                    showRewardCashbackDialog(
                        RewardCashbackDialogData(
                            title = it.popupContent ?: "",
                            icon = it.popupImageUrl
                        )
                    )
                } else {
                    openBiometrics()
                }
            } else {
                openBiometrics()
            }
        }
    }

    /**
     * Every argument is optional, and each call updates only what it is given: status observers
     * pass a result, and the item observer passes only a list. A null or empty list leaves the
     * adapter's current data untouched.
     */
    private fun dealResult(
        result: PaymentQueryOrderRsq? = null,
        message: String = "",
        orderId: String = "",
        list: ArrayList<PaymentQueryOrderItem>? = null
    ) {
        result?.let {
            binding.statusView.showResult(it, message, orderId)
        }
        list?.takeIf { it.isNotEmpty() }?.let {
            val listData: ArrayList<PaymentQueryOrderItem> = ArrayList<PaymentQueryOrderItem>()
            // Only items in the "Transaction" group with a non-empty value reach the adapter.
            it.filter { item -> !item.value.isNullOrEmpty() && item.group == "Transaction" }
                .forEach { items ->
                    listData.add(items)
                }

            adapter.setNewData(listData)
        }
    }

    private fun initView() {
        if (fromTransfer) {
            binding.statusView.isFromTransfer = true
        }
        binding.resultList.adapter = adapter
    }

    private fun openBiometrics() {
        // Decides whether the guide may appear, using the stored show count and the date it was
        // last shown. A count of 4 or more blocks the guide for good. Otherwise the elapsed
        // calendar days must reach 0, 1, 3 or 7 for counts 0 to 3. With no stored date,
        // lastShowDate is 0 and the elapsed days are very large, so the check passes.
        fun canOpenBiometric(): Boolean {
            val cancelCount = SettingsStore.biometricGuideCancelCount
            OLogger.debug("biometric", "cancelCount  $cancelCount")
            return when {
                cancelCount >= 4 -> {
                    OLogger.debug("biometric", "不再展示 cancelCount  $cancelCount")
                    false
                }

                else -> {
                    val lastShowDate =
                        SettingsStore.prefs.getLong("key_biometric_guide_date" + SettingsStore.userId,
                            0)

                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val currentTime = System.currentTimeMillis()

                    var differenceInDays =
                        TimeUnit.DAYS.convert(currentTime - lastShowDate, TimeUnit.MILLISECONDS)
                    OLogger.debug("biometric", "differenceInDays  $differenceInDays")

                    // Adds the whole elapsed days back onto the last show time. If that date is
                    // not today, part of another day has passed. For example, last shown at 10:00
                    // on day 1 and checked at 09:00 on day 3: 47 hours give 1 day, day 2 differs
                    // from day 3, and the result is 2.
                    val day = simpleDateFormat.format(24 * differenceInDays * 60 * 60 * 1000 + lastShowDate)
                    val currentDay = simpleDateFormat.format(currentTime)
                    OLogger.debug("biometric", "day  $day")
                    OLogger.debug("biometric", "currentDay  $currentDay")

                    // A partly passed calendar day counts as a whole day
                    differenceInDays = if (day != currentDay) {
                        differenceInDays + 1
                    } else {
                        differenceInDays
                    }

                    OLogger.debug("biometric", "differenceInDays1  $differenceInDays")

                    // Days to wait before showing the guide again, by cancel count
                    val diffDays = when (cancelCount) {
                        0 -> 0
                        1 -> 1
                        2 -> 3
                        3 -> 7
                        else -> -1
                    }

                    // A count outside 0 to 3, such as a negative one, maps to -1 and blocks the
                    // guide.
                    if (diffDays != -1) {
                        OLogger.debug("biometric",
                            "differenceInDays >= diffDays + ${differenceInDays >= diffDays}")
                        differenceInDays >= diffDays
                    } else {
                        OLogger.debug("biometric", "不再展示")
                        false
                    }
                }
            }
        }

        // Biometrics are available and enrolled but not yet enabled for payment
        if (BiometricHelper.isBiometricAvailable(this) && !BiometricHelper.isBiometricNotEnrolled(this) && !BiometricHelper.canUseFingerprint(
                this,
                true
            )
        ) {
            // Check the time since the last prompt and how often it was dismissed
            val canOpenBiometric = canOpenBiometric()

            // The count and date are written when the guide is shown, not when it is cancelled.
            // Every display therefore moves toward the limit of four and resets the waiting
            // period, whichever button is pressed. The analytics number is the new count.
            if (canOpenBiometric) {
                val cancelCount = (SettingsStore.biometricGuideCancelCount + 1)
                Analytics.trackEvent("fingerprint_prompt_payment_result_popup_show",
                    "number" to cancelCount)

                SettingsStore.prefs.edit {
                    putInt("key_biometric_guide_cancel_count" + SettingsStore.userId,
                        SettingsStore.biometricGuideCancelCount + 1)
                }

                val currentDate = System.currentTimeMillis()
                OLogger.debug("biometric", "update payment date $currentDate")
                SettingsStore.prefs.edit {
                    putLong("key_biometric_guide_date" + SettingsStore.userId, currentDate)
                }

                val dialog = TwoButtonDialog.newInstance(
                    DialogData(
                        "",
                        getString(R.string.guide_open_biometric),
                        getString(R.string.str_enable),
                        getString(R.string.Fdv8WsBRNf),
                        headImgResId = R.drawable.pakistan_ic_biometric_finger
                    )
                )

                // If no biometric is enrolled by the time Enable is pressed, the user is sent to
                // the add-biometric dialog. Otherwise OTP validation starts with business
                // "payBiometricsOpen", which onActivityResult checks for.
                dialog.onConfirmClick = {
                    Analytics.trackEvent("fingerprint_on_payment_result_btn_click")
                    if (BiometricHelper.isBiometricNotEnrolled(this)) {
                        Analytics.trackEvent("fingerprint_prompt_none_payment_result_popup_show")
                        showNoneBiometricDialog()
                    } else {
                        StartValidationPoolActivity.startWithOtp(
                            this,
                            "payBiometricsOpen",
                            "",
                            SettingsStore.phone,
                            "PAY_BIOMETRICS_OPEN",
                            OptionalParameters(fromPage = "result")
                        )
                    }
                }

                // Cancelling only dismisses the dialog; the count was already raised when it was
                // shown.
                dialog.onCancelClick = {
                    dialog.dismiss()
                }

                showDialog(dialog)
            }
        }
    }

    /**
     * Shown when the user chose to enable fingerprint pay but has no biometric enrolled; confirm
     * opens the system biometric settings.
     */
    private fun showNoneBiometricDialog() {
        val dialog = TwoButtonDialog.newInstance(DialogData("",
            getString(R.string.no_biometric_tip),
            confirmString = getString(R.string.str_add_biometric), cancelString = getString(R.string.lock_cancel)))

        dialog.onConfirmClick = {
            openBiometricSettings(this)
        }

        dialog.onCancelClick = {
            dialog.dismiss()
        }

        showDialog(dialog)
    }

    override fun getTitleBarText(): Int = R.string.xi4SOjMRGl

    /**
     * The reward data travels as a parcelable under "key_data". Dismissing the dialog opens the
     * biometric guide, so the guide always follows the reward popup.
     */
    private fun showRewardCashbackDialog(data: RewardCashbackDialogData) {
        Analytics.trackEvent("payment_result_cashback_pop_up_show", "userid" to SettingsStore.userId,
            "business_type" to businessType,
            "orderno" to orderId)

        val bundle = Bundle()
        bundle.putParcelable("key_data", data)
        val dialog = RewardCashbackDialog()
        dialog.arguments = bundle

        dialog.onDismissListener = {
            openBiometrics()
        }

        showDialog(dialog)
    }

    override fun needEmptyOrErrorView(): Boolean {
        return false
    }

    /**
     * Only request 10017 with RESULT_OK and business "payBiometricsOpen" goes on. The success
     * token is stored in fingerprintInput and the biometric prompt is shown, after which the
     * BiometricCallback in addObserver takes over. Missing extras become empty strings and fail
     * the business check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10017 -> {
                if (resultCode == RESULT_OK) {
                    val successToken = data?.getStringExtra("success_token") ?: ""
                    val business = data?.getStringExtra("business") ?: ""
                    if (business == "payBiometricsOpen") {
                        biometricViewModel.fingerprintInput.value = successToken
                        biometricSettingManager.showPrompt(null, this)
                    }
                }
            }
        }
    }

    /**
     * Shared by every biometric callback failure and by the view model's enable error.
     */
    private fun showOpenBiometricFailDialog() {
        val data = OneButtonDialogData("",
            getString(R.string.biometric_pay_fail_tip),
            getString(R.string.common_confirm),
            R.drawable.pakistan_ic_notice)

        showDialog(OneButtonDialog.create(data))
    }

    private fun showOpenBiometricSuccessDialog() {
        Analytics.trackEvent("fingerprint_on_succ_payment_result_popup_show")
        val data = OneButtonDialogData("",
            getString(R.string.biometric_pay_success_tip),
            getString(R.string.biometric_open_complete),
            R.drawable.pakistan_ic_plan_success)

        showDialog(OneButtonDialog.create(data))
    }

    /**
     * The back-button event is tracked after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        action("transaction_result_info_back_btn_click")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        action("checkout_payment_result_page_show")

        // initView attaches the adapter before addObserver starts the query, so list results
        // always have an adapter to fill.
        initView()
        addObserver()
    }

    /**
     * Intent extra keys read by the lazy properties above.
     */
    companion object {
        private const val KEY_DATA = "key_data"
        private const val KEY_BUSINESS_TYPE = "key_business_type"
        private const val KEY_FROM_TRANSFER = "key_from_transfer"
    }
}
