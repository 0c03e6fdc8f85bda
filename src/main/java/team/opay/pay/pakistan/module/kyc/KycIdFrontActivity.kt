/*
 * Shows the front of an ID card, uploads the captured photo through TakeIdCardViewModel and lets
 * the user check and edit the fields returned for it before confirming. onCreate sets up the
 * views, then the observers, then firstShowCacheIfNeed, which picks one of three starting points:
 * upload a new photo path from the intent, replay a complete cached front step, or show two blank
 * rows (name and issue date) for manual entry. View-model results arrive through LiveData
 * observers, which refill the adapter, show error text or dialogs, and open the back-side or
 * preview screen once confirmation succeeds. Field values are shared between the adapter rows, the
 * view model's frontConfig/backConfig and frontStepInfo, so an edit in one place is copied to the
 * others before the next button is re-evaluated.
 */
package team.opay.pay.pakistan.module.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.contrarywind.view.WheelView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import team.opay.core.common.android.hideKeyboard
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityRegisterIdFrontBinding
import team.opay.pay.pakistan.manager.LanguageManager
import team.opay.pay.pakistan.module.account.register.TakeIdCardActivity
import team.opay.pay.pakistan.module.account.register.TakeIdCardShowActivity
import team.opay.pay.pakistan.module.account.register.TakeIdCardViewModel
import team.opay.pay.pakistan.module.customerservice.CustomerServiceActivity
import team.opay.pay.pakistan.module.kyc.dialog.IdCardErrorDialog
import team.opay.pay.pakistan.module.kyc.dialog.KycFrontConfirmDialog
import team.opay.pay.pakistan.module.payment.dialog.PaymentMessageDialog
import team.opay.pay.pakistan.util.CacheFileUtil
import team.opay.pay.pakistan.util.TimeManager
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import team.opay.pay.pakistan.widget.PulseLoaderView
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.AnalyticsTracker
import unnamed.CheckKycImageRsq
import unnamed.CustomLayoutListener
import unnamed.DatePickerPopup
import unnamed.KycFrontCacheBean
import unnamed.LoadingViewModel
import unnamed.NameInputFilter
import unnamed.PickerConfig
import unnamed.SettingsStore
import unnamed.TimeSelectListener
import unnamed.click
import unnamed.dpToPx
import unnamed.getScreenWidth
import unnamed.removeDashes
import unnamed.showDialog
import unnamed.toLocalPhone
import unnamed.showToast
import unnamed.toast

@AndroidEntryPoint
class KycIdFrontActivity : Hilt_KycIdFrontActivity<PakistanActivityRegisterIdFrontBinding>() {
    /**
     * Names the intent extra read in initView; a missing extra becomes an empty string, which
     * firstShowCacheIfNeed treats as "no new photo".
     */
    companion object {
        private const val KEY_PIC_PATH = "key_pic_path"
    }

    @Inject
    lateinit var gson: Gson

    /**
     * Set in initView before firstShowCacheIfNeed reads it, and later replaced from the cache or
     * by onActivityResult; an empty value means there is nothing to load or upload.
     */
    private lateinit var picPath: String

    override val forceEnglish = true
    private val takeIdCardViewModel: TakeIdCardViewModel by viewModels()

    private val adapter: KycConfigAdapter by lazy {
        KycConfigAdapter()
    }

    /**
     * Built lazily on first use, either from a date-row click or when showAdapter finds a
     * parseable date to preset.
     */
    private val pvTime: DatePickerPopup by lazy { initPickerView(this) }

