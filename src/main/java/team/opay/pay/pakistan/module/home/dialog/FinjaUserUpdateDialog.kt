/*
 * Full-screen notice about moving to another app, whose text and button label depend on the
 * isOpayUser argument passed through newInstance. For an existing user the button only dismisses
 * it. Otherwise the button launches the target app, choosing a debug or release package, or opens
 * the download page if that app cannot be launched. Dismissal reports a null action to the dialog
 * queue manager.
 */
package team.opay.pay.pakistan.module.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import team.opay.core.common.base.BaseFullDialogFragment
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.databinding.PakistanFinjaUserUpdateDialogBinding
import team.opay.pay.pakistan.kotlin.removeFromParent
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.pop.PakistanDialogQueueManager
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.SpanTextBuilder
import unnamed.StringRes
import unnamed.ViewBindingDelegate
import unnamed.setClickListener

class FinjaUserUpdateDialog : BaseFullDialogFragment() {

    private val binding by ViewBindingDelegate(this, PakistanFinjaUserUpdateDialogBinding::class.java)
    override var supportBack = true
    /**
     * Null when no arguments were set; every check compares with true, so null behaves like false.
     */
    private val isOpayUser by lazy { arguments?.getBoolean("isOpayUser") }

    companion object {
        /**
         * Create instances through this method so the flag is kept in the arguments bundle when
         * the fragment is recreated.
         */
        fun newInstance(isOpayUser: Boolean): FinjaUserUpdateDialog {
            val dialog = FinjaUserUpdateDialog()
            val bundle = Bundle()
            bundle.putBoolean("isOpayUser", isOpayUser)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is styled only while a context is attached; the second string is highlighted
        // in the mint colour within the first.
        context?.let { context ->
            binding.tvTitle.text = SpanTextBuilder().apply {
                append(getString(StringRes.finja_brand_upgraded_to_opay))
                highlight(ColorCompat.getColor(context, ColorRes.mint), getString(StringRes.opay))
            }.build()
        }

        binding.tvSure.setClickListener {
            if (isOpayUser == true) {
                dismiss()
                return@setClickListener
            }
            val context = binding.tvSure.context
            val targetPkgAlpha = "team.opay.pay.pakistan.alpha"
            val targetPkg = "team.opay.pay.pakistan"
            // Debug builds launch the alpha package and all other builds launch the release
            // package.
            val pkg = if (ConfigStorage.getInstance().debugEnabled) targetPkgAlpha else targetPkg
            val packageManager = context.packageManager
            val intent = packageManager.getLaunchIntentForPackage(pkg)
            // Launch the target app if it is installed, otherwise fall back
            if (intent != null && intent.resolveActivity(packageManager) != null) {
                context.startActivity(intent)
            } else {
                // Uses the fragment's own context, which is null once detached, and in that case
                // nothing happens; the dialog stays open in both branches.
                this@FinjaUserUpdateDialog.context?.let { HomeNavigator.goToDownload(it) }
            }
        }
        binding.tvSure.text = getString(if (isOpayUser == true) StringRes.ok_got_it else StringRes.go_to_opay)
        binding.tvContent.text = getString(if (isOpayUser == true) StringRes.finja_have_upgraded_opay_content else StringRes.finja_please_upgraded_opay_content)
        supportCancelable = false
        supportBack = true
    }

    fun isSupportBack(): Boolean {
        return supportBack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Detaches the root from any earlier parent before returning it, because a view that still
        // has a parent cannot be attached to a new one.
        binding.root.removeFromParent()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        PakistanDialogQueueManager.updateStatus(null)
    }
}
