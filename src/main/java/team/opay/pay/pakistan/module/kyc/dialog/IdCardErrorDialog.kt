/*
 * Shows the ID card error layout as a dialog, with one ok button that dismisses it. The binding
 * root is detached from any earlier parent before it is returned, and the dialog is sized to the
 * screen width less 40dp.
 */
package team.opay.pay.pakistan.module.kyc.dialog

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import team.opay.core.common.android.getScreenWidth
import team.opay.core.common.base.BaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogIdCardErrorBinding
import team.opay.pay.pakistan.kotlin.removeFromParent
import unnamed.ViewBindingDelegate

class IdCardErrorDialog : BaseDialogFragment() {


    /**
     * onCreateView and onViewCreated both read this same delegated binding.
     */
    private val binding: PakistanDialogIdCardErrorBinding by ViewBindingDelegate(this, PakistanDialogIdCardErrorBinding::class.java)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root must have no parent before the fragment attaches it, or the attach throws
        // IllegalStateException.
        binding.root.removeFromParent()
        return binding.root
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ok.setOnClickListener {
            // This dismiss still works after onSaveInstanceState; the dismissal is just not
            // recorded in saved state.
            dismissAllowingStateLoss()
        }
    }

    // screen width minus 40dp
    override fun getDialogWidth(): Int {
        // For example, with a system density of 3.0, the 40dp becomes 120px, and a 1440px-wide
        // screen yields 1320.
        return requireActivity().getScreenWidth() - (Resources.getSystem().displayMetrics.density * 40).toInt()
    }

    companion object
}
