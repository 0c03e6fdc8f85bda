/*
 * Collects an amount and purpose for one of three flows chosen by a type string. "OPAY" sends
 * money to a wallet by mobile number, "REQUEST_MONEY" asks the other party for money, and any
 * other type sends money to a bank account. The recipient and the type come from deep-link query
 * parameters when a non-empty "type" parameter exists, and from intent extras otherwise. The view
 * model's transferConfig is filled from a file cache and then from getFeeConfig; it sets the
 * limits and fee inputs in cents, and checkAmount reruns on each config, text or purpose change to
 * update the fee, total, error and button state. Confirm sends a request in cents: a created order
 * is handed to PaymentMethodActivity, and a money request shows a success dialog.
 */
package team.opay.pay.pakistan.module.transfer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import team.opay.core.common.android.hideKeyboard
import team.opay.pay.pakistan.databinding.PakistanAaTransferDetailActivityBinding
import team.opay.pay.pakistan.kotlin.setFocusEnabled
import team.opay.pay.pakistan.kotlin.showKeyboardDelay
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.trade.history.PakistanTradeDetailActivity
import team.opay.pay.pakistan.module.payment.CurrencyAmount
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import team.opay.pay.pakistan.module.payment.dialog.PaymentMessageDialog
import team.opay.pay.pakistan.module.transfer.bean.RequestMoneyReq
import team.opay.pay.pakistan.module.transfer.bean.Transfer2BankReq
import team.opay.pay.pakistan.module.transfer.bean.Transfer2OpayReq
import team.opay.pay.pakistan.module.transfer.bean.TransferConfig
import team.opay.pay.pakistan.module.transfer.bean.TransferUser
import team.opay.pay.pakistan.module.transfer.dialog.RequestMoneySuccessDialog
import team.opay.pay.pakistan.module.transfer.vm.AATransferViewModel
import team.opay.pay.pakistan.util.CacheFileUtil
import unnamed.AnalyticsTracker2
import unnamed.ColorRes
import unnamed.TransferPurposePopWindow
import unnamed.DecimalInputFilter
import unnamed.DrawableIds2
import unnamed.FavoriteBeneficiaryReq
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.ResourceIds4
import unnamed.ViewUtils
import unnamed.ToastUtils
import unnamed.addTextChangeListener
import unnamed.setOnClick
import unnamed.calculateFee
import unnamed.formatMinorAmount
import unnamed.formatShortAmount
import unnamed.formatCentsShort
import unnamed.toInternationalPhone
import unnamed.toLocalPhone

@AndroidEntryPoint
class AATransferDetailActivity : Hilt_AATransferDetailActivity<PakistanAaTransferDetailActivityBinding>() {

    /**
     * Source of the asynchronous results: config, order results, purpose list and favourite
     * status, plus the flag sent as autoFavorite in all three request types.
     */
    private val transferViewModel: AATransferViewModel by viewModels()
    /**
     * Monthly free balance for bank transfers in cents, compared with the typed amount after it is
     * scaled to cents; only the part above it is charged a bank fee.
     */
    private var mFeeMonthFreeMaxAmount = BigDecimal.ZERO
    /**
     * Upper bound for a bank fee in cents. When the config lacks it, the value is zero and
     * coerceAtMost then caps every bank fee at zero.
     */
    private var mBankMaxFeeAmount = BigDecimal.ZERO
    /**
     * Fee in cents from the latest checkAmount run. The request builders send it through toLong,
     * so any fractional part is dropped.
     */
    private var feeAmount = BigDecimal.ZERO
    /**
     * Holds the order built from the latest transferResult, which is passed on to
     * afterCreateOrder.
     */
    private var fromData: ConfirmOrderRsq? = null
    private var minAmount = BigDecimal.ZERO//Amount的单位为分
    private var maxAmount = BigDecimal.ZERO//Amount的单位为分
    /**
     * Makes the first-input analytics event fire only once per activity instance.
     */
    private var mRecodeAmountInputDot = false

    /**
     * True when the launching intent carries a URI with a non-empty "type" query parameter; this
     * switches both fromUser and transferType to read from that URI.
     */
    private val fromDeepLink by lazy {
        intent?.data?.getQueryParameter("type").orEmpty().isNotEmpty()
    }

