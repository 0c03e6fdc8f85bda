/*
 * Collects a biller category, a company within that category and a consumer number, then submits
 * them through AddBeneficiaryViewModel. onCreate wires the click handlers, registers observers and
 * then asks the view model to load its cached data and selectable list. The two
 * BottomSelectContentDialog pickers cascade: a category choice stores its business type in curType
 * and resets the company, and a company choice stores lastItem and reconfigures the number field
 * from it. checkBtn runs after every change to reveal the next group of fields and to enable the
 * add button. A successful add posts on the "update_beneficiaries_success_event" channel and
 * closes the screen.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityAddBeneficiaryBinding
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import unnamed.BillerInfoReq
import unnamed.BillerItemBean
import unnamed.ClickUtils
import unnamed.EditTextUtils
import unnamed.LoadingViewModel
import unnamed.Resource
import unnamed.ToastUtils
import unnamed.ViewUtils

@AndroidEntryPoint
class AddBeneficiariesActivity :
    Hilt_AddBeneficiariesActivity<PakistanActivityAddBeneficiaryBinding>() {
    private val addViewModel by viewModels<AddBeneficiaryViewModel>()

    /**
     * The company picked in the second dialog. Its id becomes the biller id of the request, or ""
     * when no company has been picked.
     */
    private var lastItem: BillerItemBean? = null

    /**
     * Rows preselected when each dialog reopens, where -1 highlights nothing. A new category sets
     * secondPosition back to -1 because the company list changes with it.
     */
    private var firstPosition = -1
    private var secondPosition = -1
    /**
     * Business type of the chosen category. It is the key passed to getListByType for the company
     * list, and while it is empty the company picker will not open.
     */
    private var curType = ""

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddBeneficiariesActivity::class.java))
        }
    }

    override fun getViewModel(): LoadingViewModel? = addViewModel


    override fun getEmptyViewPaddingTop(): Int {
        return 50
    }

    override fun getTitleBarText(): Int {
        return R.string.add_a_biller
    }

    override fun getTitleBarRightSize(): Int {
        return 14
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Observers are registered before getData starts loading, so an errorMessage raised by
        // that load already has a toast observer.
        observe()
        getData()
    }

    private fun getData() {
        addViewModel.getCacheIfNeed()
        addViewModel.selectList(this)
    }

    private fun observe() {
        addViewModel.errorMessage.observe(this) {
            ToastUtils.showToast(this, it)
        }
        addViewModel.addResult.observe(this) { ret ->
            if (ret?.data?.result == true) {
                ToastUtils.showToast(this, getString(R.string.successful_added))
                LiveDataBus.getChannel<String>("update_beneficiaries_success_event").postValue("")
                finish()
            } else {
                showOneErrorDialog(ret)
            }
        }
    }

    private fun showOneErrorDialog(ret: Resource<*>?) {

        // The dialog appears only when the resource carries a message. A failure without a message
        // shows nothing and leaves the screen open.
        if (!ret?.message.isNullOrEmpty()) {
            val dialog = OneButtonDialog.create(
                OneButtonDialogData(
                    "",
                    ret?.message ?: "",
                    getString(R.string.qBqHXVmpgj)
                )
            ).apply {
                onDismiss = {}
            }
            ViewUtils.showAllowStateLoss(this, dialog)
        }
    }
    /**
     * Example: with a category chosen but no company, the company group is shown, the consumer
     * group stays hidden and the button stays disabled until all three texts are non-empty.
     */
    internal fun checkBtn() {
        binding.gpCompany.visibility =
            if (binding.categoryContent.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gpConsumer.visibility =
            if (binding.companysContent.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.addAction.isEnabled = !binding.categoryContent.text.isNullOrEmpty()
                && !binding.companysContent.text.isNullOrEmpty()
                && !binding.consumberNumberContent.text.isNullOrEmpty()
    }

    private fun initView() {
        ClickUtils.onClick(binding.clearPhoneInput) {
            binding.consumberNumberContent.text?.clear()
        }

        ClickUtils.onClick(binding.addAction) {
            addViewModel.addBeneficiaries(
                this,
                BillerInfoReq(
                    binding.consumberNumberContent.text.toString(),
                    lastItem?.id ?: ""
                )
            )
        }

        ClickUtils.onClick(binding.categoryContent) {
            BottomSelectContentDialog().apply {
                title = this@AddBeneficiariesActivity.getString(R.string.select_a_category)
                mAdapter.selectedPosition = firstPosition
                // An empty type asks the view model for the top-level category list.
                mAdapter.setNewData(addViewModel.getListByType("") as List<Any>)
                // A new category clears the company text and the number, so a number entered for a
                // previous company is never submitted.
                onItemSelected = { it, position ->
                    firstPosition = position
                    curType = it.businessType.orEmpty()
                    secondPosition = -1
                    this@AddBeneficiariesActivity.binding.categoryContent.setText(it.billersName)
                    this@AddBeneficiariesActivity.binding.companysContent.text = ""
                    this@AddBeneficiariesActivity.binding.consumberNumberContent.text?.clear()
                    checkBtn()
                }
            }.show(supportFragmentManager, "BottomSelectContentDialog")
        }

        ClickUtils.onClick(this@AddBeneficiariesActivity.binding.companysContent) {
            if (curType.isEmpty()) return@onClick
            BottomSelectContentDialog().apply {
                title = this@AddBeneficiariesActivity.getString(R.string.select_a_company)
                mAdapter.selectedPosition = secondPosition
                mAdapter.setNewData(addViewModel.getListByType(curType) as List<Any>)
                // This replaces every input filter with a single length cap taken from the item,
                // so an inputLength of 11 limits entry to 11 characters. A blank hint or label
                // falls back to the default strings. An inputType of exactly "Number" gives a
                // numeric keyboard, and any other value gives plain text.
                onItemSelected = { it, position ->
                    secondPosition = position
                    lastItem = it
                    this@AddBeneficiariesActivity.binding.companysContent.setText(it.billersName)
                    this@AddBeneficiariesActivity.binding.consumberNumberContent.text?.clear()
                    this@AddBeneficiariesActivity.binding.consumberNumberContent.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(it.inputLength))

                    ViewUtils.setHideText(
                        this@AddBeneficiariesActivity.binding.consumberNumberContent,
                        it.inputBackground.ifEmpty {
                            this@AddBeneficiariesActivity.getString(R.string.enter_consumber_number)
                        }
                    )
                    this@AddBeneficiariesActivity.binding.consumberNumberTitle.text = it.inputLabel.ifEmpty {
                        this@AddBeneficiariesActivity.getString(R.string.consumber_number)
                    }
                    if (it.inputType == "Number") {
                        this@AddBeneficiariesActivity.binding.consumberNumberContent.inputType =
                            InputType.TYPE_CLASS_NUMBER
                    } else {
                        this@AddBeneficiariesActivity.binding.consumberNumberContent.inputType =
                            InputType.TYPE_CLASS_TEXT
                    }
                    checkBtn()
                }
            }.show(supportFragmentManager, "BottomSelectContentDialog")
        }

        // Each edit shows the clear button only while text is present, then rechecks whether add
        // can be enabled.
        EditTextUtils.afterTextChanged(binding.consumberNumberContent) {
            ViewUtils.setVisible(binding.clearPhoneInput, (it?.length ?: 0) > 0)
            checkBtn()
        }
    }
}
