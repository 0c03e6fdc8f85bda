package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * bitmap Utils
 *
 */
object BitmapUtils {

  /**
   * 保存方法
   */
  fun saveBitmap(bm: Bitmap, filePath: String): Boolean {
    var isSuccess = false
    try {

      var f = File(filePath)
      // parentFile is null for a bare file name, which throws here and is not caught by the
      // handlers below.
      if (!f.parentFile.exists()) {
        f.parentFile.mkdirs()
      }
      var bos = BufferedOutputStream(FileOutputStream(f))

      isSuccess = if (filePath.lowercase().endsWith(".png")) {
        bm.compress(Bitmap.CompressFormat.PNG, 100, bos)
      } else {
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos)
      }
      bos.flush()
      bos.close()
    } catch (e: FileNotFoundException) {
      e.printStackTrace()
    } catch (e: IOException) {
      e.printStackTrace()
    }
    // Returns false on any IO failure. The stream is not closed if compress throws.
    return isSuccess
  }

  /**
   * 按比例压缩图片长度
   */
  fun compressImage(context: Context, imageUri: Uri, width: Float, height: Float): Bitmap? {
    var input = context.contentResolver.openInputStream(imageUri)
    var onlyBoundsOptions = BitmapFactory.Options()
    onlyBoundsOptions.inJustDecodeBounds = true
    BitmapFactory.decodeStream(input, null, onlyBoundsOptions)
    input?.close()
    //开始读入图片，此时把options.inJustDecodeBounds 设回false了
    onlyBoundsOptions.inJustDecodeBounds = false
    val w = onlyBoundsOptions.outWidth
    val h = onlyBoundsOptions.outHeight
    // The scale factor is the larger of the two axis ratios, so both sides fit the target. For
    // example, 4000x3000 into 1000x1000 gives max(4, 3) = 4.
    var sampleSize = w / width
    val size = h / height
    if (sampleSize < size){
      sampleSize = size
    }
    if (sampleSize <= 1) {
      sampleSize = 1f
    }
    // toInt truncates, so a ratio of 2.7 samples by 2 and the result can be larger than the
    // target.
    onlyBoundsOptions.inSampleSize = sampleSize.toInt()
    //input needs to be reused(重新打开一次流)
    input = context.contentResolver.openInputStream(imageUri)
    //缩放图片
    var bitmap = BitmapFactory.decodeStream(input, null, onlyBoundsOptions)
    input?.close()
    bitmap?.let {
      //转为 Jpeg 压缩格式
      val outputStream = ByteArrayOutputStream()
      // 格式
      var format = Bitmap.CompressFormat.JPEG
      var options = 100
      it.compress(format, options, outputStream)
      // Quality drops by 10 until the output is at most 300 KB (the integer division ignores bytes
      // under 1 KB). If even quality 0 is too big, the loop stops there and the output stays
      // above 300 KB.
      while (outputStream.toByteArray().size / 1024 > 300 && options > 0) {//循环压缩直到不大于 300KB
        outputStream.reset()//重置 outputStream 即清空
        options -= 10
        it.compress(format, options, outputStream)
      }
      // The result is decoded again from the JPEG bytes, so the returned bitmap carries the
      // compression loss.
      bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(outputStream.toByteArray()), null, null)
    }
    return bitmap
  }

}
