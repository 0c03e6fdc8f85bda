/*
 * Shows a bill-payment screen for one biller: it reads the biller id from a deep-link query or an
 * intent extra, loads that biller, then its products and saved beneficiaries, and sends the typed
 * account number on to the payment-confirm flow. onCreate runs initView, which starts the biller
 * query, and then registers listeners and LiveData observers. Data flows through the observers.
 * billerItem calls setViewData, which stores thisData and queries products. A non-empty
 * productList builds the beneficiary adapter with the input header. The confirm button or a
 * beneficiary tap calls clickBtn, and the page-query result opens PaymentConfirmActivity. The
 * state the steps share is thisData, and topViewBinding, whose single inflated header view is
 * moved into each new adapter.
 */
package team.opay.pay.pakistan.module.recharge

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.regex.Pattern

import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.arch.web.CommonWebViewActivity
import team.opay.pay.pakistan.base.InjectableActivity
import team.opay.pay.pakistan.databinding.PakistanActivityRechargePostDetailBinding
import team.opay.pay.pakistan.databinding.PakistanActivityRechargePostDetailTopBinding
import team.opay.pay.pakistan.module.kyc.KycLevelInsufficient
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel
import team.opay.pay.pakistan.module.payment.PaymentConfirmActivity
import team.opay.pay.pakistan.module.payment.PaymentConfirmViewModel
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity
import team.opay.pay.pakistan.module.recharge.adapter.BeneficiaryAdapter
import team.opay.pay.pakistan.module.recharge.bean.BeneficiaryItem
import team.opay.pay.pakistan.module.recharge.bean.RechargePostItem
import team.opay.pay.pakistan.module.recharge.beneficiaries.EditBeneficiariesActivity
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.MarqueeView
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData

import unnamed.AnalyticsTracker2
import unnamed.LoadingViewModel
import unnamed.OnlineProductReq
import unnamed.PaymentConfirmReq
import unnamed.RechargeBeneficiaryResponse
import unnamed.Resource
import unnamed.TextFormatUtils
import unnamed.ToastUtils
import unnamed.ViewUtils
import unnamed.getOrNull
import unnamed.ViewClickUtils
import unnamed.setClickListener

@AndroidEntryPoint
class RechargePostDetailActivity : Hilt_RechargePostDetailActivity<PakistanActivityRechargePostDetailBinding>() {


    private val confirmViewModel: PaymentConfirmViewModel by viewModels()

    private val marqueeViewModel: MarqueeViewModel by viewModels()

    private val rechargeViewModel: RechargePostViewModel by viewModels()

    /**
     * Rebuilt by initBeneficiaryAdapter on every non-empty product list. It stays null until the
     * first one, so earlier beneficiary results are not shown until the adapter exists.
     */
    private var adapter: BeneficiaryAdapter? = null

    /**
     * The biller applied by setViewData. Until then it is null, so id-based queries and analytics
     * fields receive null.
     */
    private var thisData: RechargePostItem? = null

    /**
     * Starts as pageTitle in initView, and is replaced by the biller's categoryName when
     * billerItem delivers one.
     */
    private var curTitle: String? = ""


    private val pageTitle by lazy {
        intent?.getStringExtra(KEY_TITLE) ?: ""
    }

    /**
     * A deep-link query parameter takes precedence over the extra that start() puts in the intent.
     * initView closes the screen when both are missing or empty.
     */
    private val businessId by lazy {
        intent?.data?.getQueryParameter(FROM_BUSINESS_ID) ?: intent?.getStringExtra(FROM_BUSINESS_ID)
    }



    /**
     * Used only as the marquee scene key in onCreate. It falls back to the title extra when the
     * deep link has no titleStr.
     */
    private val businessTitleStr by lazy {
        intent?.data?.getQueryParameter(KEY_TITLE_STR) ?: pageTitle
    }

