/*
 * Lets the user add a transfer favourite in one of two modes, chosen by the MineFavoritesData
 * passed in the intent: a bank or wallet account favourite, or a mobile-number account favourite.
 * onCreate sets field visibility, then listeners, then prefilled values, then LiveData observers.
 * On submit, getSubmitData writes the current inputs into the shared mineFavoritesData object.
 * Some types first look up the transfer user and save only once that lookup returns a mobile
 * number; all other types save directly. A successful save posts a FavoritesRefreshEvent, shows a
 * success dialog and finishes the screen when that dialog is dismissed.
 */
package team.opay.pay.pakistan.module.transfer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityAddFavoritesBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.payment.SupportBankBean
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData
import team.opay.pay.pakistan.module.transfer.vm.AATransferViewModel
import team.opay.pay.pakistan.module.transfer.vm.MineFavoritesViewModel
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import unnamed.AnalyticsTracker2
import unnamed.BaseTextInputLayout
import unnamed.Contact
import unnamed.FavoritesRefreshEvent
import unnamed.LoadingViewModel
import unnamed.ResourceIds4
import unnamed.addTextChangeListener
import unnamed.hide
import unnamed.isValidPhoneNumber
import unnamed.moveCursorToEnd
import unnamed.setOnSingleClickListener
import unnamed.setVisible
import unnamed.show
import unnamed.showDialog
import unnamed.showKeyboard
import unnamed.toLocalPhone

@AndroidEntryPoint
class AddMineFavoritesActivity : Hilt_AddMineFavoritesActivity<PakistanActivityAddFavoritesBinding>(){

    private var currentBank: SupportBankBean? = null

    /**
     * Tells selectPhone which field the picked contact belongs to. It is set in the same click
     * that requests the contact, before any result comes back.
     */
    private var isClickPhoneNumber = false

    private val mineFavoritesViewModel: MineFavoritesViewModel by viewModels()

    private val isOpayFavouritesViewModel: AATransferViewModel by viewModels()

    /**
     * When the extra is missing, this falls back to a new object of type "OPAY". getSubmitData
     * mutates this same instance, so later reads here see the values last submitted.
     */
    private val mineFavoritesData by lazy {
        intent.getParcelableExtra<MineFavoritesData>(OPERATOR_DATA_ENTITY) ?: MineFavoritesData(type = "OPAY")
    }

    private fun addObserve() {
        mineFavoritesViewModel.errorMessage.observe(this) { message ->
            showErrorDialog(message, false)

        }

        isOpayFavouritesViewModel.errorMessage.observe(this) { message ->
            showErrorDialog(message, false)
        }

        // The favourite is only saved once the account lookup has returned a user with a mobile number
        isOpayFavouritesViewModel.transferUser.observe(this) { transferUser ->
            if (transferUser != null && !transferUser.mobile.isNullOrEmpty()) {
                // getSubmitData is called again here, so the saved record uses the field contents
                // at the moment the lookup returns, not at the moment of the click.
                mineFavoritesViewModel.addMineFavoritesData(getSubmitData(), this)
            }
        }

        // Posting a refresh event with a null payload tells LiveDataBus listeners to reload
        // favourites. Passing true makes the dialog use the success title and finish the screen on
        // dismiss.
        mineFavoritesViewModel.addResult.observe(this) {
            LiveDataBus.getLiveData(FavoritesRefreshEvent::class.java)
                    .postValue(FavoritesRefreshEvent(null))
            showErrorDialog(getString(ResourceIds4.add_fav_success), true)
        }
    }

    /**
     * apply changes mineFavoritesData itself and returns that same object, so every call
     * overwrites the shared data. The account is trimmed and upper-cased. contactsMobile comes
     * from the phone field in bank mode and from the account field otherwise.
     */
    private fun getSubmitData(): MineFavoritesData {
        val mfData = mineFavoritesData.apply {
            this.type = mineFavoritesData.type
            this.bankAccount = binding.bivBankAccount.viewTextTrim.uppercase()
            this.bankCode = mineFavoritesViewModel.selectedType
            this.bankName = binding.bankInfoView.supportBankBean.name ?: ""
            this.bankIcon = binding.bankInfoView.supportBankBean.iconUrl ?: ""
            this.contactsMobile = if (isOperatorBankFavorites()){ binding.bivPhoneNumber.inputText} else{binding.bivOpayAccount.inputText}
        }
        return mfData
    }

