/*
 * Shows a bottom sheet listing KycConfigBean rows passed in through the "key_data" arguments
 * entry. The close and edit buttons only dismiss it, while confirm runs the caller's callback
 * first and then dismisses. newInstance is the intended entry point, because it fills both the
 * arguments and the callback.
 */
package team.opay.pay.pakistan.module.kyc.dialog

import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.base.PakistanBaseSheetFragment
import team.opay.pay.pakistan.databinding.PakistanDialogKycFrontConfirmBinding
import team.opay.pay.pakistan.module.kyc.ConfirmKycFrontAdapter
import team.opay.pay.pakistan.module.kyc.KycConfigBean

class KycFrontConfirmDialog:
    PakistanBaseSheetFragment<PakistanDialogKycFrontConfirmBinding>() {
    private val list: java.util.ArrayList<KycConfigBean>? by lazy {
        // This is null if the fragment has no arguments. It is read lazily on first use, which
        // here happens in onViewCreated.
        arguments?.getParcelableArrayList("key_data")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vList.adapter = ConfirmKycFrontAdapter().apply {
            // The list may be null when the "key_data" entry is missing.
            setNewData(list)
        }
        binding.ivCLose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btEdit.setOnClickListener { dismissAllowingStateLoss() }
        // The callback runs before the dismiss, so the caller acts while the sheet is still
        // showing.
        binding.btConfirm.setOnClickListener {
            callback?.invoke()
            dismissAllowingStateLoss()
        }
    }
    /**
     * The callback is held only in memory and not in the Bundle. After the fragment is recreated
     * it is null, so confirm then just dismisses.
     */
    var callback: (() -> Unit)? = null

    companion object {
        /** The read-back rows of the ID front in [data]; [callback] runs on confirm. */
        fun newInstance(data: ArrayList<KycConfigBean>, callback: () -> Unit) = KycFrontConfirmDialog().apply {
            arguments = Bundle().apply { putParcelableArrayList("key_data", data) }
            this.callback = callback
        }
    }

}
