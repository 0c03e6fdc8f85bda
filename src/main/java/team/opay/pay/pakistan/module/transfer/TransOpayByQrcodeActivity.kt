/*
 * Turns a scanned QR code into a transfer. Text from the camera scanner view, or from a gallery
 * image decoded in the companion, goes to QrcodeTransferViewModel.scanQrcode. The activity
 * observes the view model's result and its error messages. A non-null payee opens
 * AATransferDetailActivity and closes this screen, and each error message is shown as a short
 * toast.
 */
package team.opay.pay.pakistan.module.transfer

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityTransferQrcodeScanBinding
import team.opay.pay.pakistan.module.transfer.bean.TransferUser
import team.opay.pay.pakistan.module.transfer.vm.QrcodeTransferViewModel
import unnamed.LoadingViewModel
import unnamed.StaticQrRsp
import unnamed.ZxingScannerView

/**
 * Scan a wallet user's receive QR code to pay them (opay://qrcode_transfer): the camera view
 * decodes the code, /api/qrcode/parse/static/code resolves the payee, and the transfer goes on in
 * AATransferDetailActivity with the payee and the code's amount.
 */
@AndroidEntryPoint
class TransOpayByQrcodeActivity : Hilt_TransOpayByQrcodeActivity<PakistanActivityTransferQrcodeScanBinding>(),
    ZxingScannerView.ResultHandler {

    private val viewModel by viewModels<QrcodeTransferViewModel>()

    override fun getViewModel(): LoadingViewModel = viewModel

    private var scannerView: ZxingScannerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scanner is built in code and added to binding.content. Its decoded results come back
        // to this activity through resultHandler.
        scannerView = ZxingScannerView(this).also {
            it.resultHandler = this
            binding.content.addView(it)
        }
        viewModel.result.observe(this) { onPayeeResolved(it) }
        viewModel.errorMessage.observe(this) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    override fun handleResult(rawResult: Result) {
        viewModel.scanQrcode(this, rawResult.text)
    }

    override fun onScanFailed() {}

    override fun onScanCancelled() {
        finish()
    }

    private fun onPayeeResolved(rsp: StaticQrRsp?) {
        // A null response is ignored: nothing opens, and the scanner screen stays in place.
        rsp ?: return
        // A missing amount becomes 0.0. For example, when rsp.amount is null, fromAmount is 0.0.
        // The payee is built from the response's mobile, image URL and name.
        AATransferDetailActivity.start(
            this,
            TransferUser(mobile = rsp.mobile, photo = rsp.imageUrl, nickName = rsp.name),
            fromAmount = rsp.amount ?: 0.0
        )
        // finish() is called after starting the next screen, so pressing back from the detail
        // screen does not return to the scanner.
        finish()
    }

    companion object {
        /** Opens the app's system settings, where the camera permission is granted. */
        @JvmStatic
        fun onSettingsClicked(activity: TransOpayByQrcodeActivity, v: View?) {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }

        /** Decodes a QR code from an image picked from the gallery. */
        @JvmStatic
        fun onImageUriSelected(activity: TransOpayByQrcodeActivity, uri: Uri?) {
            uri ?: return
            // use closes the stream. If the stream cannot be opened or the image cannot be
            // decoded, the function returns here without any callback.
            val bitmap = activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
            // Holds one ARGB int per pixel in row order; for example, a 300x200 image gives 60000
            // ints. The stride equals the width, so rows are packed tightly.
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            // Any decode error, including no code being found, is caught and becomes null.
            val text = runCatching {
                MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
            }.getOrNull()
            // Null or empty text takes the same onScanFailed path as a camera failure. Otherwise
            // the text goes through the same scanQrcode call that camera results use.
            if (text.isNullOrEmpty()) activity.onScanFailed() else activity.viewModel.scanQrcode(activity, text)
        }
    }
}