    private val fromUser: TransferUser? by lazy {
        if (fromDeepLink) {
            // Built from query parameters. Only the string "1" marks the recipient as a favourite,
            // and missing parameters become empty strings.
            TransferUser(
                intent?.data?.getQueryParameter("mobile").orEmpty(),
                intent?.data?.getQueryParameter("photo").orEmpty(),
                intent?.data?.getQueryParameter("nickName").orEmpty(),
                intent?.data?.getQueryParameter("bankAccount").orEmpty(),
                intent?.data?.getQueryParameter("bankCode").orEmpty(),
                isFavorite = if (intent?.data?.getQueryParameter(KEY_IS_FAVOUR).orEmpty() == "1") 1 else 0
            )
        } else {
            // Null when no extra was passed; the avatar, name fallback and requests then work with
            // empty or null recipient fields.
            intent?.getParcelableExtra(KEY_FROM_DATA)
        }
    }

    /**
     * Defaults to "OPAY" when the parameter or extra is absent, so an unlabeled launch is treated
     * as a wallet transfer.
     */
    private val transferType: String by lazy {
        if (fromDeepLink) {
            intent?.data?.getQueryParameter("type") ?: "OPAY"
        } else {
            intent?.getStringExtra(KEY_FROM_TRANSFER_TYPE) ?: "OPAY"
        }
    }

    /**
     * A positive preset amount locks the amount field in inputAble, while zero leaves it editable.
     */
    private val transferAmount: Double by lazy {
        intent?.getDoubleExtra(KEY_FROM_TRANSFER_AMOUNT, 0.0) ?: 0.0
    }

    /**
     * start() always puts this extra, but a null serviceType is stored as null and falls back to
     * "TransferToOPay". Only transferToOpay reads it.
     */
    private val serviceType: String by lazy {
        intent?.getStringExtra("serviceType") ?: "TransferToOPay"
    }

    /**
     * The analytics page name follows the same three-way type split as confirmClick and getFee.
     */
    override fun getPageName(): String {
        return when {
            isAATransfer() -> {
                "transfer_opay_page"
            }
            isRequestMoney() -> {
                "request_money_input_page"
            }
            else -> {
                "transfer_bank_page"
            }
        }
    }

    override fun getTitleBarBackgroundColor(): Int {
        return ColorRes.pakistan_color_F8F8FB
    }

    override fun getTitleBarText(): Int {
        return if (isRequestMoney()) ResourceIds4.str_request_money else ResourceIds4.str_transfer
    }

    override fun getViewModel(): LoadingViewModel {
        return transferViewModel
    }

    override fun onBackPressed() {
        // Back presses are ignored whenever the activity window does not hold focus.
        if (!hasWindowFocus()) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached first, then the views. After that come the cached config and the
        // network fee config, both of which land in transferConfig and run configSuccess.
        observe()
        initView()
        getCache()
        checkIsFavourIfNeed()
        transferViewModel.getFeeConfig(this)
        AnalyticsTracker2.track(
            "AA_transfer_enter_amount_page_show",
            "type" to transferType
        )
    }

