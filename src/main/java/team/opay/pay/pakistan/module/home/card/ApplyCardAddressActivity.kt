/*
 * Collects a delivery address in a list of form fields loaded by ChooseAddressViewModel. The
 * submit button stays enabled only while every required field is filled, and each field is
 * validated on submit. A valid form opens a confirmation dialog showing the joined address;
 * continuing sends the trimmed field values and the card schema through CardViewModel. Success
 * marks the application pending, opens the pending screen and closes this one. Failure opens one
 * of two error dialogs, chosen by the risk-refusal flag.
 */
package team.opay.pay.pakistan.module.home.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityApplyCardAddressBinding
import team.opay.pay.pakistan.module.home.bean.DebitCardIntroduceItem
import team.opay.pay.pakistan.module.home.card.adapter.AddressFieldListAdapter
import team.opay.pay.pakistan.module.home.card.dialog.ConfirmApplyCardDialog
import team.opay.pay.pakistan.module.home.card.dialog.ErrorApplyCardDialog
import team.opay.pay.pakistan.module.home.card.dialog.RiskRefuseErrorDialog
import team.opay.pay.pakistan.module.home.card.vm.CardViewModel
import team.opay.pay.pakistan.module.home.card.vm.ChooseAddressViewModel
import team.opay.pay.pakistan.module.kyc.SelectCityDialog
import unnamed.ApplyCardField
import unnamed.ApplyDebitCardReq
import unnamed.CardAddressFieldItem
import unnamed.LoadingViewModel
import unnamed.SettingsStore
import unnamed.ToastUtils

/**
 * Debit card application, delivery address step: the form fields come from /api/card/config/form;
 * after the fee confirmation sheet the application goes to /api/card/apply and the pending page
 * follows.
 */
@AndroidEntryPoint
class ApplyCardAddressActivity : Hilt_ApplyCardAddressActivity<PakistanActivityApplyCardAddressBinding>() {

    private val viewModel: CardViewModel by viewModels()

    /**
     * Only CardViewModel is handed to the base activity as its loading view model.
     */
    override fun getViewModel(): LoadingViewModel = viewModel
    private val addressViewModel: ChooseAddressViewModel by viewModels()

    /**
     * Either extra may be missing. A null fee item sends an empty card schema, and null tips show
     * as empty text.
     */
    private val cardFeeInfo: DebitCardIntroduceItem? by lazy { intent.getParcelableExtra(KEY_CARD_FEE_INFO) }
    private val marketingTips: String? by lazy { intent.getStringExtra(KEY_MARKETING_TIPS) }

    /**
     * Its three callbacks tie the list back to this screen: edits recheck the button, the finish
     * action submits, and a city field opens a picker.
     */
    private val adapter: AddressFieldListAdapter by lazy {
        AddressFieldListAdapter(
            binding.recyclerContainer,
            onChangeCallBack = { updateSubmitState() },
            onFinishedCallBack = { submit() },
            onSelectCityListCallBack = { infoView, item ->
                SelectCityDialog().apply {
                    // A chosen city fills the field, clears its error and rechecks the button
                    // without further validation.
                    selectionCallback = { _, city ->
                        item.input = city
                        item.checkError = false
                        infoView.setViewText(city)
                        updateSubmitState()
                    }
                }.show(supportFragmentManager, "select_city")
            }
        )
    }

    override fun needContainer(): Boolean = false

    override fun getTitleBarText(): Int = R.string.apply_card_title_sub

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvBottomTips.text = marketingTips ?: ""
        binding.recyclerContainer.layoutManager = LinearLayoutManager(this)
        binding.recyclerContainer.adapter = adapter
        binding.submitButton.setOnClickListener { submit() }
        // Runs before any fields arrive, so the button starts disabled while the form is empty.
        updateSubmitState()