    private fun initData() {
        // In bank mode an empty bankName shows the select-bank row. A non-empty one shows the bank
        // info view prefilled with the stored name and icon.
        if (isOperatorBankFavorites()) {
            mineFavoritesData.let { data ->
                binding.bankInfoView.setVisible(data.bankName.isNotEmpty())
                binding.bivSelectBank.setVisible(data.bankName.isEmpty())
                binding.bivBankAccount.setViewText(data.bankAccount)
                // The stored bankCode is restored so a resubmit without picking a bank again keeps
                // the same code.
                mineFavoritesViewModel.selectedType = data.bankCode
                binding.bivPhoneNumber.setViewText(data.contactsMobile.toLocalPhone())
                binding.bankInfoView.setBankInfo(
                    SupportBankBean(
                        name = data.bankName,
                        iconUrl = data.bankIcon,
                    )
                )
            }
        } else {
            mineFavoritesData.let { data ->
                binding.bivOpayAccount.setViewText(data.contactsMobile.toLocalPhone())
            }
        }
    }

    private fun showErrorDialog(msg: String?, success: Boolean) {
        // A null or empty message shows no dialog at all. That includes an empty success string.
        if (msg.isNullOrEmpty()) return
        val title = if (success) getString(ResourceIds4.add_fav_success_title)
        else getString(ResourceIds4.add_fav_fail_title)
        val data = OneButtonDialogData(
            title = title,
            desc = msg,
            okString = getString(ResourceIds4.xofot15Keq)
        )
        this@AddMineFavoritesActivity.showDialog(
            OneButtonDialog.create(data).apply {
                onDismiss = {
                    if (success) finish()
                }
            })
    }

