/*
 * Draws a wrapped drawable with a rounded-rectangle area cut out, so that area stays transparent.
 * draw renders the wrapped drawable into an offscreen layer, erases the rounded rect with a CLEAR
 * paint, then composites the layer back. Alpha and colour filter pass straight through to the
 * wrapped drawable.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

class ClipPathDrawable(wrappedDrawable: ColorDrawable, left: Int, top: Int, right: Int, bottom: Int, rx: Int, ry: Int) : Drawable() {
  @JvmField
  val wrappedDrawable: Drawable = wrappedDrawable
  @JvmField
  val clearPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
  @JvmField
  val clipPath: Path = Path()

  init {
    // The coordinates are taken as given, in canvas space, and fixed here, so later bounds changes
    // don't move the cut-out; with equal left and right the path is empty and draw skips the
    // layer.
    this.clipPath.addRoundRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), rx.toFloat(), ry.toFloat(), Path.Direction.CW)
  }

  override fun draw(canvas: Canvas) {
    wrappedDrawable.bounds = bounds
    if (clipPath.isEmpty) {
      wrappedDrawable.draw(canvas)
      return
    }
    // The layer covers the whole canvas, so CLEAR erases only the wrapped drawable's pixels and
    // not content drawn beneath it.
    val checkpoint = canvas.saveLayer(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), clearPaint, Canvas.ALL_SAVE_FLAG)
    wrappedDrawable.draw(canvas)
    clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    canvas.drawPath(clipPath, clearPaint)
    // Reset because the next draw passes this same paint to saveLayer, which must composite
    // without the CLEAR mode.
    clearPaint.xfermode = null
    canvas.restoreToCount(checkpoint)
  }

  override fun getOpacity(): Int {
    return wrappedDrawable.opacity
  }

  override fun setAlpha(alpha: Int) {
    wrappedDrawable.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    wrappedDrawable.colorFilter = colorFilter
  }
}
