/*
 * Shows a receipt for one payment, loaded by the view model from the order id and flow number
 * passed in the launch intent, and lets the user share it as a PDF or a JPEG. onCreate keeps the
 * root hidden until a non-null shareResult arrives, then fills the text views and the item list;
 * an errorMessage shows a toast and the empty view instead. loadData starts the request. The share
 * button opens a bottom dialog whose two choices draw clContent into a cache file named by
 * getFileName, reuse a file already there under that name, and hand it to another app.
 * orderStatus, set by the result observer, becomes part of that file name.
 */
package team.opay.pay.pakistan.module.paymentresult

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import team.opay.olog.OLogger
import team.opay.pay.pakistan.databinding.PakistanActivitySharePerviewBinding
import team.opay.pay.pakistan.module.payment.OrderResponseStatus
import team.opay.pay.pakistan.module.payment.adapter.PaymentResultAdapter
import team.opay.pay.pakistan.util.TimeManager
import unnamed.AppUtils
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.FileShareUtils
import unnamed.LoadingViewModel
import unnamed.ResourceIds4
import unnamed.ToastUtils
import unnamed.ViewClickUtils
import unnamed.formatCentsToAmount

@AndroidEntryPoint
class SharePreviewActivity :
    Hilt_SharePreviewActivity<PakistanActivitySharePerviewBinding>() {

    companion object Launcher {
        private const val KEY_DATA1 = "key_data"
        private const val KEY_DATA2 = "key_data_2"
        /**
         * Either extra may be null; the lazy properties below turn a missing value into an empty
         * string.
         */
        fun launch(ctx: Context, orderId: String?, flowNo: String?) {
            val intent = Intent(ctx, SharePreviewActivity::class.java)
            intent.putExtra(KEY_DATA1, orderId)
            intent.putExtra(KEY_DATA2, flowNo)
            ctx.startActivity(intent)
        }
    }

    private val viewModel: SharePreviewViewModel by viewModels()
    /**
     * Empty when the intent or the extra is missing, and getFileName relies on this emptiness to
     * choose a name.
     */
    private val orderId: String by lazy { intent?.getStringExtra(KEY_DATA1) ?: "" }
    private val flowNo: String by lazy { intent?.getStringExtra(KEY_DATA2) ?: "" }

    private val adapter: PaymentResultAdapter by lazy { PaymentResultAdapter() }

    /**
     * Stays empty until the first result arrives, so a file name built before then has no status
     * suffix.
     */
    private var orderStatus = ""

    override fun getTitleBarText(): Int {
        return ResourceIds4.share_receipt
    }

    override fun getViewModel(): LoadingViewModel {
        return viewModel
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.clRoot.visibility = View.GONE

        viewModel.shareResult.observe(this) {
            val data = it ?: return@observe
            binding.clRoot.visibility = View.VISIBLE
            orderStatus = data.orderStatus ?: ""
            // Only the success status shows the fixed localized text; any other status shows the
            // server remark, or nothing if the remark is null.
            binding.tvStatus.text = if (orderStatus == OrderResponseStatus.SUCCESS.value) {
                getString(ResourceIds4.trans_successful)
            } else {
                data.orderStatusRemark ?: ""
            }

            val direction = AppUtils.getDirectionLabel(this, data.flowType)
            binding.tvAmount.text =
                "$direction ${baseContext?.getString(ResourceIds4.amountText, data.amount?.value?.let { amount -> formatCentsToAmount(amount) })}"
            binding.tvTime.text =
                baseContext?.getString(ResourceIds4.pakistan_text_num, data.orderTime?.toLong()?.let { TimeManager.orderDateFormat.value.format(it) }) ?: ""
            binding.tvEmail.text = "${data.serviceEmail}"
            binding.tvInfo.text = "${data.tips}"
            binding.resultList.adapter = adapter
            adapter.setNewData(data.items)
        }
        viewModel.errorMessage.observe(this) {
            ToastUtils.show(this, it)
            binding.clRoot.visibility = View.GONE
            showEmptyView(getString(ResourceIds4.emptyMessage), true)
        }
        ViewClickUtils.setClickListener(binding.btnShare) {
            showBottomSelectPhoneTypeDialog()
        }
    }

    override fun loadData() {
        super.loadData()
        viewModel.share(this, orderId, flowNo)
    }

    private fun showBottomSelectPhoneTypeDialog() {
        // No dialog is shown once the fragment manager is destroyed, because showing a fragment
        // then would throw.
        if (supportFragmentManager.isDestroyed) {
            return
        }
        // The name is fixed when the dialog opens, so it uses whatever orderStatus holds at that
        // moment.
        val fileName = getFileName()
        val clContent = binding.clContent
        BottomSelectShareTypeDialog()
            .setSelectPhotos {
                // A PDF already cached under this name is shared as is; otherwise one page is made
                // with the view's measured size, so a view measured at 1080 by 2000 gives a 1080
                // by 2000 page.
                val file = File(clContent.context.cacheDir.absolutePath + "/" + fileName + ".pdf")
                if (file.exists()) {
                    OLogger.e("PdfUtil", "createPdf file exists")
                    FileShareUtils.sharePdfFile(clContent.context, file)
                } else {
                    val context = clContent.context
                    val document = PdfDocument()
                    val page = document.startPage(
                        PdfDocument.PageInfo.Builder(clContent.measuredWidth, clContent.measuredHeight, 1).create()
                    )
                    clContent.draw(page.canvas)
                    document.finishPage(page)
                    try {
                        val stream = FileOutputStream(file)
                        document.writeTo(stream)
                        document.close()
                        stream.close()
                        FileShareUtils.sharePdfFile(context, file)
                    } catch (e: IOException) {
                        // Any IOException while writing or sharing reports the failure in a toast
                        // and shares nothing.
                        Toast.makeText(context, context.getString(ResourceIds4.createPdfFailed), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .setSelectContacts {
                val image = File(clContent.context.cacheDir.absolutePath + "/" + fileName + ".jpg")
                if (image.exists()) {
                    OLogger.e("PdfUtil", "shareOrder file exists")
                } else {
                    // The JPEG uses the laid-out width and height rather than the measured size
                    // used for the PDF.
                    val bitmap = Bitmap.createBitmap(clContent.width, clContent.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas()
                    canvas.setBitmap(bitmap)
                    val white = ColorRes.white
                    // JPEG has no alpha, so the bitmap is filled white first; the view background
                    // is also set to white, and that change stays on screen.
                    canvas.drawColor(ColorCompat.getColor(clContent.context, white))
                    clContent.setBackgroundColor(ColorCompat.getColor(clContent.context, white))
                    clContent.draw(canvas)
                    val format = Bitmap.CompressFormat.JPEG
                    var created = false
                    // The bitmap is written only when a fresh file could be created
                    if (bitmap.width != 0 && bitmap.height != 0 && !bitmap.isRecycled) {
                        // The file is deleted if present, and its parent must already be a
                        // directory or be created, before a new empty file is made.
                        if (!image.exists() || image.delete()) {
                            val parentFile = image.parentFile
                            if (parentFile != null &&
                                (if (parentFile.exists()) parentFile.isDirectory else parentFile.mkdirs())
                            ) {
                                try {
                                    created = image.createNewFile()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        if (created) {
                            var stream: OutputStream? = null
                            try {
                                stream = BufferedOutputStream(FileOutputStream(image))
                                // Quality 100 is the highest JPEG setting the compressor accepts.
                                bitmap.compress(format, 100, stream)
                            } catch (e: IOException) {
                                e.printStackTrace()
                            } finally {
                                try {
                                    stream?.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                // The send intent is built in both branches, for a cached image and for a fresh
                // one alike.
                val intent = Intent(Intent.ACTION_SEND)
                val uri =
                    FileProvider.getUriForFile(clContent.context, "${clContent.context.packageName}.provider", image)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                clContent.context.startActivity(intent)
            }
            .show(supportFragmentManager, "select_photos_type")
    }

    /**
     * With orderId "123" and orderStatus "S" the name is "123S". With both ids empty it is
     * "order_" plus the current milliseconds, so the name differs on each call and a cached file
     * is never reused.
     */
    private fun getFileName(): String {
        val sb = StringBuilder()
        if (orderId.isNotEmpty()) {
            sb.append(orderId)
            sb.append(orderStatus)
        } else if (flowNo.isNotEmpty()) {
            sb.append(flowNo)
            sb.append(orderStatus)
        } else {
            sb.append("order_")
            sb.append(System.currentTimeMillis())
        }
        return sb.toString()
    }
}