        addressViewModel.addressList.observe(this) { fields ->
            adapter.setNewData(fields ?: arrayListOf())
            updateSubmitState()
        }
        addressViewModel.errorMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) ToastUtils.show(this, message)
        }
        // Any emitted value counts as success; its content is not read.
        viewModel.applyDebitCardResult.observe(this) {
            SettingsStore.setApplyCardStatus("PENDING")
            startActivity(Intent(this, ApplyCardPendingActivity::class.java))
            finish()
        }
        // Only the first part of the failure pair decides which dialog opens.
        viewModel.applyCardFailure.observe(this) { (riskRefused, _) ->
            if (riskRefused) {
                RiskRefuseErrorDialog().show(supportFragmentManager, "risk_refuse")
            } else {
                ErrorApplyCardDialog().show(supportFragmentManager, "apply_error")
            }
        }
        addressViewModel.queryCardAddressField(this)
    }

    /**
     * Rows whose type is head are left out of the button check, validation and the request.
     */
    private fun formFields(): List<CardAddressFieldItem> = adapter.data.filter { it.type != "head" }

    /** Submit is enabled once every required field has input. */
    private fun updateSubmitState() {
        val fields = formFields()
        // The isNotEmpty check keeps an empty form disabled, because none{} on an empty list is
        // true.
        binding.submitButton.isEnabled = fields.isNotEmpty() &&
            fields.none { it.isRequired && it.input.isNullOrBlank() }
    }

    /**
     * Marks each required field left empty, each input shorter than its minimum and an invalid
     * e-mail; returns whether the form can be sent.
     */
    private fun validate(): Boolean {
        var valid = true
        formFields().forEach { field ->
            val input = field.input?.trim().orEmpty()
            // The checks run in order and the first match wins. A required empty field fails. A
            // non-empty input shorter than minLength fails, for example 3 characters when
            // minLength is 5. An email field must also match the platform pattern. An empty
            // optional field passes even when it has a minimum length.
            field.checkError = when {
                field.isRequired && input.isEmpty() -> true
                input.isNotEmpty() && input.length < field.minLength -> true
                field.code == "email" && input.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(input).matches() -> true
                else -> false
            }
            // Every failure shows the same message string.
            field.errorMessage = if (field.checkError) getString(R.string.apply_card_address_holder) else ""
            if (field.checkError) valid = false
        }
        // Refreshes the whole list so every row shows its new error state.
        adapter.notifyDataSetChanged()
        return valid
    }

    private fun submit() {
        // Reached from both the button and the list's finish callback, so validation guards both
        // paths.
        if (!validate()) return
        val (city, area, fullAddress) = adapter.getAddressParts()
        // Parts are joined from most to least specific, and empty ones are dropped. For example,
        // "12 Main St", an empty area and "Karachi" give "12 Main St, Karachi".
        val address = listOf(fullAddress, area, city).filter { it.isNotEmpty() }.joinToString(", ")
        ConfirmApplyCardDialog().apply {
            arguments = Bundle().apply {
                putString("key_input_address", address)
                putString("key_free_prompt", marketingTips)
                putParcelable("key_introduce_item", cardFeeInfo)
            }
            // The apply request is sent only from this callback, after the user confirms.
            onContinueCallback = {
                dismissAllowingStateLoss()
                applyCard()
            }
        }.show(supportFragmentManager, "confirm_apply_card")
    }

    private fun applyCard() {
        // Sends the trimmed input of every non-head field. Empty optional fields are included as
        // empty strings.
        val fields = formFields().map { ApplyCardField(it.code, it.input?.trim().orEmpty()) }
        viewModel.applyDebitCard(this, ApplyDebitCardReq(cardFeeInfo?.cardSchema ?: "", fields))
    }

    companion object {
        private const val KEY_MARKETING_TIPS = "key_marketing_tips"
        private const val KEY_CARD_FEE_INFO = "key_card_fee_info"

        /**
         * Both arguments may be null; the activity reads them lazily and handles the null case.
         */
        fun start(context: Context, marketingTips: String?, cardFeeInfo: DebitCardIntroduceItem?) {
            context.startActivity(Intent(context, ApplyCardAddressActivity::class.java).apply {
                putExtra(KEY_MARKETING_TIPS, marketingTips)
                putExtra(KEY_CARD_FEE_INFO, cardFeeInfo)
            })
        }
    }
}