    private fun initView() {
        // Loads the purpose list; while that list is empty, the confirm button does not require a
        // purpose.
        transferViewModel.getTransferPurposeList(this)
        inputAble()
        binding.etInputMoney.filters = arrayOf(DecimalInputFilter())

        // For intent launches the favourite state is known up front. Deep-link launches resolve it
        // instead through checkIsFavourIfNeed and the favorites observer.
        val isFavor = fromUser?.isFavorite == 1
        if (!fromDeepLink) {
            showFavour(isFavor)
        }
        // Default selected state. Each click toggles it and copies it into flag, which every
        // request sends as autoFavorite.
        binding.checkbox.isSelected = true

        val transferTitle = transferName()

        if (fromUser?.photo.orEmpty().isNotEmpty()) {
            binding.ivPic.isVisible = true
            binding.tvPhoto.isVisible = false
            ObserveUtils.loadImage(binding.ivPic, fromUser?.photo)
        } else {
            binding.ivPic.isVisible = false
            binding.tvPhoto.isVisible = true
            binding.tvPhoto.text = ViewUtils.getInitials(transferTitle)
        }

        // Wallet and request flows identify the recipient by a local-format phone and bank flows
        // by account number; the requests convert the phone to international format.
        binding.tvPhone.text = if (isAATransfer()||isRequestMoney()) {
            fromUser?.mobile?.toLocalPhone()
        } else {
            fromUser?.bankAccount
        }
        binding.tvName.text = transferTitle

        binding.btConfirm.setOnClick {
            confirmClick()
            AnalyticsTracker2.track(
                "AA_transfer_enter_amount_next_button_click",
                "type" to transferType
            )
        }

        binding.etInputMoney.addTextChangeListener {
            checkAmount()
            if (!mRecodeAmountInputDot) {
                AnalyticsTracker2.track(
                    "AA_transfer_enter_amount_text_inputed_button_click",
                    "type" to transferType
                )
                mRecodeAmountInputDot = true
            }
        }
        binding.checkbox.setOnClickListener {
            binding.checkbox.isSelected = !binding.checkbox.isSelected
            transferViewModel.flag.value = binding.checkbox.isSelected
        }
        binding.etNumber.setOnClick {
            hideKeyboard()
            // Falls back to an empty list when purposes have not loaded. The popup fills etNumber
            // and reruns checkAmount, so the button state reflects the chosen purpose.
            val list = transferViewModel.transferPurposes.value ?: ArrayList()
            val popupWindow = TransferPurposePopWindow(this, list).apply {
                setOnDismissListener {
                    arrow(false)
                }
                onPurposeSelected = { item ->
                    binding.etNumber.setText(item?.name)
                    checkAmount()
                }
            }
            // The arrow points up while the popup is open and flips back down in its dismiss
            // listener.
            arrow(true)
            popupWindow.showPopWindow(binding.etNumber)
        }
    }

    private fun getCache(){
        // Reads the cached config off the main thread and assigns it on the main thread, since a
        // LiveData value may only be set there.
        lifecycleScope.launch(Dispatchers.IO) {
            CacheFileUtil.getFeeConfigCache()?.let {
                withContext(Dispatchers.Main) {
                    transferViewModel.transferConfig.value = it
                }
            }
        }
    }

    /**
     * Only deep-link launches ask the server whether the recipient is already a favourite; a null
     * answer in the favorites observer shows the save checkbox.
     */
    private fun checkIsFavourIfNeed(){
        if (fromDeepLink){
            val type = transferType
            val mobile = fromUser?.mobile?.toInternationalPhone() ?: ""
            val bankCode = fromUser?.bankCode ?: ""
            val bankAccount = fromUser?.bankAccount ?: ""
            transferViewModel.isFavour(this, FavoriteBeneficiaryReq(
                type = type,
                mobile = mobile ,
                bankCode = bankCode,
                bankAccNo = bankAccount
            ))
        }
    }

    private fun observe() {
        // Runs configSuccess for both the cached and the fetched config, so limits and fees are
        // recomputed each time either arrives.
        transferViewModel.transferConfig.observe(this) { result ->
            configSuccess(result)
        }
        transferViewModel.transferResult.observe(this) { data ->
            if (!isFinishing && !isDestroyed) {
                fromData = ConfirmOrderRsq(
                    data?.payOrderNo,
                    data?.orderNo,
                    data?.payAmount,
                    orderInfoItems = data?.orderInfoItems?.toMutableList(),
                    businessType = data?.businessType,
                    serviceType = data?.serviceType,
                    feeAmount = data?.feeAmount,
                    orderAmount = data?.orderAmount,
                    canBeClose = data?.canBeClose
                )
                afterCreateOrder(fromData)
            }
        }
        transferViewModel.requestMoneyResult.observe(this) { data ->
            showRequestSuccessDialog(data?.orderNo.orEmpty())
        }
        // A fee config failure closes the page, because without limits no amount can be validated.
        transferViewModel.feeConfigError.observe(this) { err ->
            ToastUtils.show(this, err)
            finish()
        }
        transferViewModel.errorMessage.observe(this) { err ->
            ToastUtils.show(this, err)
        }
        transferViewModel.popUpDialog.observe(this) { data ->
            data?.let {
                val dialog = PaymentMessageDialog.create(it)
                // The dialog's add-money action opens the add-money entrance and closes this page.
                dialog.on2AddMoney = {
                    HomeNavigator.navigate(this, "opay://add_money/entrance")
                    finish()
                }
                showErrorDialog(dialog, true)
            }
        }
        transferViewModel.favorites.observe(this) {
            // Only a null result changes the UI: it reveals the save checkbox and sets flag to
            // true.
            if (it == null) {
                showFavour(false)
            }
        }
    }

