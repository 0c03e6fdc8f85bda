/*
 * Hosts the OTP entry fragment and returns the entered code to the caller as an activity result.
 * start launches it for result with REQ_CODE and passes business type and order id. onCreate reads
 * those extras and shows PaymentAuthOtpFragment. The fragment then calls afterInputOtp, which sets
 * RESULT_OK with the code under RSP_OTP and finishes.
 */
package team.opay.pay.pakistan.module.payment

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.base.BaseActivity
import team.opay.pay.pakistan.databinding.PakistanActivityPaymentValidationBinding

@AndroidEntryPoint
class PaymentAuthOtpActivity : Hilt_PaymentAuthOtpActivity<PakistanActivityPaymentValidationBinding>() {

    /**
     * Returns false so the base class builds no container and the fragment appears only through
     * show().
     */
    override fun needContainer(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or a missing intent becomes an empty string, so the fragment always
        // receives non-null values.
        val businessType = intent?.getStringExtra(PARAM_BUSINESS_TYPE) ?: ""
        val orderId = intent?.getStringExtra(PARAM_ORDER_ID) ?: ""
        val f = PaymentAuthOtpFragment.newInstance(businessType, orderId)
        f.show(supportFragmentManager, f.javaClass.simpleName)
    }

    fun afterInputOtp(code: String) {
        val intent = Intent()
        intent.putExtra(RSP_OTP, code)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {

        const val REQ_CODE = 4486

        private const val PARAM_BUSINESS_TYPE = "business_type"
        private const val PARAM_ORDER_ID = "order_id"

        const val RSP_OTP = "rsp_otp"

        fun start(context: BaseActivity<*>, businessType: String?, orderId: String?) {
            val intent = Intent(context, PaymentAuthOtpActivity::class.java)
            intent.putExtra(PARAM_BUSINESS_TYPE, businessType)
            intent.putExtra(PARAM_ORDER_ID, orderId)
            // The caller matches REQ_CODE in its result handling and reads the code from RSP_OTP.
            context.startActivityForResult(intent, REQ_CODE)
        }
    }
}
