/*
 * Wraps subclass content in a shared popup shell with a close button, a transparent full-screen
 * window and expand and fold animations. onCreateView inflates the shell, places the subclass
 * layout inside its dialog_holder frame and keeps the root view. onViewCreated then blocks
 * cancelling, moves the close button for getClosePosition(), wires its click to the fold animation
 * and plays the expand animation. onStart stretches the window to the whole screen.
 */
package team.opay.odialog

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import unnamed.DialogAnimationListener
import unnamed.R

abstract class BaseConfigDialog : BaseDialogFragment() {

    /**
     * Overwritten in onViewCreated from getClosePosition(); the initial value is only a default.
     */
    private var closePosition = DialogClosePosition.OutsideBottom

    /**
     * Set in onCreateView; onViewCreated clones its constraints, so it must not run before
     * onCreateView.
     */
    private lateinit var mRootView: ConstraintLayout

    /**
     * Layout resource placed inside the shell's dialog_holder frame.
     */
    abstract fun getLayoutId(): Int

    open fun getClosePosition() = DialogClosePosition.OutsideBottom

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_base_config, container, false)
        // No parent is passed, so layout_* attributes on the content's root are not applied;
        // addView gives it FrameLayout's default parameters.
        view.findViewById<FrameLayout>(R.id.dialog_holder).addView(inflater.inflate(getLayoutId(), null, false))
        // The shell layout's root must be a ConstraintLayout, or this cast throws.
        mRootView = view as ConstraintLayout
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so the close button is the way
        // out; the transparent window lets the shell's own background show.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        closePosition = getClosePosition()
        // OutsideBottom keeps the constraints written in the shell XML; the other positions
        // rebuild only the close button's constraints.
        if (closePosition != DialogClosePosition.OutsideBottom) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(mRootView)
            when (closePosition) {
                DialogClosePosition.InsideTopRight -> {
                    constraintSet.apply {
                        // Only the close button's old constraints are cleared, so its size and
                        // anchors must all be set again below.
                        clear(R.id.iv_close)
                        // width
                        constrainWidth(R.id.iv_close, dpToPx(32))
                        // height
                        constrainHeight(R.id.iv_close, dpToPx(32))
                        // 3 and 7 are ConstraintSet.TOP and ConstraintSet.END: the button sits in
                        // the holder's top-right corner, 4dp down and 12dp in (on a density of 2.0
                        // that is 8px and 24px).
                        constraintSet.connect(R.id.iv_close, 3, R.id.dialog_holder, 3, dpToPx(4))
                        constraintSet.connect(R.id.iv_close, 7, R.id.dialog_holder, 7, dpToPx(12))
                    }
                    // The dark icon is used because the button now lies over the content.
                    requireView().findViewById<AppCompatImageView>(R.id.iv_close).setImageResource(R.drawable.dialog_close_black_ic)
                }

                DialogClosePosition.OutsideTopRight -> {
                    constraintSet.apply {
                        clear(R.id.iv_close)
                        // width
                        constrainWidth(R.id.iv_close, dpToPx(40))
                        // height
                        constrainHeight(R.id.iv_close, dpToPx(40))
                        // Anchored to the parent's top and end with 24dp margins, so the button
                        // sits outside the content, at the screen's top-right corner.
                        constraintSet.connect(R.id.iv_close, 3, ConstraintSet.PARENT_ID, 3, dpToPx(24))
                        constraintSet.connect(R.id.iv_close, 7, ConstraintSet.PARENT_ID, 7, dpToPx(24))
                    }
                    requireView().findViewById<AppCompatImageView>(R.id.iv_close).setImageResource(R.drawable.dialog_close_ic)
                }

                else -> Unit
            }
            // Nothing changes on screen until the edited set is applied back to the root.
            constraintSet.applyTo(mRootView)

        }

        val ivClose = requireView().findViewById<AppCompatImageView>(R.id.iv_close)
        // A tap hides the button and plays the fold animation on the content; the dialog itself
        // goes to DialogAnimationListener, which receives the animation callbacks.
        ivClose?.setOnClickListener {
            // When the fragment has no activity the tap does nothing.
            activity?.let {
                requireView().findViewById<AppCompatImageView>(R.id.iv_close).apply {
                    // An invisible view gets no further touch events, so repeated taps cannot
                    // start the fold again.
                    visibility = View.INVISIBLE
                }
                AnimationUtils.loadAnimation(it, R.anim.omain_anim_popup_fold).apply {
                    setAnimationListener(DialogAnimationListener(this@BaseConfigDialog))
                }.let { animation ->
                    requireView().findViewById<FrameLayout>(R.id.dialog_holder)
                        .startAnimation(animation)
                }
            }

        }

        // The expand animation plays each time the view is created.
        AnimationUtils.loadAnimation(activity, R.anim.omain_anim_popup_expand).let {
            requireView().findViewById<FrameLayout>(R.id.dialog_holder).startAnimation(it)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The dialog window exists by onStart, so it is resized here to fill the screen, letting the
     * shell's constraints position everything.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val layoutParams = window?.getAttributes()
        layoutParams?.let {
            it.gravity = Gravity.CENTER
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.MATCH_PARENT

            window?.apply {
                attributes = it
            }
        }
    }

    /**
     * Uses the system display density and truncates: 12dp at density 2.625 is 31.5, which becomes
     * 31px.
     */
    private fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()

}
