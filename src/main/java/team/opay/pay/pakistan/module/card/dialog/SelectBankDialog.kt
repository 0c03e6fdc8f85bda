/*
 * Shows a bottom sheet listing banks and reports the tapped bank to the caller. create stores a
 * copied bank list and the current code in the arguments bundle. onViewCreated reads them back,
 * passes the code to the adapter as selectedCode and gives it the list as data. A tap invokes
 * callback, if it is set, and then dismisses the dialog.
 */
package team.opay.pay.pakistan.module.card.dialog

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import team.opay.pay.pakistan.databinding.PakistanDialogSelectBankBinding
import team.opay.pay.pakistan.module.card.adapter.SelectBankAdapter
import team.opay.pay.pakistan.module.payment.SupportBankBean

import unnamed.dpToPxInt
import unnamed.onClick
import unnamed.setClickListener

@AndroidEntryPoint
class SelectBankDialog : Hilt_SelectBankDialog<PakistanDialogSelectBankBinding>() {

    companion object {
        private const val KEY_LIST = "key_list"
        private const val KEY_CODE = "key_code"
        fun create(
            code: String?,
            list: ArrayList<SupportBankBean>,
        ): SelectBankDialog {
            return SelectBankDialog().apply {
                // Stores a new list of each item's copy() result rather than the caller's list
                // object.
                val newList = ArrayList<SupportBankBean>(list.size).also { n ->
                    list.forEach {
                        n.add(it.copy())
                    }
                }
                val bundle = Bundle().apply {
                    putParcelableArrayList(KEY_LIST, newList)
                    putString(KEY_CODE, code)
                }
                arguments = bundle
            }
        }
    }

    /**
     * The callback is not kept in the arguments bundle. After the dialog is recreated it is null,
     * so a tap only dismisses the dialog.
     */
    var callback: ((SupportBankBean) -> Unit)? = null

    private val packageAdapter: SelectBankAdapter by lazy { SelectBankAdapter() }

    override val peekHeight: Int
        get() = 0

    override val sheetMinHeight: Int
        get() = 50.dpToPxInt()

    override var supportAnimation: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewTop.onClick {
            dismiss()
        }
        binding.ivDialogClose.setClickListener { dismiss() }
        binding.rvDesc.layoutManager = LinearLayoutManager(binding.rvDesc.context)
        packageAdapter.bindToRecyclerView(binding.rvDesc)
        // The callback runs before dismiss so the caller gets the bank while the dialog is still
        // attached; the cast assumes the adapter holds only SupportBankBean items.
        packageAdapter.setOnItemClickListener { _, _, position ->
            callback?.invoke(packageAdapter.getItem(position) as SupportBankBean)
            dismiss()
        }
        val list = arguments?.getParcelableArrayList<SupportBankBean>(KEY_LIST)
        // The selected code is set before the data so the adapter already has it when it binds the
        // rows.
        packageAdapter.selectedCode = arguments?.getString(KEY_CODE)
        // When the arguments are missing, a null list is passed straight to setNewData.
        packageAdapter.setNewData(list as List<Any>?)
    }


}
