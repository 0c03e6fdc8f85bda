/*
 * Shows a one-button dialog whose content arrives as a parcelable OneButtonDialogData in the
 * fragment arguments, placed there by FACTORY.create. onCreate reads the data back, and
 * onViewCreated fills the title, description, button text and optional icon. If no data arrived,
 * onViewCreated dismisses the dialog at once. Tapping the button calls onOkClick with true and
 * then dismiss(), and dismiss() in turn calls onDismiss, so onOkClick runs before onDismiss.
 */
package team.opay.pay.pakistan.widget

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import team.opay.core.common.android.getScreenWidth
import team.opay.core.common.base.BaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogOneButtonBinding
import team.opay.pay.pakistan.kotlin.removeFromParent
import unnamed.ViewBindingDelegate
import unnamed.setClickListener
import unnamed.setVisible

class OneButtonDialog : BaseDialogFragment() {
    private val binding: PakistanDialogOneButtonBinding by ViewBindingDelegate(this, PakistanDialogOneButtonBinding::class.java)
    var onOkClick: ((Boolean) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    override var supportBack = true
    var data: OneButtonDialogData? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = arguments?.getParcelable(KEY_DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A view that already has a parent cannot be added again, so the cached root is detached
        // from any earlier container before it is returned.
        binding.root.removeFromParent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments close the dialog, and because dismiss() is overridden, onDismiss still
        // runs.
        if (data == null) {
            dismiss()
            return
        }
        data?.let {
            binding.title.text = it.title
            binding.title.setVisible(it.title.isNotEmpty())
            binding.desc.text = it.desc
            binding.desc.setVisible(it.desc.isNotEmpty())
            // A blank okString keeps the button text set by the layout.
            if (it.okString.isNotEmpty()) {
                binding.ok.text = it.okString
            }
            binding.ok.setClickListener {
                onOkClick?.invoke(true)
                dismiss()
            }

            // A null icon hides the image, and a non-null icon shows it with that resource.
            binding.ivImg.isVisible = it.icon != null
            if (it.icon != null) {
                binding.ivImg.setImageResource(it.icon)
            }

            // Consumes clicks on the description without any action
            binding.desc.setClickListener {
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        onDismiss?.invoke()
    }

    override fun dismiss() {
        super.dismiss()
        onDismiss?.invoke()
    }

    override fun getDialogWidth(): Int {
        // Subtracts 40dp at the system density, e.g. 1080px - (2.75 * 40 = 110) = 970px.
        return requireActivity().getScreenWidth() - (Resources.getSystem().displayMetrics.density * 40).toInt()
    }

    companion object FACTORY {
        private const val KEY_DATA = "key_data"

        fun create(
            data: OneButtonDialogData
        ): OneButtonDialog {
            val args = Bundle()
            // Passing the data through arguments lets onCreate read it again after the fragment is
            // recreated.
            args.putParcelable(KEY_DATA, data)
            val dialog = OneButtonDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
