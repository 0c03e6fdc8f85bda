/*
 * Searches a biller list passed in through the intent. Each edit to the search box filters the
 * list by name and toggles the empty view. The clear icon resets the search. onCreate sets the
 * initial state before it attaches the listeners.
 */
package team.opay.pay.pakistan.module.recharge

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityRechargePostSearchBinding
import team.opay.pay.pakistan.module.recharge.bean.RechargePostItem

@AndroidEntryPoint
class RechargePostSearchActivity : Hilt_RechargePostSearchActivity<PakistanActivityRechargePostSearchBinding>() {

    companion object {
        private const val KEY_FROM_DATA = "key_from_data"
    }

    override fun needTitleBarView(): Boolean = false

    /**
     * Read once on first use; it is null when the extra is absent.
     */
    private val fromData: ArrayList<RechargePostItem>? by lazy {
        intent?.getParcelableArrayListExtra(KEY_FROM_DATA)
    }

    private fun initView() {
        //数据为空时，空视图
        showData(fromData)
    }

    private fun listener() {
        binding.backNavigationButton.setOnClickListener { onBackPressed() }
        binding.vInputSearch.doOnTextChanged { text, _, _, _ ->
            val isEmpty = text.toString().isEmpty()
            binding.ivClean.isVisible = !isEmpty
            if (isEmpty) {
                showData(fromData)
            } else {
                // Case-insensitive substring match into a new list, and items without a name never
                // match. For example, typing "board" keeps "Water Board".
                showData(fromData?.filterTo(arrayListOf()) {
                    it.billersName?.contains(text.toString(), ignoreCase = true) == true
                })
            }
        }

        binding.ivClean.setOnClickListener {
            // Clearing the text fires the change listener with empty text, which hides this icon
            // and restores the full list.
            binding.vInputSearch.setText("")
        }
    }

    private fun showData(list: List<RechargePostItem>?) {
        if (list.isNullOrEmpty()) {
            showEmptyView()
        } else {
            hideEmptyOrErrorView()
        }
    }

    override fun getEmptyViewPaddingTop(): Int = 50
    override fun getEmptyViewMarginTop(): Int = 40

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        listener()
    }

}