    /**
     * An already-favourite recipient gets no save checkbox and flag false, so autoFavorite is not
     * requested again; any other recipient sees the checkbox with flag true.
     */
    private fun showFavour(isBoolean: Boolean) {
        binding.checkbox.isVisible = !isBoolean
        binding.tvSaveFav.isVisible = !isBoolean
        transferViewModel.flag.value = !isBoolean
    }

    private fun arrow(up: Boolean) {
        binding.ivArrow.setImageResource(
            if (up) DrawableIds2.common_svg_arrow_up else DrawableIds2.common_svg_arrow_down
        )
    }

    private fun showRequestSuccessDialog(orderNo: String) {
        AnalyticsTracker2.track("request_money_enter_ok_pop_show")
        val title = getString(ResourceIds4.str_Successful)
        val content =
            getString(ResourceIds4.str_sent_money_request, fromUser?.nickName.orEmpty(), fromUser?.mobile.orEmpty())
        val dialog = RequestMoneySuccessDialog()
        dialog.arguments = Bundle().apply {
            putBoolean("key_isSuccess", true)
            putString("key_title", title)
            putString("key_content", content)
        }
        // Confirming passes the new order number to PakistanTradeDetailActivity.start so the user
        // lands on that request's detail.
        dialog.onConfirm = {
            AnalyticsTracker2.track("request_money_enter_ok_button_click")
            PakistanTradeDetailActivity.start(
                this, "", orderNo, false, null
            )
        }
        dialog.show(supportFragmentManager, "request_money")
    }

    /**
     * Converts the typed amount to cents with an explicit factor of 100. For example, "12.5" gives
     * 1250 and orderAmount "1250"; toLong truncates any digits beyond two decimals.
     */
    private fun transferToBank(numberWithoutFee: BigDecimal, message: String) {
        transferViewModel.transferToBank(
            this,
            Transfer2BankReq(
                orderAmount = "${numberWithoutFee.multiply(BigDecimal("100")).toLong()}",
                feeAmount = "${feeAmount.toLong()}",
                payeeMobile = fromUser?.mobile?.toInternationalPhone(),
                bankAccount = fromUser?.bankAccount,
                bankCode = fromUser?.bankCode,
                bankName = fromUser?.bankName,
                purpose = fromUser?.purpose,
                remark = message,
                autoFavorite = transferViewModel.flag.value,
                favoriteType = transferType,
                serviceType = toBankServiceType(),
            )
        )
    }

    /**
     * Bank-side service type: "WALLET" maps to TransferToBankWallet, and any other non-OPAY,
     * non-request type maps to TransferToBank.
     */
    private fun toBankServiceType(): String {
        return when (transferType) {
            "WALLET" -> "TransferToBankWallet"
            else -> "TransferToBank"
        }
    }

    /**
     * Uses the same cents conversion as transferToBank. feeAmount is zero here because getFee
     * returns zero for money requests, and the other party is sent as payerMobile rather than
     * payeeMobile.
     */
    private fun requestMoney(numberWithoutFee: BigDecimal, message: String) {
        transferViewModel.requestMoney(
            RequestMoneyReq(
                orderAmount = "${numberWithoutFee.multiply(BigDecimal("100")).toLong()}",
                feeAmount = "${feeAmount.toLong()}",
                payerMobile = fromUser?.mobile?.toInternationalPhone(),
                remark = message,
                autoFavorite = transferViewModel.flag.value,
                favoriteType = transferType
            ),
            this
        )
    }

    /**
     * Wallet transfers send serviceType from the intent rather than a value derived from
     * transferType.
     */
    private fun transferToOpay(numberWithoutFee: BigDecimal, message: String) {
        transferViewModel.transferToOpay(
            this,
            Transfer2OpayReq(
                orderAmount = "${numberWithoutFee.multiply(BigDecimal("100")).toLong()}",
                feeAmount = "${feeAmount.toLong()}",
                payeeMobile = fromUser?.mobile?.toInternationalPhone(),
                remark = message,
                autoFavorite = transferViewModel.flag.value,
                favoriteType = transferType,
                serviceType = serviceType,
            )
        )
    }

