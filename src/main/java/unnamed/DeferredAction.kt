/*
 * Bundles several unrelated pieces of deferred UI work into one Runnable, where the int kind
 * chooses which helper runs on the untyped target. The target's real type must match its kind, or
 * the cast throws ClassCastException only when run executes. Kinds 0 to 6 call static helpers on
 * activities, a fragment and a dialog. Kind 7 builds and places a torch toggle inside a QR scan
 * view, and any other value clears a binding delegate's binding.
 */
package unnamed

import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolOtpActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolPinActivity
import team.opay.pay.pakistan.module.account.register.TakeFaceActivity
import team.opay.pay.pakistan.module.account.register.TakeIdCardActivity
import team.opay.pay.pakistan.module.home.TokenTimeOutFragment
import team.opay.pay.pakistan.module.payment.RegisterTokenTimeOutActivity
import team.opay.pay.pakistan.module.recharge.phone.InputPhoneNumberDialog
import team.opay.pay.pakistan.widget.qrcode.core.QrScanView
import team.opay.pay.pakistan.widget.qrcode.view.TorchView
import team.opay.pay.pakistan.widget.viewbind.FragmentBindingDelegate
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Runnable that performs deferred UI work on its target, chosen by [kind].
 */
class DeferredAction(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ValidationPoolOtpActivity.requestPinFocus(target as ValidationPoolOtpActivity)
            1 -> ValidationPoolPinActivity.requestPinFocus(target as ValidationPoolPinActivity)
            2 -> TakeFaceActivity.onViewFinderReady(target as TakeFaceActivity)
            3 -> TakeIdCardActivity.onCameraViewReady(target as TakeIdCardActivity)
            4 -> TokenTimeOutFragment.triggerBiometricDialog(target as TokenTimeOutFragment)
            5 -> RegisterTokenTimeOutActivity.requestPinFocus(target as RegisterTokenTimeOutActivity)
            6 -> InputPhoneNumberDialog.focusAndShowKeyboard(target as InputPhoneNumberDialog)
            7 -> qrScanViewSetupTorch()
            else -> (target as FragmentBindingDelegate<*>).binding = null
        }
    }

    /**
     * Needs the scan view already laid out and its camera manager holding a framing rect, because
     * the !! on cameraManager and framingRect throws otherwise.
     */
    private fun qrScanViewSetupTorch() {
        val qrScanView = target as QrScanView
        qrScanView.torchView = TorchView(qrScanView.context)
        val torchViewLp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        )
        // Measures with a loose AT_MOST bound so that measuredHeight is known before the margin is
        // computed; Int.MAX_VALUE shr 2 keeps the size inside the spec's size bits.
        qrScanView.torchView?.measure(
            View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        )
        // This is the space between the framing rect and the view's bottom edge, minus the torch
        // height; for example, height 1000 and rect 600 give 200, and a torch of 80 leaves 120.
        val spaceInside = (qrScanView.height - qrScanView.cameraManager!!.framingRect!!.height()) / 2 - qrScanView.torchView!!.measuredHeight
        // With bottom gravity, this margin puts the torch's top edge 20dp below the framing rect
        // when the rect is centred vertically.
        torchViewLp.setMargins(0, 0, 0, spaceInside - DisplayUtils.dp(qrScanView.context, 20f))
        qrScanView.torchView?.layoutParams = torchViewLp
        // Syncs the icon with the current torch state before the view is added.
        qrScanView.torchView?.updateState()
        qrScanView.torchView?.touchView?.setOnClickListener {
            // Flips the torch, and if cameraManager has become null, the !! on isTorchOn throws.
            qrScanView.cameraManager?.setTorch(!qrScanView.cameraManager?.isTorchOn!!)
            qrScanView.torchView?.updateState()
        }
        // Added last, so it joins the layout with its params and state already set.
        qrScanView.addView(qrScanView.torchView)
    }
}
