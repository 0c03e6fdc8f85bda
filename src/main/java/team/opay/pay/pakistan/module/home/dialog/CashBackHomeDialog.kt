/*
 * Shows a cashback dialog whose list is drawn by a lazily built adapter. The close icon and the
 * confirm text both dismiss it and then run the optional callback. Showing first removes any
 * existing instance, the width leaves a fixed side margin, and every dismissal, however triggered,
 * reports to the dialog queue manager.
 */
package team.opay.pay.pakistan.module.home.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import team.opay.core.common.android.getScreenWidth
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogCashbackBinding
import team.opay.pay.pakistan.module.home.pop.PakistanDialogQueueManager
import team.opay.pay.pakistan.module.home.reward.adapter.CashBackDialogAdapter
import unnamed.setClickListener

class CashBackHomeDialog : PakistanBaseDialogFragment<PakistanDialogCashbackBinding>() {

    /**
     * Set by the caller before showing; runs only after one of the two buttons dismisses the
     * dialog, not on other dismissals.
     */
    var dismissCallback: (() -> Unit)? = null
    private val adapter by lazy { CashBackDialogAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.icClose.setClickListener {
            dismissAllowingStateLoss()
            dismissCallback?.invoke()
        }
        binding.tvGot.setClickListener {
            dismissAllowingStateLoss()
            dismissCallback?.invoke()
        }
        binding.recycleView.setAdapter(adapter)
    }

    override fun show(fm: FragmentManager, tag: String?) {
        try {
            // Removes this fragment from the manager before showing, so the same instance is not
            // added twice when shown again; any exception from these steps is caught and ignored.
            val ft = fm.beginTransaction()
            ft.remove(this)
            ft.commit()
            super.show(fm, tag)
        } catch (e: Exception) {

        }
    }

    override fun getDialogWidth(): Int {
        val screenWidth = requireActivity().getScreenWidth()
        // Forty dp on each side, converted with the system density: a 1080 px screen at density
        // 2.75 gives 1080 - 220 = 860 px.
        val dialogMargin = 40
        val density = Resources.getSystem().displayMetrics.density
        return screenWidth - (dialogMargin * 2 * density).toInt()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        PakistanDialogQueueManager.updateStatus("")
    }
}
