package unnamed

import android.app.Activity
import android.app.Dialog
import android.hardware.camera2.CaptureRequest
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.drateria.sdk.fourf.ui.FourFUIFragment
import com.drateria.sdk.fourf.ui.InstructionalDialog
import team.opay.pay.message.module.MessageCenterActivity
import team.opay.pay.pakistan.module.account.register.TakeFaceActivity
import team.opay.pay.pakistan.module.billpayment.SearchBillerActivity
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.NoSafeActivity
import team.opay.pay.pakistan.module.home.card.adapter.CardItemInfoAdapter
import team.opay.pay.pakistan.module.home.card.fragment.CardVirtualCvvFragment
import team.opay.pay.pakistan.module.home.saving.PlanSubscribeStateDialog
import team.opay.pay.pakistan.module.kyc.AfterIdCardAndPhotoActivity
import team.opay.pay.pakistan.module.kyc.Kyc1ResultActivity
import team.opay.pay.pakistan.module.kyc.dialog.FaceErrorDialog
import team.opay.pay.pakistan.module.kyc.dialog.IdCardErrorDialog
import team.opay.pay.pakistan.module.payment.dialog.AccountAboutDialog
import team.opay.pay.pakistan.module.recharge.phone.RechargeNewPackageActivity
import team.opay.pay.pakistan.module.transfer.dialog.RequestMoneySuccessDialog
import team.opay.pay.pakistan.widget.qrcode.core.QrScanController

/**
 * Single listener for many screens: type picks the branch and target must match it, or the cast
 * throws ClassCastException. Unknown types fall into the QR flash branch.
 */
class ViewClickListener(private val target: Any, private val type:Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> MaterialDatePicker.l(target as MaterialDatePicker, v)
            1 -> FourFUIFragment.m(target as Dialog, v)
            2 -> InstructionalDialog.a(target as InstructionalDialog, v)
            3 -> (target as MessageCenterActivity).finish()
            4 -> TakeFaceActivity.onBackClicked(target as TakeFaceActivity, v)
            5 -> SearchBillerActivity.onSearchClick(target as SearchBillerActivity, v)
            6->{
                val bean = target as BillItem
                val context = v.context
                HomeNavigator.navigate(context, bean.billType, bean.billId)
            }
            7 -> {
                (target as NoSafeActivity).apply {
                    setResult(Activity.RESULT_OK)
                    this.finish()
                }
            }
            8->{
                val adapter = target as CardItemInfoAdapter
                if (adapter.refreshStatusProvider.invoke()) {
                    adapter.queryCardNoCallback.invoke()
                }
            }
            9->{
                val fragment = target as CardVirtualCvvFragment
                CardVirtualCvvFragment.onBackClicked(fragment, v)
            }
            10->{
                val dialog = target as PlanSubscribeStateDialog
                PlanSubscribeStateDialog.onCloseClick(dialog, v)
            }
            11->AfterIdCardAndPhotoActivity.onBackClick(target as AfterIdCardAndPhotoActivity, v)
            12->{ val activity =target as Kyc1ResultActivity
                    Kyc1ResultActivity.onBackClick(activity, v)
            }
            13->{
                val dialog = target as FaceErrorDialog
                dialog.dismissAllowingStateLoss()
            }
            14->{
                val dialog = target as IdCardErrorDialog
                dialog.dismissAllowingStateLoss()
            }
            15->AccountAboutDialog.onCloseClick(target as AccountAboutDialog, v)
            16->RechargeNewPackageActivity.onBackClick(target as RechargeNewPackageActivity, v)
            17->{
                val dialog = target as RequestMoneySuccessDialog
                // The callback runs before dismiss, so it still sees the dialog attached.
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }
            18->{
                val floatingView = target as FloatingView
                // The isShown check makes repeat clicks a no-op, so onDismiss and the cash-back
                // reset run once per showing.
                if (floatingView.isAttached) {
                    floatingView.isAttached = false
                    floatingView.parentLayout?.removeView(floatingView)
                    floatingView.clickDismiss?.invoke()
                    SettingsStore.setCashBack(0.0f.toFloat())
                }
            }
            19->{
                val baseTextInputLayout = target as BaseTextInputLayout<*>
                baseTextInputLayout.editText.setText("")
            }
            else -> {
                val controller = target as QrScanController
                controller.cameraPreview?.let {
                    // Flash only toggles with an open camera; otherwise the state stays as it is
                    // and the analytics and torch icon below reflect that unchanged state.
                    if (it.isCameraOpened && it.cameraDevice != null) {
                        it.flashEnabled = !it.flashEnabled
                        it.previewRequestBuilder.set(
                            CaptureRequest.FLASH_MODE,
                            if (it.flashEnabled) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
                        )
                        // The request must be rebuilt and re-sent as the repeating request, since
                        // changing the builder alone does not affect the running preview.
                        it.previewRequest = it.previewRequestBuilder.build()
                        if (it.captureSession != null) {
                            it.captureSession!!.setRepeatingRequest(
                                it.previewRequest,
                                null,
                                it.backgroundHandler,
                            )
                        }
                    }
                }

                // Logged after the toggle, so the event names the new flash state.
                if (controller.cameraPreview?.flashEnabled == true){
                    AnalyticsTracker.trackEvent("transfer_sacn_home_linght_button_click")
                }else{
                    AnalyticsTracker.trackEvent("transfer_sacn_home_closelinght_button_click")
                }

                // No preview counts as flash off, so the torch icon shows off.
                val controllerFlashEnable = controller.cameraPreview?.flashEnabled?:false
                controller.torchView?.let {
                    // 1: torch shown as on, 0: torch shown as off
                    if (controllerFlashEnable) {
                        it.status = 1
                    } else {
                        it.status = 0
                    }
                }

            }
        }
    }
}
