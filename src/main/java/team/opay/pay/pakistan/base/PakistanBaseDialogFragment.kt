/*
 * Subclasses name a binding type and switch features by overriding the open flags. The binding
 * delegate inflates the content, and onViewCreated can lay a loader over it, driven by the
 * supplied view models. onCreateDialog removes the animations and installs the key listener, and
 * onStart sizes the window on every start. The companion's handleDialogKey decides whether a back
 * release is consumed.
 */
package team.opay.pay.pakistan.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import team.opay.core.common.base.BaseDialogFragment
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.DialogKeyListener
import unnamed.LoadingViewModel
import team.opay.pay.pakistan.widget.viewbind.FragmentBindingDelegate

/**
 * A centred dialog whose content is the view binding named by the type argument.
 */
abstract class PakistanBaseDialogFragment<VB : ViewBinding> : BaseDialogFragment() {
    /**
     * Inflates and holds the binding; onCreateView returns the view it creates, and binding reads
     * through it.
     */
    private val delegate = FragmentBindingDelegate<VB>()

    val binding: VB
        get() = delegate.binding

    /** Switched off, the dialog appears and goes at once, without the window animations. */
    open var supportAnimation: Boolean = true

    /** With loading, the loading state of [getViewModels] shows a loader over the dialog's content. */
    open var supportLoading: Boolean = false

    open fun getViewModels(): ArrayList<LoadingViewModel>? = null

    /** Whether the dialog takes the whole screen height instead of its content's. */
    open var supportFullScreen = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        delegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a ViewGroup root can take the loader overlay, so any other root gets none even with
        // loading switched on.
        val root = view as? ViewGroup ?: return
        if (!supportLoading) return
        // Added last at full size, so it draws above the content; it starts hidden until a view
        // model reports loading.
        val loader = PulseLoaderView(view.context).apply { visibility = View.GONE }
        root.addView(loader, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Every view model writes to the same loader, so the latest emission of any one of them
        // decides visibility. One reporting false hides the loader even while another is still
        // loading.
        getViewModels()?.forEach { vm ->
            vm.loadingState.observe(viewLifecycleOwner) { show -> loader.visibility = if (show == true) View.VISIBLE else View.GONE }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // A resource of 0 means no animation, so the window shows and hides without a
            // transition.
            if (!supportAnimation) window?.setWindowAnimations(0)
            setOnKeyListener(DialogKeyListener(this@PakistanBaseDialogFragment, 0))
        }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, after the dialog window exists, and again on every start; the width
        // always comes from getDialogWidth.
        dialog?.window?.setLayout(getDialogWidth(), if (supportFullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
        // A full-screen dialog draws its own views over the dimmed screen, with no panel behind them.
        if (supportFullScreen) dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        /**
         * A back release is consumed when the dialog supports back, and then goes to its
         * onBackPressed; otherwise the dialog's normal cancel handling applies.
         */
        @JvmStatic
        fun handleDialogKey(
            fragment: PakistanBaseDialogFragment<*>,
            dialogInterface: DialogInterface,
            keyCode: Int,
            keyEvent: KeyEvent
        ): Boolean {
            // onBackPressed runs only on ACTION_UP, so once per press. The consumed release keeps
            // the dialog's own back handling from cancelling it.
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP && fragment.supportBack) {
                fragment.onBackPressed()
                return true
            }
            return false
        }
    }
}