    private fun addObserver() {
        // showAdapter runs while frontConfig/backConfig still hold any manually typed values, so
        // matching OCR rows take them over once; both configs are then cleared so later refills
        // don't reuse them.
        takeIdCardViewModel.frontPhotoResult.observe(this, Observer {
            binding.errorTip.isVisible = false
            if (it != null) {
                showAdapter(it.fieldItems)
                takeIdCardViewModel.frontConfig = null
                takeIdCardViewModel.backConfig = null
                showSafeIfNeed()
                enableBtn()
                showBottomBtn(false)
            }
        })
        // Only non-empty messages are shown; the next frontPhotoResult hides the tip again.
        takeIdCardViewModel.frontPhotoGenericError.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                showSafeIfNeed()
                binding.errorTip.isVisible = true
                binding.errorTip.text = it
            }
        })
        takeIdCardViewModel.confirmFrontError.observe(this, Observer {
            showToast(it)
        })
        takeIdCardViewModel.confirmFrontNoticeError.observe(this, Observer {
            showConfirmErrorDialog(it)
        })
        takeIdCardViewModel.paymentErrorDialog.observe(this, Observer { paymentError ->
            paymentError?.let {
                PaymentMessageDialog.create(it)
                    .show(supportFragmentManager, "PaymentMessageDialog")
            }
        })
        // Any emission counts as success: it goes to the back-side screen unless the KYC state
        // skips it, and the front cache is saved after launching.
        takeIdCardViewModel.backConfirmResult.observe(this, Observer {
            if (!Kyc0Helper.kycState.skipIdBack()) {
                KycIdBackActivity.launch(this, null)
            } else {
                TakeIdCardShowActivity.start(this, true)
            }
            takeIdCardViewModel.saveKycFrontCache()
        })
        takeIdCardViewModel.photoRetryTrigger.observe(this, Observer {
            showSafeIfNeed()
            AnalyticsTracker.trackEvent("KYC0_ocr_retain_pop_view")

            IdCardErrorDialog().show(supportFragmentManager, "IdCardErrorDialog")
        })

        // Null values are ignored; any message is shown in a one-button dialog.
        takeIdCardViewModel.frontPhotoUploadError.observe(this, Observer {
            if (it != null) {
                showNoRightImg(it)
            }
        })
    }

    /**
     * A row blocks confirmation when its value is blank, or when it is a "string" row whose value
     * fails nameRegex; "cnic" rows never block here because their length is checked on click.
     * Example: rows [name "", cnic "123"] give a blank name, so none() is false and the result is
     * false.
     */
    private fun checkConfirmEnable(): Boolean {
        if (adapter.data.isNullOrEmpty()) {
            return false
        }
        val isComplete =
            adapter.data.none { (it.value?.isBlank() == true || (it.value?.matches(NameInputFilter.nameRegex) == false && it.type == "string")) && it.type != "cnic" }
        return isComplete
    }

    private fun enableBtn() {
        // Also needs a non-empty kycResultId, so rows filled in without a photo id keep the button
        // disabled.
        val enable = checkConfirmEnable() && takeIdCardViewModel.kycResultId.length > 0
        binding.btNext.isEnabled = enable
    }

    private fun firstShowCacheIfNeed() {
        val isFillWithEmpty = Kyc0Helper.isRetentionShown
        // A cached front step is reused only when its phone equals the current user's local phone;
        // otherwise a fresh bean for this phone replaces it in the view model.
        val cacheInfo = CacheFileUtil.getKycFrontCache()?.takeIf {
            it.phone == SettingsStore.getPhone().toLocalPhone()
        }

        takeIdCardViewModel.frontStepInfo =
            cacheInfo ?: KycFrontCacheBean(phone = SettingsStore.getPhone().toLocalPhone())

        val hasPicture = picPath.isNotEmpty()

        // No new photo: show blank manual rows unless the view model reports the cached front info
        // as complete, in which case the cached result is replayed.
        if (!hasPicture) {
            if (!takeIdCardViewModel.isFrontInfoComplete()) {
                showSafeIfNeed()
                val configs = ArrayList<KycConfigBean>()
                // Kept in the view model rather than locally so that values typed into these rows
                // survive into showAdapter when OCR rows arrive.
                takeIdCardViewModel.backConfig = KycConfigBean(
                    "userName",
                    "string",
                    getString(R.string.name),
                    "",
                    getString(R.string.enter_name),
                    false
                )
                takeIdCardViewModel.frontConfig = KycConfigBean(
                    "idCardIssueDate",
                    "date",
                    getString(R.string.cnic_date),
                    "",
                    getString(R.string.enter_issue_date),
                    false
                )
                takeIdCardViewModel.backConfig?.let {
                    configs.add(it)
                }
                takeIdCardViewModel.frontConfig?.let {
                    configs.add(it)
                }
                showAdapter(configs)
                showBottomBtn(isShow = true)
            } else {
                // Cached branch: kycResultId is set to the cached URL so the next button can
                // enable, and assigning frontPhotoResult triggers the observer, which fills the
                // list.
                val picUrl = cacheInfo?.frontPhotoUrl.orEmpty()
                picPath = cacheInfo?.frontPhoto.orEmpty()
                val fields = Kyc0Helper.kycState.getFrontFields()
                val result = CheckKycImageRsq(picUrl, fields)

                takeIdCardViewModel.frontStepInfo?.run {
                    frontPhotoUrl = picUrl
                }

                takeIdCardViewModel.kycResultId = picUrl
                takeIdCardViewModel.frontPhotoResult.value = result
                loadPic()
                showBottomBtn(isShow = false)
            }
        } else {
            uploadPic()
            showBottomBtn(isShow = false)
        }
    }

    /**
     * Rows with a null id are skipped and "cnic" rows pass through removeDashes. The photo URL is
     * written last, so it overrides any row that uses the same key.
     */
    internal fun genConfirmReq(): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        for (config in adapter.data) {
            val key = config.id
            if (key != null) {
                val removeDash = config.type == "cnic"
                val value = config.value
                map[key] = if (removeDash) removeDashes(value) else value.orEmpty()
            }
        }
        map["idCardFrontPhotoUrl"] = takeIdCardViewModel.kycResultId
        return map
    }

    /**
     * Only the first three columns are shown, matching the year, month and day wheels styled
     * below. The custom confirm button calls confirm() before dismiss(), and picked dates reach
     * selectTime through onTimeSelect.
     */
    private fun initPickerView(p: Context): DatePickerPopup {
        val options = PickerConfig()
        options.context = p
        options.onTimeSelect = TimeSelectListener { date, _ ->
            selectTime(date)
        }
        options.onCustomLayout = CustomLayoutListener { view ->
            view.findViewById<WheelView>(R.id.year).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            view.findViewById<WheelView>(R.id.month).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            view.findViewById<WheelView>(R.id.day).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            view.findViewById<MaterialButton>(R.id.tv_confirm).click {
                pvTime.confirm()
                pvTime.dismiss()
            }
            view.findViewById<MaterialButton>(R.id.tv_cancel).click {
                pvTime.dismiss()
            }
        }
        options.layoutRes = R.layout.pakistan_date_filter
        options.shownColumns = booleanArrayOf(true, true, true, false, false, false)
        options.isDialog = true
        options.centerTextColor = p.getColor(R.color.black_9)
        options.selectedDate = TimeManager.getCalendar()
        options.dividerStyle = 2
        options.textSize = 16
        options.isCyclic = true
        options.lineSpacing = 4.0f
        options.yearLabel = ""
        options.monthLabel = ""
        options.dayLabel = ""
        options.isCenterLabel = true
        options.parentView = null
        options.confirmText = p.getString(R.string.Fdv8WsBRNf)
        options.cancelText = p.getString(R.string.lPjOUz8sxJ)
        val picker = DatePickerPopup(options)
        // Stretches the dialog content to the full screen width with no side margins.
        picker.dialog?.run {
            val screenWidth = getScreenWidth(p)
            var params = FrameLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.leftMargin = 0
            params.rightMargin = 0
            picker.contentView?.layoutParams = params
            window?.let {
                it.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                it.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                it.setDimAmount(0.3f)
            }
        }
        return picker
    }

    private fun initView() {
        binding.ivBack.click {
            onBackPressed()
        }
        // Must be read here, because onCreate calls firstShowCacheIfNeed only after initView.
        picPath = intent.getStringExtra(KEY_PIC_PATH) ?: ""
        binding.btTakePhoto?.click {
            // Taps are ignored while the loading view is showing, here and on the other action
            // buttons.
            if (isLoadingShow()) return@click
            AnalyticsTracker.trackEvent(
                "KYC0_upgrade_account_OCR_Front_retake_click", "p" to "b"
            )
            TakeIdCardActivity.start(this, false)
        }
        binding.btOnlyTakePhoto?.click() {
            if (isLoadingShow()) return@click
            AnalyticsTracker.trackEvent(
                "KYC0_upgrade_account_OCR_Front_retake_click", "p" to "t"
            )
            TakeIdCardActivity.start(this, false)
        }
        binding.btNext.click {
            if (isLoadingShow()) return@click
            AnalyticsTracker.trackEvent(
                "KYC0_upgrade_account_OCR_Front_next_click"
            )
            // Nothing happens if there is no "cnic" row. Otherwise the value must be 13 characters
            // once dashes are removed; the row's error flag is set and the row redrawn either way,
            // and the flow stops on error.
            val cnic = adapter.data.firstOrNull { it.type == "cnic" }
            if (cnic != null) {
                val value = removeDashes(cnic.value)
                val error = value.length != 13
                val index = adapter.data.indexOf(cnic)
                cnic.checkError = error
                adapter.notifyItemChanged(index)
                this.hideKeyboard()
                if (error) {
                    return@click
                }

                // The extra confirmation dialog appears only when the KYC state asks for it and
                // the view model reports changed data; the dialog gets a copy of the rows and
                // sends the request from its callback.
                if (Kyc0Helper.kycState.needFrontConfirm()) {
                    val isUpdated = takeIdCardViewModel.updateCurrentStepIfDifferent(adapter.data)
                    if (isUpdated) {
                        val data = ArrayList<KycConfigBean>()
                        data.addAll(adapter.data)
                        KycFrontConfirmDialog.newInstance(data) {
                            takeIdCardViewModel.confirmIdFrontPhoto(genConfirmReq())

                        }.show(supportFragmentManager, "KycFrontConfirmDialog")
                        return@click
                    }
                }
                takeIdCardViewModel.confirmIdFrontPhoto(genConfirmReq())

            }
        }
        binding.resultList.adapter = adapter

        // Typed names are mirrored into backConfig so a later refill of the list keeps them; any
        // edit re-checks the next button.
        adapter.onItemChanged = { index, data ->
            if (data?.id?.equals("userName") == true) {
                takeIdCardViewModel.backConfig?.value = data.value
            }
            enableBtn()
        }
        adapter.setOnItemClickListener { _, _, position ->
            // item view type 2 is the date row
            if (adapter.getItemViewType(position) == 2) {
                // The keyboard is hidden first so it does not cover the bottom-anchored picker.
                this.hideKeyboard()
                pvTime.show()
            }
        }

        binding.ivPic.click {
            TakeIdCardActivity.start(this, false)
        }
    }

    /**
     * Records the path in frontStepInfo so the saved cache points at the photo shown; an empty
     * path leaves both the image and the cache unchanged.
     */
    private fun loadPic() {
        if (picPath.isNotEmpty()) {
            takeIdCardViewModel.frontStepInfo?.run {
                frontPhoto = picPath
            }
            Glide.with(binding.ivPic)
                .load(picPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .placeholder(R.drawable.pakistan_ic_id_card_front)
                .transform(
                    CenterCrop(), RoundedCorners(dpToPx(15.0f).toInt())
                )
                .into(binding.ivPic)
        }
    }

    /**
     * Shared by selectTime and showAdapter so the date row text parses back into the picker; e.g.
     * 5 March 2020 becomes "05-03-2020". A fixed English locale keeps the text independent of the
     * app language.
     */
    private val format = SimpleDateFormat("dd-MM-yyyy", LanguageManager.englishLocale)

    /**
     * Writes the picked date into the first "date" row and into frontConfig, so it survives a
     * later refill from OCR results.
     */
    private fun selectTime(date: Date) {
        val dateConfig = adapter.data.firstOrNull { it.type == "date" }
        val time = format.format(date)
        dateConfig?.value = time
        takeIdCardViewModel.frontConfig?.value = time
        val index = adapter.data.indexOf(dateConfig)
        adapter.notifyItemChanged(index)
        enableBtn()
    }

    /**
     * Each row's value comes first from backConfig, then from frontConfig, when the id matches and
     * that value is not blank; otherwise from a cached field with the same id, but only when the
     * row itself is empty. With no match the row keeps its value.
     */
    private fun showAdapter(it: List<KycConfigBean>?) {
        val viewModel = takeIdCardViewModel
        it?.forEach {
            val id = it.id
            it.value = if (id == viewModel.backConfig?.id && !viewModel.backConfig?.value.isNullOrBlank()) {
                viewModel.backConfig?.value
            } else if (id == viewModel.frontConfig?.id && !viewModel.frontConfig?.value.isNullOrBlank()) {
                viewModel.frontConfig?.value
            } else {
                val cached = viewModel.frontStepInfo?.fieldItems?.find { item ->
                    item.id == it.id && it.value.isNullOrEmpty()
                } ?: return@forEach
                cached.value
            }
        }
        // Presets the picker to the row's date; a value that fails to parse is ignored and the
        // picker keeps its current date.
        val dateConfig = it?.firstOrNull { it.type == "date" }
        if (dateConfig?.value.isNullOrBlank().not()) {
            try {
                val date = format.parse(dateConfig?.value)
                if (date != null) {
                    val cal = Calendar.getInstance()
                    cal.time = date
                    pvTime.setDate(cal)
                }
            } catch (e: Exception) {
            }
        }
        adapter.setNewData(it)
        // Points the step info at the adapter's list so saved caches contain the rows as currently
        // edited.
        takeIdCardViewModel.frontStepInfo?.fieldItems = adapter.data
    }

    /**
     * Empty messages are ignored; confirm opens customer service and cancel only closes the
     * dialog.
     */
    private fun showConfirmErrorDialog(it: String?) {
        if (it.isNullOrEmpty()) {
            return
        }
        val title = getString(R.string.cnic_black_list)
        val content = it

        val confirm = getString(R.string.online_service)
        val cancel = getString(R.string.qBqHXVmpgj)

        val dialogData = DialogData(title, content, confirm, cancel)
        val dialog = TwoButtonDialog.newInstance(dialogData).apply {
            onConfirmClick = { _ ->
                CustomerServiceActivity.start(this@KycIdFrontActivity)
            }
            onCancelClick = { _ ->
                dismiss()
            }
        }
        this.showDialog(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset on every creation of this screen.
        Kyc0Helper.isRetentionShown = false
        AnalyticsTracker.trackEvent(
            "KYC0_upgrade_account_OCR_Front_result_view",
        )
        initView()
        // Observers are registered before firstShowCacheIfNeed, whose cached branch posts to
        // frontPhotoResult.
        addObserver()

        firstShowCacheIfNeed()
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.vLoading
    }

    override fun getViewModel(): LoadingViewModel {
        return takeIdCardViewModel
    }

    override fun needContainer(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 3365 replaces picPath and starts an upload; a
        // missing "result_path" extra gives an empty path.
        if (resultCode == Activity.RESULT_OK && requestCode == 3365) {
            picPath = data?.getStringExtra("result_path") ?: ""
            uploadPic()
        }
    }

    override fun onBackPressed() {
        // Back handling is handed entirely to Kyc0Helper.showRetentionIfNeeded; super is not
        // called here.
        Kyc0Helper.showRetentionIfNeeded(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves the front step on every destroy as well as after a successful confirmation.
        takeIdCardViewModel.saveKycFrontCache()
    }

    /**
     * true shows only the single take-photo button; the retake and next buttons become invisible
     * but keep their layout space.
     */
    private fun showBottomBtn(isShow: Boolean) {
        binding.btTakePhoto.isInvisible = isShow
        binding.btNext.isInvisible = isShow
        binding.btOnlyTakePhoto.isVisible = isShow
    }

    private fun showNoRightImg(it: String) {
        val cancel = getString(R.string.get_it)
        val oneButtonDialogData = OneButtonDialogData("", it, cancel)
        this.showDialog(OneButtonDialog.create(oneButtonDialogData))

    }

    /**
     * The safety picture and title are visible only while the list has no rows.
     */
    private fun showSafeIfNeed() {
        val empty = adapter.data.isNullOrEmpty()
        binding.ivPicSafe.isVisible = empty
        binding.titleDesc.isVisible = empty
    }

    /**
     * The local preview is loaded before the upload starts.
     */
    private fun uploadPic() {
        loadPic()
        takeIdCardViewModel.uploadIdFrontPhoto(picPath)
    }
}
