/*
 * Shows the user's saved beneficiaries in a list, lets them tap one to start a payment, and offers
 * an edit mode for selecting and deleting several at once. A single edit flag drives the adapter's
 * edit mode and the title bar, delete and add buttons, and updateDeleteView keeps these in step.
 * Loading and deleting go through the beneficiary view model, whose LiveData results are observed
 * here. A tapped row goes to the payment confirm view model, whose page query result opens the
 * confirm screen. The list is reloaded after a successful delete, after the edit screen returns
 * RESULT_OK, and on any post to the update bus channel.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.viewModels
import team.opay.pay.pakistan.databinding.PakistanActivityBeneficiaryBinding
import team.opay.pay.pakistan.module.payment.PaymentConfirmActivity
import team.opay.pay.pakistan.module.payment.PaymentConfirmViewModel
import team.opay.pay.pakistan.module.recharge.adapter.BeneficiaryAdapter
import team.opay.pay.pakistan.module.recharge.bean.BeneficiaryItem
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.BeneficiariesReq
import unnamed.BeneficiaryIdRequest
import unnamed.ColorRes
import unnamed.LoadingViewModel
import unnamed.PaymentConfirmReq
import unnamed.StringIds
import unnamed.ToastUtils
import unnamed.ViewUtils
import unnamed.click

@AndroidEntryPoint
class BeneficiariesActivity : Hilt_BeneficiariesActivity<PakistanActivityBeneficiaryBinding>() {

    /**
     * True while in multi-select delete mode; the adapter's editMode and the title bar are set
     * from this flag.
     */
    private var isEdit = false

    private val confirmViewModel by viewModels<PaymentConfirmViewModel>()
    private val beneficiaryViewModel by viewModels<BeneficiaryViewModel>()


    private lateinit var mAdapter: BeneficiaryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observe()
    }

    /**
     * Back press first leaves edit mode and clears every selection, and finishes the screen only
     * when already in normal mode. The argument decides whether updateDeleteView redraws the whole
     * list; deleteResult passes false because loadData replaces the data right after.
     */
    private fun dealDeleteView(updateDeleteView: Boolean = true) {
        if (isEdit) {
            isEdit = false
            mAdapter.editMode = false
            mAdapter.data.forEach {
                it.isSelect = false
            }
            updateDeleteView(updateDeleteView)
        } else finish()
    }

    private fun deleteItem() {
        val list = arrayListOf<BeneficiaryIdRequest>()
        // Rows with a non-blank categoryTitleName are never sent, and updateDeleteView uses the
        // same filter, so the counts shown match the ids deleted.
        mAdapter.data.filter { it.isSelect && it.categoryTitleName.trim().isEmpty() }.forEach {
            list.add(BeneficiaryIdRequest(it.beneficiariesId))
        }
        val params = BeneficiariesReq(list)
        // The outcome arrives through deleteResult, which is observed in observe.
        with(beneficiaryViewModel) {
            deleteBeneficiariesByIds(this@BeneficiariesActivity, params)
        }
    }

    private fun initView() {
        binding.flDelete.click {
            showTipDialog()
        }
        binding.flAdd.click {
            AddBeneficiariesActivity.start(this)
        }
        mAdapter = BeneficiaryAdapter()
        // In edit mode a tap toggles only that row and passes false to updateDeleteView, so the
        // title count updates without a full notifyDataSetChanged. Otherwise the tap requests the
        // payment confirm page for that beneficiary.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // 332 is the view type of a beneficiary row
            if (adapter.getItemViewType(position) == 332) {
                if (mAdapter.editMode) {
                    mAdapter.getItem(position)?.let {
                        it.isSelect = !it.isSelect
                        mAdapter.notifyItemChanged(position)
                        updateDeleteView(false)
                    }
                } else {
                    val item = adapter.getItem(position) as BeneficiaryItem
                    val request = PaymentConfirmReq(
                        accountNo = item.consumerId,
                        productId = item.productId,
                        supportBeneficiaries = item.supportBeneficiaries
                    )
                    confirmViewModel.confirmPageQueryNet(request)
                }
            }
        }
        // The edit screen is started with request code 2210, and onActivityResult reloads the list
        // only for that code with RESULT_OK.
        mAdapter.onEditListener = { _, item ->
            val intent = Intent(this, EditBeneficiariesActivity::class.java)
            intent.putExtra("param", item)
            startActivityForResult(intent, 2210)
        }
        binding.rvBeneficiary.adapter = mAdapter

        // isEdit starts false, so this first call puts the title bar and buttons into normal mode.
        updateDeleteView()
    }

    private fun observe() {
        LiveDataBus.getChannel<String>("update_beneficiaries_success_event").observe(
            this
        ) {
            loadData()
        }

        with(confirmViewModel) {
            pageQueryResult.observe(this@BeneficiariesActivity) {
                PaymentConfirmActivity.start(
                    this@BeneficiariesActivity,
                    it.first,
                    it.second
                )
            }
            pageQueryError.observe(this@BeneficiariesActivity) {
                ToastUtils.show(this@BeneficiariesActivity, it?.message)
            }
        }
        with(beneficiaryViewModel) {
            // editMode is set before the new data so rows render in the current mode. An empty
            // list forces normal mode and shows the empty view. A null list takes the else branch,
            // because null == 0 is false.
            beneficiaries.observe(this@BeneficiariesActivity) {
                mAdapter.editMode = isEdit
                mAdapter.setNewData(it)
                if (it?.size == 0) {
                    isEdit = false
                    updateDeleteView(false)
                    showEmptyView()
                } else hideEmptyOrErrorView()
            }
            errorMessage.observe(this@BeneficiariesActivity) {
                ToastUtils.show(this@BeneficiariesActivity, it)
                showErrorView(it, true)
            }
            deleteResult.observe(this@BeneficiariesActivity) {
                // On success the screen shows a toast, leaves edit mode without a redraw, reloads
                // and posts to the bus for other observers. On failure the edit mode and
                // selections stay as they were.
                if (it.isSuccess) {
                    ToastUtils.show(this@BeneficiariesActivity, getString(StringIds.Fj0a0z6khi))
                    dealDeleteView(false)
                    loadData()
                    LiveDataBus.getChannel<String>("update_beneficiaries_success_event")
                        .postValue("")
                } else {
                    ToastUtils.show(this@BeneficiariesActivity, it.message)
                }
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun updateDeleteView(updateList: Boolean = true) {
        // Example: with 5 beneficiary rows and 2 selected, the title shows 2 and the action reads
        // vbYShqYhdp. With all 5 selected it reads BqBRcy18eZ. With 0 selected both delete views
        // are disabled.
        val select = mAdapter.data.filter { it.isSelect && it.categoryTitleName.trim().isEmpty() }
        val allSelectSize = select.size
        val allSize = mAdapter.data.filter { it.categoryTitleName.trim().isEmpty() }.size
        binding.deleteAction.isEnabled = allSelectSize != 0
        binding.flDelete.isEnabled = allSelectSize != 0
        // If there is no title bar, the delete and add buttons are not shown or hidden here; only
        // their enabled state and the list refresh still happen.
        getTitleBarView()?.let {
            val text: Int
            if (isEdit) {
                ViewUtils.show(binding.flDelete)
                ViewUtils.hide(binding.flAdd)
                it.setTitle(getString(StringIds.eG0NPY4pkP, allSelectSize.toString()))
                text = if (allSelectSize == allSize) StringIds.BqBRcy18eZ else StringIds.vbYShqYhdp
            } else {
                it.setTitle(getString(StringIds.iBKtYG4Nbg))
                ViewUtils.hide(binding.flDelete)
                ViewUtils.show(binding.flAdd)
                text = StringIds.Oj3FiVVmpu
            }
            it.setActionTextAndColor(
                if (isEdit) ColorRes.pakistan_color_FF2E62 else ColorRes.black_65,
                getString(text)
            )
        }

        if (updateList) {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The result comes back through beneficiaries or errorMessage, observed in observe.
     */
    override fun loadData() {
        with(beneficiaryViewModel) {
            queryBeneficiariesList(this@BeneficiariesActivity)
        }
    }

    override fun getViewModel(): LoadingViewModel = beneficiaryViewModel

    override fun getTitleBarText(): Int {
        return StringIds.iBKtYG4Nbg
    }

    override fun getTitleBarRightSize(): Int {
        return 14
    }

    override fun getTitleBarRightText(): Int {
        return StringIds.Oj3FiVVmpu
    }

    /**
     * In edit mode the current action label decides the step: it selects all rows if it reads
     * vbYShqYhdp and clears all if it reads BqBRcy18eZ. Rows with a category title also get
     * isSelect set, but they are filtered out of the counts and the delete request. Outside edit
     * mode the tap enters edit mode.
     */
    override fun clickRightAction() {
        if (isEdit) {
            if (getTitleBarView()?.getActionText() == getString(StringIds.vbYShqYhdp)) {
                mAdapter.data.forEach {
                    it.isSelect = true
                }
            } else if (getTitleBarView()?.getActionText() == getString(StringIds.BqBRcy18eZ)) {
                mAdapter.data.forEach {
                    it.isSelect = false
                }
            }
        } else {
            isEdit = true
            mAdapter.editMode = true
        }
        updateDeleteView()
    }

    override fun getEmptyViewPaddingTop(): Int {
        return 50
    }

    override fun onBackPressed() {
        dealDeleteView()
    }

    /**
     * Hands the confirm view model to the base class as an extra LoadingViewModel, alongside the
     * beneficiary view model returned by getViewModel.
     */
    override fun getMoreViewModels(): ArrayList<LoadingViewModel>? {
        return arrayListOf(confirmViewModel)
    }

    /**
     * Confirming runs deleteItem, and the result is handled by the deleteResult observer. Cancel
     * dismisses the dialog.
     */
    private fun showTipDialog() {
        val message = getString(StringIds.GFe9nqlQrZ)
        val confirmText = getString(StringIds.Oj3FiVVmpu)
        val cancelText = getString(StringIds.Fdv8WsBRNf)
        val data = DialogData(
            "",
            message, confirmText, cancelText, ColorRes.pakistan_color_FF2E62
        )
        val confirmDialog = TwoButtonDialog.newInstance(data)
        confirmDialog.onConfirmClick = {
            deleteItem()
        }
        confirmDialog.onCancelClick = {
            confirmDialog.dismiss()
        }
        ViewUtils.showDialog(this, confirmDialog)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 2210) {
            loadData()
        }
    }

    companion object
}
