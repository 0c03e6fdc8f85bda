/*
 * Routes a view click to one of nineteen actions chosen by type. The actions close or back out of
 * screens, dismiss dialogs, call static click handlers, open a deep link, run adapter callbacks,
 * remove a floating view or clear a text field. Each branch casts target and acts at once, and no
 * state is kept between clicks.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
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

/**
 * Single listener for many screens: type picks the branch and target must match it, or the cast
 * throws ClassCastException. The date-picker (0) and QR flash (other types) branches, which reach
 * library and camera internals, are in ViewClickListenerInternals.
 */
class ViewClickListener(private val target: Any, private val type:Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // A type with no branch below, such as 0 or anything above 19, makes the click do nothing.
        when (type) {
            // Types 1, 2, 5 and 16 pass the cast target together with the clicked view to a static
            // handler.
            1 -> FourFUIFragment.onBlockingDialogNextClicked(target as Dialog, v)
            2 -> InstructionalDialog.onCancelButtonClick(target as InstructionalDialog, v)
            3 -> (target as MessageCenterActivity).finish()
            4 -> (target as TakeFaceActivity).finish()
            5 -> SearchBillerActivity.onSearchClick(target as SearchBillerActivity, v)
            6->{
                // The item's deepLink and categoryName go to HomeNavigator with the clicked view's
                // context, so navigation starts from whatever context hosts the view.
                val bean = target as BillItem
                val context = v.context
                HomeNavigator.navigate(context, bean.deepLink, bean.categoryName)
            }
            7 -> {
                (target as NoSafeActivity).apply {
                    // RESULT_OK is set before finish, so the caller's result callback sees
                    // success.
                    setResult(Activity.RESULT_OK)
                    this.finish()
                }
            }
            8->{
                val adapter = target as CardItemInfoAdapter
                // The card-number query runs only when refreshStatusProvider returns true, and
                // otherwise the click does nothing.
                if (adapter.refreshStatusProvider.invoke()) {
                    adapter.queryCardNoCallback.invoke()
                }
            }
            9->{
                val fragment = target as CardVirtualCvvFragment
                // A fragment that is not attached to an activity has a null activity, so the click
                // is then ignored.
                fragment.activity?.onBackPressed()
            }
            10->{
                val dialog = target as PlanSubscribeStateDialog
                dialog.dismiss()
            }
            11->(target as AfterIdCardAndPhotoActivity).onBackPressed()
            12->{ val activity =target as Kyc1ResultActivity
                    activity.onBackPressed()
            }
            13->{
                val dialog = target as FaceErrorDialog
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, where plain dismiss would throw.
                dialog.dismissAllowingStateLoss()
            }
            14->{
                val dialog = target as IdCardErrorDialog
                dialog.dismissAllowingStateLoss()
            }
            15->(target as AccountAboutDialog).dismiss()
            16->RechargeNewPackageActivity.onBackClick(target as RechargeNewPackageActivity, v)
            17->{
                val dialog = target as RequestMoneySuccessDialog
                // onConfirm is optional and runs before the dialog closes. dismiss happens whether
                // or not onConfirm is set.
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }
            18->{
                val floatingView = target as FloatingView
                // isAttached is cleared first, so a repeated click finds it false and does
                // nothing.
                if (floatingView.isAttached) {
                    floatingView.isAttached = false
                    floatingView.parentLayout?.removeView(floatingView)
                    floatingView.clickDismiss?.invoke()
                    // The stored cash-back value is reset to 0 only after the view is removed and
                    // clickDismiss has run.
                    SettingsStore.setCashBack(0.0f.toFloat())
                }
            }
            19->{
                val baseTextInputLayout = target as BaseTextInputLayout<*>
                // Clears the field by setting the inner edit text to an empty string.
                baseTextInputLayout.editText.setText("")
            }
        }
    }
}