    /**
     * Bank mode needs a trimmed account of 5 to 24 characters inclusive (4 characters disables the
     * button, 24 enables it), a displayed bank name, and a phone number unless the type is wallet.
     * The other mode needs the typed number, converted to local form, to pass isValidPhoneNumber.
     */
    private fun switchEnableBtn() {
        binding.submitButton.isEnabled = if (isOperatorBankFavorites()) {
            val accountLength = binding.bivBankAccount.viewTextTrim.length
            accountLength in 5..24 && binding.bankInfoView.binding.tvBankName.text.toString().isNotEmpty()
                    && (mineFavoritesData.isWalletFavoritesType || binding.bivPhoneNumber.viewTextTrim.isNotEmpty())
        } else {
            val phone = binding.bivOpayAccount.inputText
            phone.isNotEmpty() && phone.toLocalPhone().isValidPhoneNumber(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 66 and non-null data is handled. Anything else, or a
        // result without a "key_extra" bank, leaves the form unchanged.
        if (resultCode != Activity.RESULT_OK || requestCode != 66 || data == null) {
            return
        }
        val bankItem = data.getParcelableExtra<SupportBankBean>("key_extra") ?: return
        currentBank = bankItem
        binding.bankInfoView.show()
        binding.bivSelectBank.hide()
        binding.bankInfoView.setBankInfo(
            supportBankBean = bankItem,
        )
        // A null bank code becomes an empty selectedType. switchEnableBtn is called directly
        // because the bank name changed without any typing.
        val code = bankItem.code.orEmpty()
        mineFavoritesViewModel.selectedType = code
        switchEnableBtn()
    }

    /**
     * Puts the chosen contact into whichever field last opened the picker. The cursor then moves
     * to the end so editing continues after the number.
     */
    override fun selectPhone(contact: Contact) {
        if (isClickPhoneNumber) {
            binding.bivPhoneNumber.setViewText(contact.phone)
            binding.bivPhoneNumber.editText.moveCursorToEnd()
        } else {
            binding.bivOpayAccount.setViewText(contact.phone)
            binding.bivOpayAccount.editText.moveCursorToEnd()
        }
    }

    private fun initListener() {
        binding.bivSelectBank.setOnClickListener {
            TransferSelectBankActivity.start(this, mineFavoritesData.type.uppercase())
        }
        binding.bankInfoView.setOnClickListener {
            TransferSelectBankActivity.start(this, mineFavoritesData.type.uppercase())
        }

        binding.bivPhoneNumber.setInfoIconClickListener {
            contactsNewHelper.requestContactPick(this)
            isClickPhoneNumber = true
        }

        binding.bivOpayAccount.setInfoIconClickListener {
            contactsNewHelper.requestContactPick(this)
            isClickPhoneNumber = false
        }

        // Account-number favourites that are neither bank nor request-money type go through the
        // transferUser lookup first. The transferUser observer then does the save. Every other
        // type is saved at once.
        binding.submitButton.setOnSingleClickListener {
            getSubmitData().let { data ->
                if (data.isAddFavoritesData() && !data.isBankFavoritesType && !data.isRequestMoneyType) {
                    isOpayFavouritesViewModel.transferUser(this, data.contactsMobile)
                } else {
                    mineFavoritesViewModel.addMineFavoritesData(data, this@AddMineFavoritesActivity)
                }
            }

            // The analytics event name depends only on bank versus non-bank mode.
            val eventName = if(mineFavoritesData.isBankFavoritesType){
                "transfer_favourites_AC_add_next_button_click"
            }else{
                "transfer_favourites_AA_add_next_button_click"
            }
            AnalyticsTracker2.instance.trackEvent(eventName)
        }

        // Each of these fields re-runs switchEnableBtn on every text change, keeping the submit
        // button in step with the inputs.
        registerTextChangeListener(arrayListOf<BaseTextInputLayout<*>>(binding.bivOpayAccount,binding.bivBankAccount, binding.bivSelectBank, binding.bivPhoneNumber))
    }

    private fun initView() {
        val isOperatorBankFavorites = isOperatorBankFavorites()
        binding.bivOpayAccount.setVisible(!isOperatorBankFavorites)
        showKeyboard(this, binding.bivBankAccount.editText)
        binding.bivBankAccount.setVisible(isOperatorBankFavorites)
        binding.bivSelectBank.setVisible(isOperatorBankFavorites)
        // The contact phone field appears only for the bank-only type, not for wallet favourites.
        binding.bivPhoneNumber.setVisible(mineFavoritesData.isOnlyBankFavoritesType)
        // Wallet favourites reuse the bank fields and only change their hint and title texts.
        if (mineFavoritesData.isWalletFavoritesType) {
            binding.bivSelectBank.setTextInputHint(getString(ResourceIds4.select_wallet))
            binding.bivSelectBank.setTitleText(getString(ResourceIds4.select_wallet))
            binding.bivBankAccount.apply {
                setTextInputHint(getString(ResourceIds4.input_wallet_account))
                setTitleText(getString(ResourceIds4.wallet_account))
            }
        }
    }

    private fun isOperatorBankFavorites(): Boolean {
        return mineFavoritesData.isBankFavoritesType
    }

    private fun registerTextChangeListener(array: ArrayList<BaseTextInputLayout<*>>) {
        array.forEach {
            it.editText.addTextChangeListener {
                switchEnableBtn()
            }
        }
    }

    /**
     * mineFavoritesViewModel is the main loading model. getMoreViewModels adds the lookup model,
     * so both can drive loading state.
     */
    override fun getViewModel(): LoadingViewModel {
        return mineFavoritesViewModel
    }

    override fun getMoreViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf(isOpayFavouritesViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initListener runs before initData. So if setViewText updates the edit text, the watchers
        // registered there re-evaluate the button for prefilled values.
        initView()
        initListener()
        initData()
        addObserve()
        val eventName = if(mineFavoritesData.isBankFavoritesType){
            "transfer_favourites_AC_add_button_click"
        }else{
            "transfer_favourites_AA_add_page_show"
        }
        AnalyticsTracker2.instance.trackEvent(eventName)
    }

    companion object {
        /**
         * This is the request code callers receive in onActivityResult when this screen closes.
         */
        private const val ADD_FAVORITES_LIST_REQUEST_CODE = 1003
        const val OPERATOR_DATA_ENTITY = "operator_data_entity"

        /**
         * A null context makes this a no-op. A null data extra leads the screen to its "OPAY"
         * default.
         */
        fun start(context: Activity?, data: MineFavoritesData?) {
            context?.let {
                val intent = Intent(context, AddMineFavoritesActivity::class.java)
                intent.putExtra(OPERATOR_DATA_ENTITY, data)
                context.startActivityForResult(intent, ADD_FAVORITES_LIST_REQUEST_CODE)
            }
        }
    }

    override fun getTitleBarText(): Int {
        return ResourceIds4.ScRiy0OpLs
    }

}
