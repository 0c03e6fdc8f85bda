/*
 * Shows the user's receive-money QR code, lets them add or remove a requested amount, and saves a
 * rendered copy of the code to the device gallery. On creation, the activity attaches observers to
 * the view model and asks it for the code. Each response the view model publishes is drawn into
 * the binding by createQrcode, and an error shows a dialog, then closes the screen. Saving renders
 * a separate off-screen layout into a bitmap, writes it under DCIM/OPayMyCode on an IO coroutine,
 * and reports the result in a dialog on the main thread. Below Android 10 the storage permission
 * is asked first, and the permission callback resumes the save.
 */
package team.opay.pay.pakistan.module.addmoney

import android.Manifest
import android.app.AlertDialog
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.File
import team.opay.core.common.android.getScreenWidth
import team.opay.core.common.android.showToast
import team.opay.olog.OLogger
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityQrcodeReceiveBinding
import team.opay.pay.pakistan.module.addmoney.vm.MyQRCodeViewModel
import team.opay.pay.pakistan.widget.SuccessfulDialog
import unnamed.AnalyticsTracker
import unnamed.AppDispatchers
import unnamed.BitmapTarget
import unnamed.BitmapUtils
import unnamed.ColorCompat
import unnamed.LoadingViewModel
import unnamed.MainThreadPoster
import unnamed.StaticQrRsp
import unnamed.PermissionRequester
import unnamed.QrCodeGenerator
import unnamed.SettingsStore
import unnamed.setClickListener
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class AddMoneyByQrcodeActivity : Hilt_AddMoneyByQrcodeActivity<PakistanActivityQrcodeReceiveBinding>() {

    /**
     * Single source for the code content, the current amount and, through getViewModel, the base
     * class's loading state.
     */
    private val myQRCodeViewModel by viewModels<MyQRCodeViewModel>()

    companion object {
        // Must match the code checked in onRequestPermissionsResult so a grant resumes saving.
        const val REQUEST_CODE_STORAEGE = 100
        // Used as the DCIM subfolder, as the saved file's name prefix and in the success dialog's
        // path text.
        const val PATH_SEGMENT = "OPayMyCode"
        const val DIALOG_TAG = "input_dialog_tag"
        const val DIALOG_TAG_SUCCESS = "success_dialog_tag"
    }

    private fun initObserve() {
        // Null emissions are ignored; each response redraws the code with the default logo because
        // no bitmap is passed.
        myQRCodeViewModel.obtainQrcodeLiveData.observe(this) {
            it?.let {
                createQrcode(it)
            }
        }

        myQRCodeViewModel.qrCodeErrorLiveData.observe(this) {
            // Any non-String payload, including null, falls back to the generic error text.
            val message = ((it as? String?) ?: getString(R.string.qrcode_error))
            SuccessfulDialog.newInstance(SuccessfulDialog.SuccessfulDialogData(message)).show(supportFragmentManager, DIALOG_TAG_SUCCESS)
            // The screen closes 2000 ms after the error dialog appears, so it is never left open
            // without a code.
            MainThreadPoster.postDelayed({
                finish()
            },2000)
        }

    }

    private fun loadUserPhone(data : StaticQrRsp) {
        // Loads the image at data.imageUrl as a bitmap to place inside the code; if loading fails,
        // passing null makes createQrcode use the default logo.
        Glide.with(PakistanApplication.getAppContext()).asBitmap().load(data.imageUrl).into(object :
            BitmapTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap) {
                createQrcode(data, resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                createQrcode(data, null)
            }
        })
    }

    private fun saveCodeImage() {
        // Without non-empty content from the view model, the method returns silently and no result
        // dialog is shown.
        val content = myQRCodeViewModel.obtainQrcodeLiveData.value?.content ?: ""
        if (content.isEmpty()){
            return
        }

        // The layout is never attached to a window, so it must be measured and laid out by hand
        // below; otherwise its width and height stay 0 and createBitmap would reject them.
        val contentView = layoutInflater.inflate(R.layout.qrcode_view_mycode, null, true).apply {
            findViewById<TextView>(R.id.name).text = binding.titleBar.text.toString()
            findViewById<TextView>(R.id.amount)?.let { amount ->
                if (myQRCodeViewModel.getQrCodeAmount() != 0.0) {
                    amount.text = getString(R.string.qrcode_amount_format, myQRCodeViewModel.getQrCodeAmount().toString())
                    amount.visibility = View.VISIBLE
                } else {
                    amount.visibility = View.GONE
                }
            }

            val logo = BitmapFactory.decodeResource(resources, R.drawable.pakistan_default_logo)
            // The saved image always uses the default logo, not a loaded photo.
            val code = QrCodeGenerator.createQrCode(logo, content)
            findViewById<ImageView>(R.id.my_qrcode).setImageBitmap(code)
            val screenWidth = this@AddMoneyByQrcodeActivity.getScreenWidth()
            // Width is forced to the screen width; height may grow up to the screen height.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.heightPixels, View.MeasureSpec.AT_MOST)

            measure(widthSpec, heightSpec)
            // Placing the view at 0,0 sets the width and height read by createBitmap.
            layout(0, 0, measuredWidth, measuredHeight)
        }
        // For an amount of 50.0 this gives OPayMyCode_50.0_<current millis>.jpg; with no amount it
        // reads OPayMyCode_0.0_<millis>.jpg.
        val fileName = "${PATH_SEGMENT}_${myQRCodeViewModel.getQrCodeAmount()}_${System.currentTimeMillis()}.jpg"
        // Drawing happens on the main thread; only the file write moves to the IO dispatcher.
        val bitmap = Bitmap.createBitmap(contentView.width, contentView.height, Bitmap.Config.ARGB_8888)
        contentView.draw(Canvas(bitmap))
        // Starts as success; on Android 10 and later, only a thrown exception turns it false.
        var result = true
        lifecycleScope.launch(AppDispatchers.IO) {
            try {
                // Before Android 10 the file goes straight into the public DCIM folder (created if
                // missing) and is then scanned so the gallery lists it. Later versions go through
                // MediaStore with a relative path instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + PATH_SEGMENT

                    if (!File(path).exists()) {
                        File(path).mkdirs()
                    }

                    val fullPath = path + File.separator + fileName
                    result = BitmapUtils.saveBitmap(bitmap, filePath = fullPath)
                    refreshGallery(fullPath)
                } else {
                    val resolver = contentResolver
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}/$PATH_SEGMENT")
                    }

                    // Creates the gallery entry first; a null Uri skips the write entirely.
                    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                    uri?.let {
                        resolver.openOutputStream(uri).use { outputStream ->
                            if (outputStream != null) {
                                // JPEG at quality 100 written into the stream that MediaStore
                                // opened.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                                outputStream.flush()
                                outputStream.close()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure while creating folders or writing reports failure to the user, and
                // the exception message is logged.
                result = false
                OLogger.error(TAG, e.message)
            }

            // The dialog is built on the main thread because it touches UI from inside the IO
            // coroutine.
            lifecycleScope.launch(Dispatchers.Main) {
                openResultDialog(result, fileName)
            }

        }
    }

    private fun checkPermissions(): Boolean {
        // Only the write permission is checked, and callers use it only below Android 10.
        return ColorCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * On success the path text is rebuilt from the same constants used for saving; on failure only
     * a generic message is shown.
     */
    fun openResultDialog(success: Boolean, fileName: String?) {
        if (success) {
            AlertDialog.Builder(this).setTitle(R.string.qrcode_save_success)
                .setMessage("${getString(R.string.qrcode_mycode_path)}/${Environment.DIRECTORY_DCIM}/$PATH_SEGMENT/$fileName")
                .setNegativeButton(R.string.qrcode_sure) { dialog, _ -> dialog.dismiss() }
                .show()
        } else {
            AlertDialog.Builder(this).setMessage(R.string.qrcode_save_failed)
                .setNegativeButton(R.string.qrcode_sure) { dialog, _ -> dialog.dismiss() }
                .show()
        }

    }

    fun refreshGallery(path: String) {
        // the scan result is not needed
        MediaScannerConnection.scanFile(this@AddMoneyByQrcodeActivity, arrayOf(path), arrayOf("image/jpeg")) { _, _ -> }
    }

    private fun requestPermissions() {
        PermissionRequester.request(this@AddMoneyByQrcodeActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_STORAEGE)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_STORAEGE) {
            // An empty result array, as from a cancelled request, counts as denial; only the first
            // entry is read because one permission was requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveCodeImage()
            } else {
                showToast(this@AddMoneyByQrcodeActivity, getString(R.string.qrcode_camera_permission_denied_explanation))
            }
        }
    }

    /**
     * A null userPhone falls back to the bundled logo. A non-zero amount, such as 25, shows the
     * amount and turns the button into "remove". Zero or missing hides the amount and offers
     * "enter".
     */
    private fun createQrcode(qrcodeInfo: StaticQrRsp, userPhone : Bitmap? = null) {
        val logo = userPhone ?: BitmapFactory.decodeResource(resources, R.drawable.pakistan_default_logo)
        val code = QrCodeGenerator.createQrCode(logo, qrcodeInfo.content.orEmpty())
        binding.myQrcode.setImageBitmap(code)
        if ((qrcodeInfo.amount?.toDouble() ?: 0.0) != 0.0) {
            binding.amount.text = getString(R.string.qrcode_amount_format, qrcodeInfo.amount.toString())
            binding.amount.visibility = View.VISIBLE
            binding.enterAmount.text = getString(R.string.qrcode_remove_amount)
        } else {
            binding.amount.visibility = View.GONE
            binding.enterAmount.text = getString(R.string.qrcode_enter_amount)
        }
        // The analytics flag is Y only for a strictly positive amount, so a negative amount is
        // displayed but reported as N.
        AnalyticsTracker.trackEvent("Cash_QR_home_page_show", "amount" to if ((qrcodeInfo.amount?.toDouble() ?: 0.0) > 0.0) "Y" else "N")
    }

    override fun getTitleBarText(): Int {
        return R.string.qrcode_my_qrcode
    }

    private fun initData(removeAmount: Boolean = false) {
        // forceRefresh is true only when removing an amount, so the view model fetches the code
        // again rather than reusing the one it holds.
        myQRCodeViewModel.getMineQrCode(this@AddMoneyByQrcodeActivity, forceRefresh = removeAmount)
    }

    private fun initListener() {

        // The same button toggles: with no amount it opens the input dialog, otherwise it reloads
        // the code without an amount.
        binding.enterAmount.setClickListener {
            if (myQRCodeViewModel.getQrCodeAmount() == 0.0) {
                val dialog = InputMoneyDialog()
                dialog.show(supportFragmentManager, DIALOG_TAG)
                AnalyticsTracker.trackEvent("Cash_QR_home_enterAmout_button_click")
            } else {
                initData(removeAmount = true)
                AnalyticsTracker.trackEvent("Cash_QR_home_removeAmout_button_click")
            }
        }
        binding.savePicture.setClickListener {
            // The runtime permission is requested only below Android 10; later versions save
            // through MediaStore without it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !checkPermissions()) {
                requestPermissions()
            } else {
                saveCodeImage()
            }
        }
    }

    private fun initView() {
        window.statusBarColor = ColorCompat.getColor(this@AddMoneyByQrcodeActivity, R.color.mint)
        // The user name shown here is also copied into the saved image's name field.
        binding.titleBar.text = SettingsStore.getUserName()
    }

    override fun getTitleBarBackgroundColor(): Int {
        return R.color.mint
    }

    /**
     * Gives the base class this view model as its LoadingViewModel.
     */
    override fun getViewModel(): LoadingViewModel {
        return myQRCodeViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before initData issues the first request, and the listeners are
        // wired last.
        initView()
        initObserve()
        initData()
        initListener()
    }
}
