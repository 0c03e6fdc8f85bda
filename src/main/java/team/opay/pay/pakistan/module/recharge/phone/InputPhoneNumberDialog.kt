/*
 * Shows a bottom-anchored dialog where the user types or picks a mobile number for a package
 * recharge, and hands the chosen number to the caller through callback. A number can be typed,
 * taken from a tapped quick phone, picked from contacts, or prefilled from the signed-in phone.
 * Each text change is reformatted with spaces and revalidated, and the result highlights the
 * matching quick phone and enables or disables Next. The quick phone list comes from the
 * activity-scoped QuickPhoneViewModel, and a newly picked contact may be saved there, which
 * triggers a refetch. Next compares the number's network with the dialog's operator and either
 * passes the number straight on or asks first through OperatorNotSameDialog, unless the number is
 * in a skip list kept in preferences.
 */
package team.opay.pay.pakistan.module.recharge.phone

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import team.opay.pay.pakistan.databinding.PakistanDialogInputPhoneNumberBinding
import team.opay.pay.pakistan.module.recharge.RechargePostViewModel
import team.opay.pay.pakistan.module.rechargephone.OperatorAction
import team.opay.pay.pakistan.module.rechargephone.OperatorNotSameDialog
import team.opay.pay.pakistan.module.rechargephone.QuickPhoneListActivity
import team.opay.pay.pakistan.module.rechargephone.QuickPhoneViewModel
import team.opay.pay.pakistan.module.rechargephone.adapter.QuickPhoneAdapter
import team.opay.pay.pakistan.module.rechargephone.bean.BillInfo
import team.opay.pay.pakistan.util.phone.ContactsHandler
import team.opay.pay.pakistan.util.phone.ContactsNewHelper
import unnamed.AppUtils
import unnamed.Analytics2
import unnamed.BillInfoRequest
import unnamed.ColorRes
import unnamed.ResourceIds4
import unnamed.SaveSkipPhone
import unnamed.SettingsStore
import unnamed.TextFormatUtils
import unnamed.ToastUtils
import unnamed.UtilPreferences
import unnamed.setOnClick
import unnamed.formatCardNumberWithSpaces
import unnamed.formatCentsToAmount
import unnamed.isMobileNumberInput
import unnamed.showKeyboard
import unnamed.toLocalPhone

@AndroidEntryPoint
class InputPhoneNumberDialog() : Hilt_InputPhoneNumberDialog() {

    /** The operator is kept in the arguments, so a dialog the fragment manager makes again has it. */
    constructor(serviceProvider: String) : this() {
        arguments = Bundle().apply { putString("service_provider", serviceProvider) }
    }

    /**
     * Read from the arguments on every access. A dialog made with the no-argument constructor gets
     * an empty string here.
     */
    val serviceProvider: String get() = arguments?.getString("service_provider") ?: ""

    private lateinit var binding: PakistanDialogInputPhoneNumberBinding

    /**
     * Holds the result of the last isMobileNumberInput check, and checkActionClick copies it into
     * the Next button's enabled state.
     */
    private var inputPhoneFlag = false