    /**
     * A null config closes the page. Missing or unparsable fields become zero; a zero maxAmount
     * then makes every positive amount fail the range check in checkAmount.
     */
    private fun configSuccess(config: TransferConfig?) {
        if(config==null){
            finish()
            return
        }
        mFeeMonthFreeMaxAmount = config.bankFeeMonthFreeBalance?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        mBankMaxFeeAmount = config.bankMaxFeeAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        minAmount = config.minTransferAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        maxAmount = config.maxTransferAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO

        // The hint shows both limits divided by CurrencyAmount.oneHundred, turning the stored
        // cents into display units.
        binding.etInputMoney.hint =
            getString(ResourceIds4.str_minimum_transfer, minAmount.divide(CurrencyAmount.oneHundred).formatShortAmount(),
                maxAmount.divide(CurrencyAmount.oneHundred).formatShortAmount())
        // Rechecks any amount typed before the config arrived, now against the new limits and fee
        // settings.
        checkAmount()
    }

    private fun checkAmount() {
        val editContent = binding.etInputMoney.text.toString().trim()
        // Blank input hides the fee and total, clears the error and resets both labels to 0.00.
        if (editContent.isBlank()) {
            binding.tvError.isVisible = false
            showErrorLine(false)
            binding.tvFee.text = getString(ResourceIds4.str_nager, "0.00")
            binding.tvTotalAmount.text = getString(ResourceIds4.str_nager, "0.00")
            binding.tvFeeTitle.isVisible = false
            binding.tvTotalAmountTitle.isVisible = false
            binding.tvFee.isVisible = false
            binding.tvTotalAmount.isVisible = false
            binding.ivFree.isVisible = false
        } else {
            binding.tvFeeTitle.isVisible = true
            binding.tvTotalAmountTitle.isVisible = true
            binding.tvFee.isVisible = true
            binding.tvTotalAmount.isVisible = true
            // Unparsable text counts as zero, which then fails the positive-amount check below and
            // shows the range error.
            val decimalAmountWithoutFee = editContent.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val numberWithoutFee = decimalAmountWithoutFee.multiply(CurrencyAmount.oneHundred)
            feeAmount = getFee(numberWithoutFee)
            // Uses compareTo rather than equals, because BigDecimal equals also compares scale;
            // this way 0 and 0.00 both count as free and show the free badge.
            if (BigDecimal.ZERO.compareTo(feeAmount) == 0) {
                binding.tvFee.isVisible = false
                binding.ivFree.isVisible = true
            } else {
                binding.ivFree.isVisible = false
                binding.tvFee.isVisible = true
                binding.tvFee.text = getString(
                    ResourceIds4.str_nager,
                    feeAmount.formatMinorAmount()
                )
            }

            val totalAmount = numberWithoutFee.add(feeAmount)
            binding.tvTotalAmount.text =
                getString(ResourceIds4.str_nager, totalAmount.formatMinorAmount())
            // Valid only when the amount is positive and inside the inclusive minAmount..maxAmount
            // range in cents. For example, with min 100 and max 50000, input 0.5 becomes 50 and
            // shows the error.
            if (numberWithoutFee > BigDecimal.ZERO && numberWithoutFee >= minAmount && numberWithoutFee <= maxAmount) {
                binding.tvError.isVisible = false
                showErrorLine(false)
            } else {
                binding.tvError.isVisible = true
                // The error text is built from the raw config strings and is null if no config has
                // arrived yet.
                binding.tvError.text = transferViewModel.transferConfig.value?.let {
                    getString(
                        ResourceIds4.str_input_money_error,
                        it.minTransferAmount?.formatCentsShort(),
                        it.maxTransferAmount?.formatCentsShort()
                    )
                }
                showErrorLine(true)
            }
        }
        // Kotlin infix or/and share one precedence level and group left to right, so this reads
        // ((no purposes loaded or purpose entered) and no error shown) and input not empty.
        binding.btConfirm.isEnabled = (transferViewModel.transferPurposes.value
            ?: ArrayList()).isEmpty() or (binding.etNumber.length()>0) and !binding.tvError.isVisible and
                (editContent.isNotEmpty())

    }

