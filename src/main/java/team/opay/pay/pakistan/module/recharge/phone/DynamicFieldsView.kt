/*
 * Shows a list of Items in a RecyclerView, with a loading spinner and a retry button as alternate
 * states. Tapping retry first switches to the loading state and then runs tryCallback. setData
 * hides the whole view when there is no data; otherwise it prepares the items and hands them to
 * the adapter. showLoading and setData both begin with resetStates and then pick either the list
 * or the loading container.
 */
package team.opay.pay.pakistan.module.recharge.phone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import team.opay.pay.pakistan.databinding.PakistanDynamicFieldsPopBinding
import team.opay.pay.pakistan.module.payment.Items
import team.opay.pay.pakistan.module.recharge.adapter.DynamicFieldsAdapter
import unnamed.ViewClickUtils
import unnamed.ViewUtils

class DynamicFieldsView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet?,
    i: Int = 0
) : ConstraintLayout(ctx, set, i) {

    var itemClick: ((value: String) -> Unit)? = null

    var tryCallback: (() -> Unit)? = null

    val adapter = DynamicFieldsAdapter()

    lateinit var binding: PakistanDynamicFieldsPopBinding

    init {
        var datas = ArrayList<Items>()
        binding = PakistanDynamicFieldsPopBinding.inflate(LayoutInflater.from(context), this)

        if(ctx != null) {
            binding.resultList.layoutManager = LinearLayoutManager(ctx)
            binding.resultList.adapter = adapter
            // These two settings keep the scrollbar visible instead of letting it fade out.
            binding.resultList.isScrollbarFadingEnabled = false
            binding.resultList.scrollBarFadeDuration = 0
            // The retry tap switches to the loading state first, then fires the callback.
            ViewClickUtils.click(binding.btnTry) {
                showLoading()
                tryCallback?.invoke()
            }
        }
    }

    /**
     * The list is hidden, so the spinner replaces any rows shown earlier.
     */
    fun showLoading() {
        resetStates()
        binding.resultList.visibility = View.GONE
        binding.clLoading.visibility = View.VISIBLE
        ViewUtils.show(binding.loadview)
        ViewUtils.hide(binding.btnTry)
        binding.loadview.rotateAnimator?.start()
    }

    /**
     * The list keeps the visibility showLoading gave it, which is GONE, so only the retry button
     * is left showing.
     */
    fun showRetry() {
        ViewUtils.hide(binding.clLoading)
        ViewUtils.hide(binding.loadview)
        ViewUtils.show(binding.btnTry)
        binding.loadview.logo?.requestLayout()
        binding.loadview.rotateAnimator?.cancel()
    }

    fun setData(list: ArrayList<Items>?){
        // With null or empty input the view is hidden and the adapter keeps its previous rows.
        if(list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        resetStates()
        binding.resultList.visibility = View.VISIBLE
        binding.clLoading.visibility = View.GONE
        // This changes the caller's Items in place and skips items whose value is null or empty.
        list.onEach {
            if(!it.value.isNullOrEmpty()) it.formatValue(context)
        }
        // The adapter gets a new list, so later changes to the caller's list do not reach it.
        adapter.setNewData(ArrayList<Any>(list))
    }

    /** Empties the list and hides the view until the next loading or data state shows it again. */
    fun clear() {
        adapter.setNewData(null)
        visibility = View.GONE
    }

    /**
     * It makes the view visible again after clear or an empty setData hid it.
     */
    private fun resetStates() {
        visibility = View.VISIBLE
        ViewUtils.hide(binding.clLoading)
        ViewUtils.show(binding.loadview)
        ViewUtils.hide(binding.btnTry)
    }

     /**
      * This replaces any callback set earlier, because only one is held.
      */
     fun setTry(callback: () -> Unit) {
        tryCallback = callback
    }
}
