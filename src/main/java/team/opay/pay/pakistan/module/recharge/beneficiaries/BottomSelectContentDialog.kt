/*
 * Bottom sheet that shows a title and a back button that dismisses it, with content listed in a
 * RecyclerView through SelectContentAdapter. Item clicks go to a BillClickListener built from this
 * dialog and 16. onItemSelected is a hook that callers can set.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import team.opay.pay.pakistan.base.PakistanBaseSheetFragment
import team.opay.pay.pakistan.databinding.PakistanDialogAddBeneficiariesContentBinding
import team.opay.pay.pakistan.module.recharge.adapter.SelectContentAdapter
import unnamed.BillClickListener
import unnamed.BillerItemBean
import unnamed.setClickListener

class BottomSelectContentDialog :
    PakistanBaseSheetFragment<PakistanDialogAddBeneficiariesContentBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    var onItemSelected: ((BillerItemBean, Int) -> Unit)? = null
    val mAdapter by lazy { SelectContentAdapter() }
    /**
     * Read once in onViewCreated, so it must be set before the view is created; later changes do
     * not reach the title view.
     */
    var title: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.ivBack.setClickListener { _: View ->
            dismiss()
        }
        binding.rv.layoutManager = LinearLayoutManager(context)
        mAdapter.bindToRecyclerView(binding.rv)
        mAdapter.setOnItemClickListener(BillClickListener(this, 16))
    }
}
