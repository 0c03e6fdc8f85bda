/*
 * Counts down in one-second ticks and hands each remaining time, then zero on finish, to the OTP
 * activity's update method.
 */
package team.opay.pay.pakistan.module.account.register

import android.os.CountDownTimer

class ActivityCountDownTimer(
    private val activity: RegisterOTPVerifyActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        activity.update(0L)
    }

    override fun onTick(millisUntilFinished: Long) {
        activity.update(millisUntilFinished)
    }
}