    /**
     * Result is in cents. As a worked bank case, with a free balance of 10000 and an amount of
     * 15000, calculateFee runs on 5000 and the result is then limited to mBankMaxFeeAmount. Wallet
     * transfers instead apply opayFeeRate to the whole amount.
     */
    private fun getFee(numberWithoutFee: BigDecimal): BigDecimal {
        var fee: BigDecimal
        val feeRate = if (isAATransfer()) {
            transferViewModel.transferConfig.value?.opayFeeRate
        } else if (!isRequestMoney()) {
            transferViewModel.transferConfig.value?.bankFeeRate
        } else {
            null
        }
        fee = if (isAATransfer()) {
            BigDecimal(calculateFee(feeRate, numberWithoutFee))
        }  else if(isRequestMoney()){
            // money requests carry no fee
            BigDecimal.ZERO
        }else {
            // bank fee applies only above the monthly free balance and is capped at the bank maximum
            if (numberWithoutFee > mFeeMonthFreeMaxAmount) {
                val feeDecimal = numberWithoutFee.subtract(mFeeMonthFreeMaxAmount)
                BigDecimal(calculateFee(feeRate, feeDecimal)).coerceAtMost(mBankMaxFeeAmount)
            } else {
                BigDecimal.ZERO
            }
        }
        return fee
    }

    private fun confirmClick() {
        if (!canClickBtn()) return
        // The amount is re-read from the field rather than reused from checkAmount, and the
        // purpose text in etNumber is sent as the remark.
        val numberWithoutFee = binding.etInputMoney.text.toString().trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
        val message = binding.etNumber.text.toString()
        when {
            isAATransfer() -> {
                transferToOpay(numberWithoutFee, message)
            }
            isRequestMoney() -> {
                requestMoney(numberWithoutFee, message)
            }
            else -> {
                transferToBank(numberWithoutFee, message)
            }
        }
    }

    private fun afterCreateOrder(data: ConfirmOrderRsq?) {
        if(data==null) return
        // Marks the order with fromTransfer before it is handed to PaymentMethodActivity, then
        // moves focus off both inputs onto the button.
        data.fromTransfer = true
        binding.btConfirm.requestFocus()
        binding.etInputMoney.clearFocus()
        binding.etNumber.clearFocus()
        PaymentMethodActivity.start(this, data, false)
    }

    private fun inputAble() {
        with(binding) {
            // A preset amount is written with Double.toString, so 25.0 appears as "25.0", and the
            // field is made unfocusable. Otherwise the keyboard opens after a delay.
            if (transferAmount > 0) {
                etInputMoney.setText(transferAmount.toString())
                etInputMoney.setFocusEnabled(false)
            }else{
                this@AATransferDetailActivity.showKeyboardDelay(etInputMoney)
            }
        }
    }

    private fun isAATransfer(): Boolean {
        // This is an exact, case-sensitive match; any other string, including "WALLET", takes the
        // bank path.
        return transferType == "OPAY"
    }

    private fun isRequestMoney(): Boolean {
        return transferType == "REQUEST_MONEY"
    }

    private fun showErrorLine(show: Boolean) {
        binding.vLine.setBackgroundColor(getColor(if (show) ColorRes.pakistan_color_FF2E62 else ColorRes.primary))
    }

    private fun transferName(): String {
        // An empty or missing nickname falls back to the stranger string, which also feeds the
        // initials avatar.
        return if (fromUser?.nickName.orEmpty().isNotEmpty()) {
            fromUser?.nickName.orEmpty()
        } else {
            getString(ResourceIds4.str_stranger)
        }
    }

    companion object {
        /**
         * Request code passed to startActivityForResult in start().
         */
        private const val KEY_FROM_CODE = 10024
        private const val KEY_FROM_DATA = "key_from_data"
        private const val KEY_FROM_TRANSFER_TYPE = "key_from_transfer_type"
        private const val KEY_FROM_TRANSFER_AMOUNT = "key_from_amount"
        /**
         * Deep-link query parameter name; a value of "1" marks the recipient as a favourite.
         */
        const val KEY_IS_FAVOUR = "favour"

        /**
         * Launches for a result. transferType defaults to a wallet transfer, and a fromAmount of
         * 0.0 means no preset amount.
         */
        fun start(
            act: Activity,
            user: TransferUser,
            transferType: String = "OPAY",
            fromAmount: Double = 0.0,
            serviceType: String? = null
        ) {
            Intent(act, AATransferDetailActivity::class.java).apply {
                putExtra(KEY_FROM_DATA, user)
                putExtra(KEY_FROM_TRANSFER_TYPE, transferType)
                putExtra(KEY_FROM_TRANSFER_AMOUNT, fromAmount)
                putExtra("serviceType", serviceType)
                act.startActivityForResult(this, KEY_FROM_CODE)
            }
        }
    }
}
