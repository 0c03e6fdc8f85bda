/*
 * Full-screen promotional pop-up built from a PopUpData.Row passed in the arguments. It loads the
 * row's image, shows a close button only when the row asks for one, and on an image tap hands the
 * row's action to HomeNavigator and dismisses. On dismissal it reports the tapped action, or null
 * if there was none, to the dialog queue manager.
 */
package team.opay.pay.pakistan.module.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import team.opay.core.common.base.BaseFullDialogFragment
import team.opay.pay.pakistan.databinding.PakistanHomeActivityDialogBinding
import team.opay.pay.pakistan.kotlin.removeFromParent
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.bean.PopUpData
import team.opay.pay.pakistan.module.home.pop.PakistanDialogQueueManager
import unnamed.ImageTransform
import unnamed.ViewBindingDelegate
import unnamed.setClickListener

class HomeActivityDialog : BaseFullDialogFragment() {

    /**
     * Read lazily under the activity_bean key; when it is null the close button stays hidden and
     * no image is loaded or made clickable.
     */
    val bean by lazy { arguments?.getParcelable<PopUpData.Row>("activity_bean") }

    private val binding by ViewBindingDelegate(this, PakistanHomeActivityDialogBinding::class.java)
    override var supportBack = true
    /**
     * Set only by an image tap, so closing through the icon reports null to the queue manager.
     */
    private var action: String? = null

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setClickListener {
            dismissAllowingStateLoss()
        }
        binding.ivClose.visibility = if (bean?.showClose == true) View.VISIBLE else View.GONE
        bean?.let { row ->
            Glide.with(binding.ivHomeActivity).load(row.imageUrl).transform(ImageTransform()).into(binding.ivHomeActivity)
            binding.ivHomeActivity.setClickListener {
                // Recorded before dismissing so that onDismiss can pass it on.
                action = row.action
                binding.ivHomeActivity.context.run {
                    HomeNavigator.handleAction(this, row.action, null)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    fun isSupportBack(): Boolean {
        return supportBack
    }

    /**
     * Detaches the root from any earlier parent before returning it, because a view with a parent
     * cannot be attached elsewhere.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.root.removeFromParent()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val dialogQueue = PakistanDialogQueueManager.dialogQueue
        PakistanDialogQueueManager.updateStatus(action)
    }
}
