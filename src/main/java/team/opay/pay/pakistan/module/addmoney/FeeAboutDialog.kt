/*
 * Shows a bottom-sheet style dialog that lists fee explanations from a FeeConfigBean passed in
 * through fragment arguments. Callers build it with newInstance, which stores the bean under
 * KEY_LIST. onViewCreated reads the bean back, sets the title and hands the intro list to a
 * FeeAboutAdapter. The adapter is bound to the RecyclerView before any data is set.
 */
package team.opay.pay.pakistan.module.addmoney

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanDialogFeeAboutBinding
import team.opay.pay.pakistan.module.addmoney.adapter.FeeAboutAdapter
import team.opay.pay.pakistan.module.addmoney.bean.FeeConfigBean
import unnamed.AppUtils
import unnamed.setClickListener
import unnamed.setOnViewClick

@AndroidEntryPoint
class FeeAboutDialog : Hilt_FeeAboutDialog() {

    companion object {
        private const val KEY_LIST = "key_list"
        /**
         * Stores the bean as a Parcelable under KEY_LIST, which onViewCreated reads back under the
         * same key.
         */
        fun newInstance(data: FeeConfigBean): FeeAboutDialog {
            val args = Bundle().apply { putParcelable(KEY_LIST, data) }
            return FeeAboutDialog().apply { arguments = args }
        }
    }

    private var supportAnimation: Boolean = true
    private val packageAdapter: FeeAboutAdapter by lazy { FeeAboutAdapter() }

    override fun getSupportAnimation(): Boolean {
        return supportAnimation
    }

    override fun setSupportAnimation(animation: Boolean) {
        supportAnimation = animation
    }

    override fun getPeekHeight(): Int {
        return 0
    }

    /**
     * Converts 50 dp to whole pixels for the current screen density.
     */
    override fun getSheetMinHeight(): Int {
        return AppUtils.dpToPxInt(50)
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        binding.viewTop.setOnViewClick { dismiss() }
        binding.ivDialogClose.setClickListener { dismiss() }
        binding.rvDesc.apply {
            layoutManager = LinearLayoutManager(context)
            packageAdapter.bindToRecyclerView(this)
        }

        // If the arguments or the bean are missing, the title becomes empty and the adapter is
        // given null.
        val data = arguments?.getParcelable<FeeConfigBean>(KEY_LIST)
        binding.tvTitle.text = data?.feeIntroTitle ?: ""
        packageAdapter.setNewData(data?.feeIntroList)
    }

}