    private val quickAdapter by lazy {
        QuickPhoneAdapter()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.rvContact.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvContact.adapter = quickAdapter

        quickAdapter.setOnItemClickListener { adapter, view, position ->
            onContactItemSelected(adapter, view, position)
        }

        binding.tvViewAll.setOnClick {
            // The list screen's result returns through onActivityResult, which refetches the quick
            // phones on RESULT_OK whatever the request code.
            context?.let { startActivityForResult(Intent(it, QuickPhoneListActivity::class.java), 1135) }
            Analytics2.instance.trackEvent(
                "mobile_package_input_number_viewall_btn_click"
            )
        }

        binding.etNumber.setRightIconClickListener {
            // The helper is built on contactsHandler, so a picked contact arrives through
            // contactLiveData, observed below, once onActivityResult and
            // onRequestPermissionsResult have been forwarded to it.
            contactsNewHelper.requestContactPick(this)
            Analytics2.instance.trackEvent(
                "mobile_package_input_number_addressbook_btn_click"
            )
        }
        // Two watchers run on the same field: one revalidates and updates the highlight and the
        // Next button, and the other inserts spaces as digits are typed.
        binding.etNumber.editView?.let { editText ->
            TextFormatUtils.addTextChangeListener(editText) {
                checkEditText(editText)
            }
            editText.addTextChangedListener(PhoneFormatWatcher(editText))
        }
        //监听焦点变化

        binding.etNumber.editView?.setOnFocusChangeListener { view, hasFocus ->
            onNumberBoxFocusChanged(view, hasFocus)
        }
        binding.icClose.setOnClick {
            // Calling onDismiss directly hides the soft keyboard before DialogFragment closes the
            // dialog.
            dialog?.let { onDismiss(it) }
            Analytics2.instance.trackEvent(
                "mobile_package_input_number_close_btn_click"
            )
        }

        // A picked contact fills the field and is revalidated. It is saved as a quick phone only
        // when all of these hold: the list is not empty, no entry's accountNo contains the
        // contact's phone, the list is smaller than pageSize, the input is a valid mobile number,
        // and the phone is not the user's own local number.
        contactsHandler.contactLiveData.observe(viewLifecycleOwner) { contact ->
            if (contact.phone.isNotEmpty()) {
                setPhone(contact.phone)
            }
            binding.etNumber.editView?.let { editText ->
                checkEditText(editText)
            }
            val value = billViewModel.billList.value
            val size  = value?.size ?: 0

            // A null phone is turned into an empty string, and every non-null accountNo contains
            // an empty string, so in that case a match is always found and nothing is saved.
            val shouldUpload: BillInfo? = quickAdapter.data.firstOrNull { bean ->
                bean.accountNo?.contains(contact.phone ?: "") ?: false
            }

            val shouldUpload1 = binding.etNumber.editView?.let {
                isMobileNumberInput(it)
            } ?: false
            if(quickAdapter.data.size > 0 &&  shouldUpload == null && size < billViewModel.pageSize && shouldUpload1){
                if(SettingsStore.instance.phone.toLocalPhone() != contact.phone){
                    billViewModel.saveBillInfo(this@InputPhoneNumberDialog.viewLifecycleOwner, BillInfoRequest(contact.phone, contact.displayName))
                }
            }
        }

        // A successful save refetches the list, and the billList observer in onViewCreated then
        // refreshes the adapter and the highlight.
        billViewModel.saveSuccess.observe(viewLifecycleOwner){
            billViewModel.fetchPhoneList(viewLifecycleOwner)
        }

        // touching the window outside the content closes the dialog
        dialog?.window?.decorView?.setOnTouchListener { _, _ ->
            dialog?.let { onDismiss(it) }
            // Returning false leaves the touch unconsumed, so it still reaches the window after
            // the dismiss.
            false
        }

        binding.btNext.setOnClick {
            val phoneNumber = binding.etNumber.viewText
            //检查运营商
            val ser = AppUtils.getMobileNetworkName(phoneNumber)

            // The skip list is stored as JSON under "key_operator_dialog". A missing or blank
            // value yields an empty list.
            val skipPhones : MutableList<SaveSkipPhone> = UtilPreferences.preferences.getString("key_operator_dialog", "")?.let { jsonStr ->
                if (jsonStr.isNotBlank()) {
                    Gson().fromJson(jsonStr, object : TypeToken<MutableList<SaveSkipPhone>>() {}.type)
                } else mutableListOf()
            } ?: mutableListOf()

            // The match uses the field text exactly as shown, spaces included.
            val skipPhone = skipPhones.firstOrNull { it.phone == phoneNumber }
            if(skipPhone != null ){
                callback?.invoke(phoneNumber)
            }else if(ser != serviceProvider){
                val dialog = OperatorNotSameDialog()
                val bundle = Bundle()
                bundle.putString("mobile_number", phoneNumber)
                bundle.putString("operator", ser ?: "")
                bundle.putString("load_amount", orderAmount)
                bundle.putInt("page_key", -1)
                dialog.arguments =bundle
                // OK continues with the same number, ticked or not. Only OK with the box ticked
                // records it in the skip list, so only that suppresses the dialog the next time.
                // Cancel only closes the dialog.
                dialog.operatorAction = { operatorAction ->
                    when(operatorAction){
                        OperatorAction.OkChecked -> {
                            rechargePostViewModel.saveSkipPhone(phoneNumber)
                            callback?.invoke(phoneNumber)
                        }
                        OperatorAction.OkUnchecked -> {
                            callback?.invoke(phoneNumber)
                        }
                        else -> {}
                    }
                }
                // Shown with childFragmentManager, so the operator dialog belongs to this dialog's
                // fragment.
                dialog.show(childFragmentManager, "operatorDialog")

            }else{
                callback?.invoke(phoneNumber)
            }
            // This event is logged on every Next click, whichever branch was taken and even when
            // callback is null.
            Analytics2.instance.trackEvent(
                "mobile_package_input_number_next_btn_click",
                Pair("operator", serviceProvider),
                Pair("package_id", packageId),
                Pair("package_amount", orderAmount.formatCentsToAmount()),
                Pair("mobile_number", phoneNumber),
                Pair("match_operator", ser)
            )
        }
        // The number is prefilled only when the signed-in phone's network matches this dialog's
        // operator, and the matching quick phone is highlighted straight away.
        val smsPhone = SettingsStore.instance.phone.toLocalPhone()
        val smsOperatorName = AppUtils.getMobileNetworkName(smsPhone)
        if (serviceProvider == smsOperatorName) {
            val showPhone = smsPhone.formatCardNumberWithSpaces()
            setPhone(showPhone)
            selectQuickPhoneIfNeed(showPhone)
        }
        // Focus and keyboard are requested from a posted runnable, so they run after the current
        // layout pass, not during initView.
        forceShowKeyboard()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectQuickPhoneIfNeed(needSelectPhone: String?) {
        // An empty or null number is never passed on as-is. It is replaced by "@" before it
        // becomes the adapter's filter, and the rebind applies it to every row.
        val accountNoFilter = if (needSelectPhone == null || needSelectPhone.isEmpty()) "@" else needSelectPhone
        quickAdapter.accountNoFilter = accountNoFilter
        quickAdapter.notifyDataSetChanged()
    }


    /**
     * The keyboard is hidden using the input's window token before super.onDismiss runs. A context
     * is needed here, so a detached fragment skips this step.
     */
    override fun onDismiss(dialog: DialogInterface) {
        context?.let { mContext ->
            binding.etNumber.editView?.let { input ->
                val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(input.windowToken, 0)
            }
        }

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView sets up the adapter and the listeners before the list observer can deliver data
        // into them.
        initView()
        // On each new list, the user's own bill is added if absent, the data and title count are
        // replaced, and the current input, without spaces, is applied again as the highlight
        // filter.
        billViewModel.billList.observe(viewLifecycleOwner) {
            val phone = AppUtils.removeSpaces(binding.etNumber.viewText)
            billViewModel.addSelfBillIfAbsent(context, it)
            quickAdapter.setNewData(it)
            binding.quickPhoneTitle.text = (
                    getString(ResourceIds4.watbC8RwuD, it.size.toString())
                    )
            selectQuickPhoneIfNeed(phone)
        }

        billViewModel.listError.observe(viewLifecycleOwner){
            ToastUtils.showToast(requireContext(), it ?: "")
            val phoneNumber = binding.etNumber.viewText
            val matchOperator = AppUtils.getMobileNetworkName(phoneNumber)
            Analytics2.instance.trackEvent(
                "mobile_package_input_number_respond_toast_show",
                Pair("operator", serviceProvider),
                Pair("package_id", packageId),
                Pair("package_amount", orderAmount.formatCentsToAmount()),
                Pair("mobile_number", phoneNumber),
                Pair("match_operator", matchOperator),
                Pair("err_info", it ?: "")
            )
        }

        // This is the first fetch. Later fetches follow a saved contact or a RESULT_OK activity
        // result.
        billViewModel.fetchPhoneList(viewLifecycleOwner)
    }

    /**
     * Scoped to the activity, so the list and its LiveData outlive this dialog.
     * rechargePostViewModel is scoped to this fragment.
     */
    private val billViewModel: QuickPhoneViewModel by activityViewModels()
    val rechargePostViewModel: RechargePostViewModel by viewModels()

    private fun checkActionClick() {
        binding.btNext.isEnabled = inputPhoneFlag
    }

    private fun checkEditText(editText1: EditText) {
        inputPhoneFlag = isMobileNumberInput(editText1)
        // When the input is not a valid mobile number, an error is shown only once the text
        // holds 11 digits (spaces not counted), and the highlight is cleared by passing "". A
        // valid number is passed without spaces so the matching quick phone gets highlighted.
        val needSelectPhone: String? = if (!inputPhoneFlag) {
            binding.etNumber.viewText.let { text ->
                if (AppUtils.removeSpaces(text)?.length == 11) {
                    binding.etNumber.showError(getString(ResourceIds4.XYAS4buuFW))
                }
            }
            ""
        } else {
            val phone = AppUtils.removeSpaces(binding.etNumber.viewText)
            phone
        }
        // This check runs on every text change, so the highlight and the Next button always follow
        // the current text.
        selectQuickPhoneIfNeed(needSelectPhone)
        checkActionClick()
    }

    private fun focusAndShowKeyboard() {
        context?.let { mContext ->
            binding.etNumber.requestFocus()//显示光标
            binding.etNumber.editView?.let { editText ->
                showKeyboard(mContext, editText)
            }
        }
    }

    /**
     * Each step from accountNo through toLocalPhone to formatting may yield null, and then the
     * field keeps its old text. The analytics event is still logged for any non-null item.
     */
    private fun onContactItemSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val quickPhone = quickAdapter.getItem(position)
        if (quickPhone != null) {
            quickPhone.accountNo?.let { number ->
                val uploadNumber = number.toLocalPhone()
                uploadNumber?.let {
                    val formatNumber = it.formatCardNumberWithSpaces()
                    formatNumber?.let {
                        setPhone(it)
                    }
                }
            }
            Analytics2.instance.trackEvent(
                "mobile_package_input_number_contactperson_btn_select"
                , Pair("mobile_number", quickPhone.accountNo?.let { it.toLocalPhone() })
                , Pair("contact_name", quickPhone.remark)
            )
        }
    }


