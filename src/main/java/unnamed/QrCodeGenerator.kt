/*
 * Encodes text as a 400 by 400 QR code with ZXing at error-correction level H and no quiet zone,
 * then turns the bit matrix into an ARGB bitmap. With a logo, a white rounded tile one fifth of
 * the code's width is drawn, the logo is scaled onto it keeping its aspect ratio, and the tile is
 * pasted over the centre pixel by pixel. Without a logo the matrix is copied row by row. A
 * WriterException yields null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix

object QrCodeGenerator {

    /**
     * Create QR code when return null when qr generate fail
     * @param logoBm the logo in the middle of qr code
     * @param content the content of qr code
     */
    @JvmStatic
    fun createQrCode(logoBm: Bitmap?, content: String): Bitmap? {
        // generate QRCode matrix
        var bitMatrix: BitMatrix? = null
        try {
            // Level H lets the code still scan with its centre covered; an 80 by 80 tile on 400 by
            // 400 hides 4% of the area.
            bitMatrix = MultiFormatWriter()
                .encode(
                    content,
                    BarcodeFormat.QR_CODE,
                    400,
                    400,
                    hashMapOf(
                        EncodeHintType.CHARACTER_SET to "UTF-8",
                        EncodeHintType.ERROR_CORRECTION to "H", EncodeHintType.MARGIN to 0
                    )
                )
        } catch (e: WriterException) {
            // Only logged; bitMatrix stays null, so the method returns null below.
            e.printStackTrace()
        }

        //generate QRCode bitmap
        val qrBm = if (bitMatrix != null) {
            if (logoBm != null) {
                //add logo at middle of QRCode Bitmap
                val width = bitMatrix.width
                val height = bitMatrix.height
                val pixels = IntArray(width * height)
                // For a 400-wide matrix the tile is 80 by 80 pixels.
                val logoW = width / 5
                val logoH = logoW
                // One seventh of the tile, about 11.43 pixels for 80; its half, about 5.71, is the
                // white border kept around the logo.
                val realLogoWidth = logoW / 7f
                val halfWhiteBoard = realLogoWidth / 2f
                val logo = Bitmap.createBitmap(logoW, logoH, Bitmap.Config.ARGB_8888)
                val cv = Canvas(logo)
                //background part
                val cvPaint = Paint().apply {
                    color = Color.WHITE
                    style = Paint.Style.FILL
                }
                val cvWidth = logo.width.toFloat()
                val cvHeight = logo.height.toFloat()
                cv.drawRoundRect(
                    RectF(
                        0f,
                        0f,
                        cvWidth,
                        cvHeight
                    ), cvWidth / 7f, cvHeight / 7f, cvPaint
                )
                //logoBitmap part
                var numMarginW = 0
                var numMarginH = 0
                // Longest side the logo may take inside the border: 80 minus 11.43, about 68.57.
                val maxSrc = cvWidth - cvWidth / 7f
                // The shorter side gets inset margins so the logo keeps its aspect ratio: a 200 by
                // 100 logo gives numMarginH = (68.57 - 34.29) / 2, about 17, so it is drawn about
                // 68.57 wide and 34.57 tall. Square logos keep zero margins.
                if (logoBm.width > logoBm.height) {
                    numMarginW = 0
                    numMarginH =
                        ((maxSrc - logoBm.height.toFloat() / logoBm.width * maxSrc) / 2f).toInt()
                } else if (logoBm.width < logoBm.height) {
                    numMarginW =
                        ((maxSrc - logoBm.width.toFloat() / logoBm.height * maxSrc) / 2f).toInt()
                    numMarginH = 0
                }
                val srcRect = RectF(
                    halfWhiteBoard + numMarginW,
                    halfWhiteBoard + numMarginH,
                    cvWidth - halfWhiteBoard - numMarginW,
                    cvHeight - halfWhiteBoard - numMarginH
                )

                // A null source rectangle draws the whole logo, scaled into srcRect.
                cv.drawBitmap(logoBm, null, srcRect, Paint())
                cv.save()
                //merge
                val px1 = (width - logo.width) / 2
                val px2 = width - px1

                for (y in 0 until height) {
                    for (x in 0 until width) {
                        if (x in px1 until px2 && y in px1 until px2) {
                            // Transparent tile pixels, such as those outside the rounded corners,
                            // let the QR module show through; every other tile pixel, white
                            // background or logo, replaces it.
                            if (logo.getPixel(x - px1, y - px1) == Color.TRANSPARENT) {
                                pixels[y * width + x] =
                                    if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                            } else {
                                pixels[y * width + x] = logo.getPixel(x - px1, y - px1)
                            }
                        } else {
                            pixels[y * width + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                        }
                    }
                }
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bmp.setPixels(pixels, 0, width, 0, 0, width, height)
                bmp
            } else {
                val width = bitMatrix.width
                val height = bitMatrix.height
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // One BitArray and one pixel row are reused for every row; getRow refills the
                // given array, and each row is written to the bitmap at height y.
                var row: BitArray = BitArray(width)
                var pixels = IntArray(row.getSize())
                var start: Int
                for (y in 0 until height) {
                    row = bitMatrix.getRow(y, row)
                    start = 0
                    while (start < width) {
                        pixels[start] = if (row.get(start)) Color.BLACK else Color.WHITE
                        start++
                    }
                    bmp.setPixels(pixels, 0, width, 0, y, width, 1)
                }
                bmp
            }
        } else {
            null
        }
        return qrBm
    }
}
