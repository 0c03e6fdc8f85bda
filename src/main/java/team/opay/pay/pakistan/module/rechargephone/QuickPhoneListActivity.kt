/*
 * Shows the user's saved phone bills from QuickPhoneViewModel in a list and lets the user add,
 * edit or delete them. Tapping an item or the confirm button opens PhoneAddOrEditActivity. A long
 * press on an entry asks for confirmation and then deletes it. After a deletion or an OK result
 * from the editor, the list is fetched again and needUpdate is set, so going back reports
 * RESULT_OK to the caller.
 */
package team.opay.pay.pakistan.module.rechargephone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityQuickPhoneListBinding
import team.opay.pay.pakistan.module.rechargephone.adapter.BillListAdapter
import team.opay.pay.pakistan.module.rechargephone.bean.BillInfo
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.LoadingViewModel
import unnamed.onClick
import unnamed.showDialog

@AndroidEntryPoint
class QuickPhoneListActivity : Hilt_QuickPhoneListActivity() {

    /**
     * Set after a successful delete or an OK result from the editor. onBackPressed reads it to
     * decide whether to report RESULT_OK.
     */
    private var needUpdate = false

    private val viewModel: QuickPhoneViewModel by viewModels()

    override fun getViewModel(): LoadingViewModel = viewModel

    private val phoneListAdapter by lazy {
        BillListAdapter().apply {
            // Passes the tapped bill under the same key and request code 1134 that the add path
            // uses.
            itemClicked = {
                startActivityForResult(Intent(this@QuickPhoneListActivity, PhoneAddOrEditActivity::class.java).apply {
                    putExtra("param_bill_info", it)
                }, 1134)
            }
            itemLongClicked = ::onItemLongClick
        }
    }

    private fun addObserver() {
        viewModel.billList.observe(this, Observer {
            viewModel.addSelfBillIfAbsent(this, it)
            // Adding is only allowed while the list is below the page size limit
            val canAddMore = it.size < viewModel.pageSize
            // The whole list is replaced, so the adapter is refreshed in full.
            phoneListAdapter.billInfos = it
            phoneListAdapter.notifyDataSetChanged()
            binding.confirmButton.isEnabled = canAddMore
        })

        viewModel.listError.observe(this, Observer {
            // A null error message still shows a toast, with empty text.
            Toast.makeText(this, it ?: "", Toast.LENGTH_SHORT).show()
        })

        viewModel.deleteSuccess.observe(this, Observer {
            needUpdate = true
            viewModel.fetchPhoneList(this)
        })
    }

    fun onItemLongClick(info: BillInfo) {
        // Entries flagged me ignore the long press, so they can never be deleted from here.
        if (info.me) return
        val dialogData = DialogData(getString(R.string.nfCm3S883P), "", getString(R.string.CnBiDmRBiK))
        val twoBtnDialog = TwoButtonDialog.newInstance(dialogData)
        // A bill whose id is null is sent for deletion as -1.
        twoBtnDialog.onConfirmClick = {
            this.viewModel.delBillInfo(this, info.id ?: -1)
        }
        showDialog(twoBtnDialog)
    }


    private fun initView() {

        binding.confirmButton.onClick {
            startActivityForResult(Intent(this, PhoneAddOrEditActivity::class.java).apply {
                // Puts an explicit null under the key that item taps fill with a bill.
                putExtra("param_bill_info", null as Parcelable?)
            }, 1134)
        }
        binding.phoneList.adapter = phoneListAdapter
        viewModel.fetchPhoneList(this)
    }

    override fun needEmptyOrErrorView(): Boolean = false

    override fun getTitleBarText(): Int? {
        return R.string.nFoEMlSkAq
    }

    override fun getTitleBarBackgroundColor(): Int? = R.color.white

    override fun onBackPressed() {
        // When nothing changed, no result is set here, so the caller gets the default result.
        if (needUpdate) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached first because initView starts the first fetch.
        addObserver()
        initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any OK result triggers a refetch.
        if (resultCode == Activity.RESULT_OK) {
            needUpdate = true
            viewModel.fetchPhoneList(this)
        }
    }

    companion object
}