    private val customId by lazy {
        intent?.data?.getQueryParameter(KEY_CUSTOM_ID) ?: ""
    }
    /**
     * Inflated once and reused as the list header, so the input text and checkbox state survive
     * each adapter rebuild.
     */
    private val topViewBinding: PakistanActivityRechargePostDetailTopBinding by lazy {
        PakistanActivityRechargePostDetailTopBinding.inflate(layoutInflater)
    }
    private fun clickBtn() {

        // Only the first product of the list is sent. An empty list, or a first item without an
        // id, leaves productId null.
        var productId: String? = null
        var product = rechargeViewModel.productList.value
        val selItem = product?.getOrNull(0)
        if (selItem?.id != null) {
            productId = selItem.id
        }

        // Spaces are stripped, so a number typed as "12 34" is sent as "1234".
        val text = topViewBinding.vInputNum.text.toString().replace(" ", "")
        // The checkbox is toggled through isSelected rather than a checked state, so the flag is
        // "1" only while it is selected.
        val saveBeneficiaries = if (topViewBinding.checkbox.isSelected) "1" else "0"

        val hb = PaymentConfirmReq(text, productId, supportBeneficiaries = saveBeneficiaries)
        // The answer arrives through pageQueryResult or pageQueryError, which are observed in
        // observe().
        confirmViewModel.confirmPageQueryNet(hb)

        AnalyticsTracker2.instance.trackEvent(
            "bill_biller_info_next_btn_click",
            "category_name" to thisData?.businessType,
            "biller_name" to thisData?.serviceProvider,
            "input_number" to text
        )
    }

    /**
     * Depends on thisData having been set, because the product query uses its id.
     */
    private fun getData(isShowLoading: Boolean = true) {
        rechargeViewModel.queryProductList(this, thisData?.id, isShowLoading)
    }

    private fun getDataByFromDeeplink() {
        if (!businessId.isNullOrEmpty()) {
            rechargeViewModel.getOnlineBillers(this, OnlineProductReq(businessId))
        }
    }

    private fun initBeneficiaryAdapter() {
        adapter = BeneficiaryAdapter().apply { removeAllHeaderView() }
        // A View may have only one parent. The header is detached from the previous adapter's list
        // before it is added to the new one.
        val parent = topViewBinding.root.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(topViewBinding.root)
        }
        adapter?.addHeaderView(topViewBinding.root)
        binding.rvListView.adapter = adapter
        // Replays beneficiaries that arrived before this adapter existed, because
        // showBeneficiariesList drops them while adapter is null.
        showBeneficiariesList(rechargeViewModel.beneficiaries.value)

        // The edited result is not read here. The list is refreshed by the beneficiary query in
        // onResume when this screen comes back.
        adapter?.onEditListener = { position, item ->
            val intent = Intent(this@RechargePostDetailActivity, EditBeneficiariesActivity::class.java)
            intent.putExtra("param", item)
            startActivityForResult(intent, 2210)
        }

