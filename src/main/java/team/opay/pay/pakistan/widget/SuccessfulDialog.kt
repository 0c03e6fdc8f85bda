/*
 * Shows a centred success message in a dialog that the user cannot cancel. newInstance stores a
 * SuccessfulDialogData in the arguments, and onCreate reads it back. Each onStart then sets up the
 * window and writes the content text. The back key is ignored.
 */
package team.opay.pay.pakistan.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import kotlinx.parcelize.Parcelize
import team.opay.core.common.base.BaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogSuccessfulBinding
import team.opay.pay.pakistan.kotlin.removeFromParent
import unnamed.ColorRes
import unnamed.ViewBindingDelegate

class SuccessfulDialog : BaseDialogFragment() {

    private val binding by ViewBindingDelegate(this, PakistanDialogSuccessfulBinding::class.java)

    var data: SuccessfulDialogData? = null
    override var supportCancelable = false
    override var supportBack = true

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = arguments?.getParcelable(KEY_DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The bound root is passed through removeFromParent before it is handed to the dialog as
        // its view.
        binding.root.removeFromParent()
        return binding.root
    }

    @SuppressLint("MissingSuperCall")
    override fun onStart() {
        super.onStart()

        // Window settings are applied in onStart: a transparent background, centred, and sized to
        // the content instead of the dialog default.
        val window = dialog?.window
        window?.setBackgroundDrawableResource(ColorRes.transparent)
        val param = window?.attributes
        param?.gravity = Gravity.CENTER
        param?.width = WindowManager.LayoutParams.WRAP_CONTENT
        param?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = param
        // With no data the text view keeps whatever the layout gives it.
        data?.run {
            binding.tvSuccessTips.text = content
        }
    }

    /**
     * The empty body replaces the base handling, so a back press leaves this dialog open.
     */
    override fun onBackPressed() {
        // do nothing
    }


    @Parcelize
    data class SuccessfulDialogData(val content: String) : Parcelable

    companion object {
        private const val KEY_DATA = "key_data"


        /**
         * This is how the dialog gets its data, since onCreate reads it from the arguments under
         * KEY_DATA.
         */
        fun newInstance(data: SuccessfulDialogData): SuccessfulDialog {
            val dialog = SuccessfulDialog()
            val bundle = Bundle()
            bundle.putParcelable(KEY_DATA, data)
            dialog.arguments = bundle
            return dialog
        }
    }
}