    private fun onNumberBoxFocusChanged(
        @Suppress("UNUSED_PARAMETER") view: View,
        hasFocus: Boolean
    ) {
            if (hasFocus) {
                Analytics2.instance.trackEvent(
                    "mobile_package_input_number_number_box_click"
                )
            }
    }

    /**
     * Set by the caller. While it is null, Next and both OK choices in the operator dialog do
     * nothing beyond analytics and the skip-list save.
     */
    var callback: ((String) -> Unit)? = null

    @Inject
    lateinit var contactsHandler: ContactsHandler

    /**
     * Created lazily, because contactsHandler is only injected once the fragment is attached.
     */
    private val contactsNewHelper by lazy {
        ContactsNewHelper(contactsHandler)
    }

    private fun setPhone(showNumber: String){
        // The number is formatted here whatever form the caller passes, then the cursor is moved
        // to the end so typing continues after it.
        binding.etNumber.setViewText(showNumber.formatCardNumberWithSpaces())
        binding.etNumber.editView?.let { TextFormatUtils.moveCursorToEnd(it) }
    }

    fun forceShowKeyboard() {
        binding.etNumber.post {
            focusAndShowKeyboard()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This refetch runs on any RESULT_OK, including contact-pick results. The same result is
        // then also forwarded to the contacts helper.
        if (resultCode == Activity.RESULT_OK) {
            // refresh the quick phone list
            billViewModel.fetchPhoneList(viewLifecycleOwner)
        }
        contactsNewHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Amounts are strings in cents and are formatted only for analytics. Both are kept in the
     * arguments, so a dialog the fragment manager makes again has them; before setOrderNumber is
     * called, both values default to "0".
     */
    val orderAmount: String get() = arguments?.getString("order_amount") ?: "0"
    /**
     * Trace: setOrderNumber("1500", "7") stores both strings. Before any call, both getters return
     * "0".
     */
    val packageId: String get() = arguments?.getString("package_id") ?: "0"

    fun setOrderNumber(order_amount: String, id: String) {
        // The values are merged into the existing arguments, so service_provider set by the
        // constructor is kept.
        arguments = (arguments ?: Bundle()).apply {
            putString("order_amount", order_amount)
            putString("package_id", id)
        }
        // Logged when the order data is set, using the id as passed and orderAmount just read
        // back.
        Analytics2.instance.trackEvent(
            "mobile_package_input_number_page_show",
            Pair("operator", serviceProvider),
            Pair("package_id", id),
            Pair("package_amount", orderAmount.formatCentsToAmount())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PakistanDialogInputPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission result is forwarded so the helper can continue a contact pick that was
        // waiting for permission.
        contactsNewHelper.handleFragmentPermissionResult(requestCode, this, permissions)
    }


    @SuppressLint("MissingSuperCall")
    override fun onStart() {
        super.onStart()
        // Applied after super.onStart on every start, so the window stays bottom-anchored, full
        // width and as tall as its content.
        dialog?.window?.apply {
            // 1. 设置背景透明，确保 DialogFragment 的内容背景是透明的
            setBackgroundDrawableResource(ColorRes.transparent)
            // 2. 设置 Dialog 窗口的布局参数（宽度、高度、位置）
            val params = attributes
            params.gravity = Gravity.BOTTOM // 设置底部显示

            // 宽度铺满屏幕
            params.width = ViewGroup.LayoutParams.MATCH_PARENT

            // 高度设置为 WRAP_CONTENT，让内容决定高度
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // 应用布局参数
            attributes = params
        }
    }

    /**
     * Formats only single-character insertions on text longer than four characters. Deletions and
     * pastes are left as typed.
     */
    private class PhoneFormatWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 当有文字输入时，且当前文本与格式化后的文本不同时进行格式化
            if (count == 1) {
                // 文本长度需超过4个字符
                val text = s.toString()
                if (text.length > 4) {
                    val formatted = text.formatCardNumberWithSpaces()
                    if (text != formatted) {
                        // This setText fires onTextChanged again, but with count equal to the
                        // whole new length, which is not 1 here since the text is over four
                        // characters. So the watcher does not recurse.
                        editText.setText(formatted)
                        // 将光标移到末尾（最多第13位）
                        editText.setSelection(if(formatted.length > 13) 13 else formatted.length)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
