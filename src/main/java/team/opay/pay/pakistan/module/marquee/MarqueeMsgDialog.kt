/*
 * Shows a bottom sheet that lists marquee entries passed in its arguments. The list is read lazily
 * from the argument bundle and handed to a MarqueeMsgAdapter on the RecyclerView once the view
 * exists. The submit button only dismisses the sheet. Peek height and sheet height use the same
 * calculation, so the sheet opens at its full size.
 */
package team.opay.pay.pakistan.module.marquee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt
import team.opay.core.common.base.BaseSheetFragment
import team.opay.pay.pakistan.databinding.PakistanDialogMarqueeBinding
import team.opay.pay.pakistan.kotlin.removeFromParent
import unnamed.ViewBindingDelegate
import unnamed.dpToPx
import unnamed.getScreenHeight
import unnamed.setClickListener

class MarqueeMsgDialog : BaseSheetFragment() {
    companion object {
        private const val CASH_BACK_RULE = "cash_back_rule"
    }

    /**
     * Null when the fragment has no arguments or nothing is stored under the key, in which case
     * setNewData receives null.
     */
    private val dataList: ArrayList<MarqueeBean>? by lazy {
        arguments?.getParcelableArrayList(CASH_BACK_RULE)
    }

    val binding by ViewBindingDelegate(this, PakistanDialogMarqueeBinding::class.java)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding's root may still be attached to a container from an earlier view creation.
        // Detaching it first avoids returning a view that already has a parent.
        binding.root.removeFromParent()
        return binding.root
    }
    override fun getPeekHeight(): Int = computeSheetHeight()

    override fun getSheetHeight(): Int = computeSheetHeight()

    /**
     * Example: a screen 2400 px tall gives 1800 px. Without a context, such as before the fragment
     * is attached, it falls back to 100 dp converted to pixels.
     */
    fun computeSheetHeight(): Int {
        context?.let {
            //three quarters of the screen height
            val height =  getScreenHeight(it) * 3 / 4.toFloat()
            return height.roundToInt()
        }
        return 100.toFloat().dpToPx().toInt()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.btSubmit.setClickListener  {
            dismiss()
        }
        val adapter = MarqueeMsgAdapter()
        binding.rv.adapter = adapter
        adapter.setNewData(dataList)

    }
}