        adapter?.setOnItemClickListener { a, view, position -> onBeneficiaryItemClick(a, view, position) }
    }

    /** A saved beneficiary fills the number field and goes on to the confirm page. */
    fun onBeneficiaryItemClick(a: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val thisItem = adapter?.getItem(position) as BeneficiaryItem?
        thisItem?.let {
            topViewBinding.vInputNum.setText(thisItem.consumerId)
            TextFormatUtils.moveCursorToEnd(topViewBinding.vInputNum)
            // Scrolls back to the header so the filled input is visible while the confirm request
            // runs.
            binding.rvListView.scrollToPosition(0)
            // Goes straight to confirmation without the canClickBtn check that the confirm button
            // applies.
            clickBtn()
        }
    }

    private fun observe() {
        // The pair carries the two arguments that PaymentConfirmActivity.start needs.
        confirmViewModel.pageQueryResult.observe(this) {
            PaymentConfirmActivity.start(this, it.first, it.second)
        }
        confirmViewModel.pageQueryError.observe(this) {
            ToastUtils.showToast(this, it?.message)
        }

        marqueeViewModel.marqueeData.observe(this) {
            if (!it.isNullOrEmpty() && binding.vStub.parent != null) {
                // The ViewStub can inflate only once; a later non-empty marquee emission, as when a
                // rebuilt screen gets the kept list and then its own query's, leaves the shown
                // marquee as it is.
                val marqueeView = binding.vStub.inflate() as MarqueeView
                marqueeView.setData(it, supportFragmentManager)
            }
        }
        rechargeViewModel.productList.observe(this) {
            // A null or empty product list gives a white empty view instead of the form.
            if (it.isNullOrEmpty()) {
                getEmptyOrErrorViewLayout()?.setBackgroundColor(Color.WHITE)
                showEmptyView(getString(R.string.all_str_530), true)
            } else {
                // The note text is set in setViewData before products are queried, so its
                // emptiness here decides whether the note row shows.
                val bottomViewIsShow = topViewBinding.tvContent.text.toString().isNotEmpty()
                topViewBinding.tvContent.visibility = if (bottomViewIsShow) View.VISIBLE else View.GONE
                binding.vGroup.visibility = View.VISIBLE
                binding.confirmButton.visibility = View.VISIBLE
                initBeneficiaryAdapter()
            }
        }
        rechargeViewModel.productListError.observe(this) {
            showErrorView(it ?: "", true)
        }

        confirmViewModel.confirmOrderResult.observe(this) {
            if (!isFinishing && !isDestroyed) {
                it?.let {
                    PaymentMethodActivity.start(this, it, false)
                }
            }
        }


        confirmViewModel.confirmOrderError.observe(this) {
            if (!isFinishing && !isDestroyed) {
                // This one error code opens KycLevelInsufficient instead of the message dialog.
                // The analytics event below is sent in both cases.
                if (it?.code == "API.10065") {
                    KycLevelInsufficient.start(this, null)
                } else {
                    showErrorDialog(it)
                }
                AnalyticsTracker2.instance.trackEvent(
                    "bill_biller_info_respond_toast_show",
                    "category_name" to thisData?.businessType,
                    "biller_name" to thisData?.serviceProvider,
                    "input_number" to topViewBinding.vInputNum.text.toString().replace(" ", ""),
                    "err_info" to it
                )
            }
        }


        rechargeViewModel.billerItem.observe(this) {
            // A null biller gives the same empty view as an empty product list.
            if (it == null) {
                showEmptyView(getString(R.string.all_str_530), true)
            } else {
                // When categoryName is null, the title from the intent stays.
                it?.categoryName?.let { item ->
                    curTitle = item
                    getTitleBarView()?.setTitle(curTitle)
                }

                setViewData(it)
            }
        }
        rechargeViewModel.billersError.observe(this) {
            showErrorView(it ?: "", true)
        }

        // Any text posted on this bus replaces the input, and the cursor moves to the end.
        LiveDataBus.loginCopyToEdittext().observe(this) {
            topViewBinding.vInputNum.setText(it)
            TextFormatUtils.moveCursorToEnd(topViewBinding.vInputNum)
        }

        // Called for every beneficiary reply, including the one requested from onResume.
        rechargeViewModel.beneficiaries.observe(this) { showBeneficiariesList(it) }

        rechargeViewModel.cashbackInfo.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.tvMask.visibility = View.GONE
            } else {
                binding.tvMask.visibility = View.VISIBLE
                binding.tvMask.text = it
            }
        }
    }

    private fun showErrorDialog(err: Resource<*>?) {
        // Errors without a message show nothing.
        if (!err?.message.isNullOrEmpty()) {
            ViewUtils.showDialog(this, OneButtonDialog.create(OneButtonDialogData("", err?.message
                    ?: "", getString(R.string.all_str_215))).apply {
                onDismiss = {
                    if (err?.code == "UT.10038") {
                        getData()
                    }
                }
            })
        }
    }

    private fun initView() {
        // A screen opened without a biller id closes right away.
        if (businessId.isNullOrEmpty()) {
            finish()
            return
        }

        curTitle = pageTitle
        // Only starts the biller query. The rest of the page fills in when billerItem is observed.
        getDataByFromDeeplink()

        getTitleBarView()?.setTitle(curTitle)
    }

    private fun listener() {
        ViewClickUtils.setClickListener(topViewBinding.ivContact) {
            // An empty picture URL is passed on when the biller has none, but both entry points
            // are hidden in that case by setViewData.
            val picUrl = thisData?.paperBillPic ?: ""
            ViewBigPhotoActivity.start(this, picUrl, curTitle ?: "")
        }
        ViewClickUtils.setClickListener(topViewBinding.tvViewPic) {
            val picUrl = thisData?.paperBillPic ?: ""
            ViewBigPhotoActivity.start(this, picUrl, curTitle ?: "")
        }

        binding.confirmButton.setOnClickListener {
            if (!canClickBtn()) return@setOnClickListener
            clickBtn()
        }

        topViewBinding.vInputNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                // This watcher controls the confirm button's enabled state and the clear icon.
                // Filtering of the text is done by a second watcher added in setViewData.
                binding.confirmButton.isEnabled = p0.toString().isNotEmpty()
                topViewBinding.ivClean.visibility = if (p0.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        topViewBinding.vInputNum.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                AnalyticsTracker2.instance.trackEvent("bill_biller_info_number_inputbox_click")
            }
        }

        ViewClickUtils.setClickListener(topViewBinding.ivClean) {
            topViewBinding.vInputNum.setText("")
        }
        topViewBinding.checkbox.setOnClickListener(View.OnClickListener {
            topViewBinding.checkbox.isSelected = !topViewBinding.checkbox.isSelected
        })

    }

    /**
     * Turns the biller's HTML note into text whose links open in the in-app web view instead of an
     * external handler.
     */
    private fun setTextLinkOpenByWebView(htmlStr: String): SpannableStringBuilder {
        if (TextUtils.isEmpty(htmlStr)) {
            return SpannableStringBuilder(htmlStr)
        }
        val htmlSpanned = Html.fromHtml(htmlStr)
        // Link rewriting depends on the Spanned being a mutable SpannableStringBuilder. Otherwise
        // the raw HTML string is returned as plain text, tags included.
        if (htmlSpanned is SpannableStringBuilder) {
            val spanStrings = htmlSpanned.getSpans(0, htmlSpanned.length, URLSpan::class.java)
            if (spanStrings != null && spanStrings.isNotEmpty()) {
                for (urlSpan in spanStrings) {
                    val start = htmlSpanned.getSpanStart(urlSpan)
                    val end = htmlSpanned.getSpanEnd(urlSpan)
                    val url = urlSpan.url
                    // Each URLSpan is replaced with a click handler over the same start and end
                    // range, so the link text keeps its position.
                    htmlSpanned.removeSpan(urlSpan)
                    val spannable = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            CommonWebViewActivity.Launcher.openUrl(baseContext, url)
                        }

                    }
                    // INCLUSIVE_EXCLUSIVE lets text inserted at the span start join the link,
                    // while text inserted at its end does not.
                    htmlSpanned.setSpan(spannable, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            return htmlSpanned
        } else {
            return SpannableStringBuilder(htmlStr)
        }
    }

    private fun setViewData(item: RechargePostItem?) {
        thisData = item

        // Products are requested only now, because the query needs this biller's id.
        getData()

        ViewUtils.loadImage(binding.ivImage, item?.icon, R.drawable.pakistan_ic_grey_logo)
        binding.tvName.text = item?.billersName
        topViewBinding.billNumber.text = item?.inputLabel


        // The regex holds the characters to strip. For "Number" billers everything but digits is
        // stripped, and for all other billers everything but ASCII letters and digits.
        val regex: String
        if (item?.inputType == "Number") {
            topViewBinding.vInputNum.setInputType(InputType.TYPE_CLASS_NUMBER)
            regex = "[^0-9]"
        } else {
            topViewBinding.vInputNum.setInputType(InputType.TYPE_CLASS_TEXT)
            regex = "[^a-zA-Z0-9]"
        }

        // Beneficiary saving is offered only when the biller's flag is exactly "1", and in that
        // case the checkbox starts selected.
        val isSupportBeni = supportBeneficiaries()

        if (isSupportBeni) {
            topViewBinding.checkbox.isSelected = true
        }


        topViewBinding.checkbox.visibility = if (isSupportBeni) View.VISIBLE else View.GONE
        topViewBinding.tvSaveBeneficiary.visibility = if (isSupportBeni) View.VISIBLE else View.GONE

        topViewBinding.ivContact.visibility = if (thisData?.paperBillPic.isNullOrEmpty()) View.GONE else View.VISIBLE
        topViewBinding.tvViewPic.visibility = if (topViewBinding.ivContact.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        // With no inputLength set, the default is 20 characters. Assigning a new array replaces
        // every filter set earlier on the field.
        val maxLength = item?.inputLength ?: 20
        topViewBinding.vInputNum.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        //EditText删除前后空格
        topViewBinding.vInputNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val temp = topViewBinding.vInputNum.text.toString()
                // 验证整个字符串中的空格
                val p = Pattern.compile(regex)
                val m = p.matcher(temp)
                // Disallowed characters are removed first. For a Number biller, "12 a3" becomes
                // "123".
                val afterReplaced = m.replaceAll("")
                var b = false
                var st = 0
                var en = afterReplaced.length - 1

                // Trims characters at or below the space character from both ends. The loop moves
                // st forward to the first non-blank character, then moves en back to the last one.
                while (st <= en) {
                    val isBlank = afterReplaced[if (!b) st else en] <= ' '
                    if (!b) {
                        if (!isBlank) {
                            b = true
                        } else {
                            st++
                        }
                    } else {
                        if (!isBlank)
                            break
                        en--
                    }
                }
                val endStr = afterReplaced.subSequence(st, en + 1).toString()
                // 如果不同说明删除了前后的空白符
                if (temp != endStr) {
                    topViewBinding.vInputNum.setText(endStr)
                    topViewBinding.vInputNum.setSelection(endStr.length)
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        // An empty string is passed when the biller defines no placeholder.
        ViewUtils.setHideText(topViewBinding.vInputNum, item?.inputBackGround ?: "")


        val contentStr = item?.note

        topViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A null note leaves the text null. The product observer then hides the note row because
        // its text is empty.
        topViewBinding.tvContent.text = contentStr?.let { setTextLinkOpenByWebView(it) }


        AnalyticsTracker2.instance.trackEvent("bill_biller_info_page_show", "category_name" to thisData?.businessType, "biller_name" to thisData?.serviceProvider)

    }

    @SuppressLint("SetTextI18n")
    private fun showBeneficiariesList(data: RechargeBeneficiaryResponse?) {
        val editList = data?.beneficiariesList
        // A null response or a null list changes nothing, so a header that is already shown keeps
        // its previous count.
        if (data == null || editList == null) {
            return
        }
        topViewBinding.beniTitle.visibility = View.VISIBLE
        topViewBinding.beniTitle.text = getString(R.string.all_str_592, data?.beneficiariesCount)
        // Has no effect while adapter is still null. initBeneficiaryAdapter replays the current
        // value later.
        adapter?.setNewData(editList)
    }

    private fun supportBeneficiaries(): Boolean {
        // Returns false when thisData or its flag is null.
        return thisData?.supportBeneficiaries?.equals("1") == true
    }

    /**
     * Retrying restarts from the biller query, so products and the form are reloaded through the
     * same observers as on first load.
     */
    override fun clickRetryRefresh() {
        hideEmptyOrErrorView()
        initView()
    }

    override fun getEmptyViewPaddingTop(): Int {
        return 50
    }

    /**
     * confirmViewModel is handed back next to rechargeViewModel, which getViewModel returns.
     */
    override fun getMoreViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf(confirmViewModel)
    }

    override fun getTitleBarBackgroundColor(): Int {
        return R.color.white
    }

    override fun getViewModel(): LoadingViewModel {
        return rechargeViewModel
    }

    companion object {
        private const val KEY_TITLE_STR = "titleStr"
        private const val KEY_TITLE = "title" //默认标题
        private const val FROM_BUSINESS_ID = "billers_id"
        const val KEY_CUSTOM_ID = "customId"

        /**
         * A null context starts nothing. The id and title go in as extras, and deep links supply
         * them as query parameters instead.
         */
        fun start(context: Context?, billId: String, title: String) {
            context?.let {
                val intent = Intent(it, RechargePostDetailActivity::class.java)
                intent.putExtra(FROM_BUSINESS_ID, billId)
                intent.putExtra(KEY_TITLE, title)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView fires the biller request before observe() registers. LiveData still delivers
        // the latest value to an observer that registers later.
        initView()
        listener()
        observe()
        // Pre-fills the account number from the deep link. The listener() watcher then enables the
        // confirm button when the value is non-empty.
        topViewBinding.vInputNum.setText(customId)
        // Spaces are removed from the title before it is used as the marquee scene.
        marqueeViewModel.obtainMarqueeDataByScene(this, businessTitleStr.replace(" ", ""))
    }

    override fun onBackPressed() {
        // Back is ignored while this window lacks focus, as when a dialog holds it.
        if (!this.hasWindowFocus()) return
        super.onBackPressed()
        AnalyticsTracker2.instance.trackEvent("bill_biller_info_back_btn_click")
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so beneficiaries reload after editing. On the first resume
        // thisData is usually still null, so the id sent is null.
        rechargeViewModel.queryBeneficiaries(this, thisData?.id)
    }
}
