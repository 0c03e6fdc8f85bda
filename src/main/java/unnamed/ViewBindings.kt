/*
 * Groups unrelated static helpers for Java callers: click throttling, view lookup, input-field
 * classification, camera rotation math, color interpolation and small tensor operations. The
 * tensor helpers work on flat row-major FloatArrays with the batch size fixed at 1, so callers
 * must pass sizes that match the arrays. interpolateColor decodes channels through srgbToLinear
 * and re-encodes them through linearToSrgb. The mutable state is lastClickTime, which only
 * isDoubleClick reads and writes, and emptyText. As a FileProvider, the object resolves no files
 * and ignores result requests.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.RectF
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import java.io.Closeable
import java.io.File
import java.net.NetworkInterface
import java.util.Collections
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow

object ViewBindings : FileProvider {

    /** True when this click comes too soon after the previous accepted one. */
    @JvmStatic
    fun isFastClick(): Boolean = unnamed.isFastClick()

    /**
     * Treats a as one row of innerDim values and b as innerDim rows of bOuter values, both
     * row-major, and returns a times b plus bias, with length bOuter. For innerDim 2 and bOuter 3,
     * out[j] = a[0]*b[j] + a[1]*b[3+j] + bias[j]. The loops over i run once, so only a single row
     * is ever produced.
     */
    @JvmStatic
    fun matMulAddBias(
        a: FloatArray,
        b: FloatArray,
        bias: FloatArray,
        innerDim: Int,
        bOuter: Int
    ): FloatArray {
        val out = FloatArray(bOuter)
        for (i in 0 until 1) {
            for (j in 0 until bOuter) {
                out[i * bOuter + j] = 0f
                for (k in 0 until innerDim) {
                    out[i * bOuter + j] += a[i * innerDim + k] * b[k * bOuter + j]
                }
            }
        }
        for (i in 0 until 1) {
            for (j in 0 until bOuter) {
                out[i * bOuter + j] += bias[j]
            }
        }
        return out
    }

    /**
     * Returns true for password, card number, person name, postal address, phone and e-mail fields.
     */
    @JvmStatic
    fun isPlainInputField(view: View): Boolean {
        if (view !is TextView) return false
        // Password fields
        if (view.getInputType() == android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD || view.getTransformationMethod() is PasswordTransformationMethod) {
            return true
        }
        // Check if it's a credit card number (basic Luhn check)
        val text = TextViewUtils.getText(view).replace("\\s".toRegex(), "")
        var isCreditCard = false
        // This is the Luhn check on 12 to 19 characters left after whitespace is stripped. Walking
        // from the rightmost digit, every second digit is doubled and reduced by 9 when it exceeds
        // 9 (7 gives 14, then 5). The number passes when the sum is a multiple of 10, and any
        // non-digit clears validCardNumber and ends the walk.
        if (text.length in 12..19) {
            var sum = 0
            var alternate = false
            var validCardNumber = true
            for (i in text.length - 1 downTo 0) {
                val c = text[i]
                if (c < '0' || c > '9') {
                    validCardNumber = false
                    break
                }
                val digit = c.code - '0'.code
                sum += if (alternate) {
                    val doubled = digit * 2
                    if (doubled > 9) doubled % 10 + 1 else doubled
                } else {
                    digit
                }
                alternate = !alternate
            }
            isCreditCard = validCardNumber && (sum % 10 == 0)
        }
        
        if (isCreditCard) {
            return true
        }
        // Person names, postal addresses and phone numbers
        val textVariation = view.getInputType() and
            (android.text.InputType.TYPE_MASK_CLASS or android.text.InputType.TYPE_MASK_VARIATION)
        if (textVariation == (android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PERSON_NAME) ||
            textVariation == (android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS) ||
            view.getInputType() == android.text.InputType.TYPE_CLASS_PHONE
        ) {
            return true
        }
        // E-mail fields or text that looks like an e-mail address
        if (textVariation == (android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
            return true
        }
        // Reaching this point means no input type matched, so the text itself is tested against
        // the platform e-mail pattern; null or empty text gives false.
        val text1: String? = TextViewUtils.getText(view)
        return (!text1.isNullOrEmpty()
                && Patterns.EMAIL_ADDRESS.matcher(text1).matches())
    }

    /**
     * Any value other than the four Surface rotation constants throws IllegalArgumentException.
     */
    @JvmStatic
    fun surfaceRotationToDegrees(surfaceRotation: Int): Int {
        return when (surfaceRotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> throw java.lang.IllegalArgumentException("Unsupported surface rotation: $surfaceRotation")
        }
    }

    /**
     * Applies sRGB decoding to a channel in 0..1: values below the threshold follow a linear
     * segment and values above it follow a 2.4 power curve. For example, 0.5 maps to about 0.214.
     */
    @JvmStatic
    fun srgbToLinear(s: Float): Float {
        // sRGB → Linear
        return if (s <= 0.04045f) s / 12.92f
        else Math.pow(((s + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
    }

    /**
     * Inverse of srgbToLinear, so 0.214 comes back to about 0.5.
     */
    @JvmStatic
    fun linearToSrgb(l: Float): Float {
        // Linear → sRGB
        return if (l <= 0.0031308f) l * 12.92f else (1.055f * l.toDouble().pow((1 / 2.4f).toDouble()) - 0.055f).toFloat()
    }

    /**
     * Adds bias to each of bOuter rows of dim values in input, in place. Input needs at least
     * bOuter*dim entries and bias needs at least dim.
     */
    @JvmStatic
    fun addBias(
        input: FloatArray,
        bias: FloatArray,
        bOuter: Int,
        dim: Int
    ) {
        for (i in 0 until 1 * bOuter) {
            for (j in 0 until dim) {
                input[i * dim + j] += bias[j]
            }
        }
    }

    /**
     * The min test runs first, so when min exceeds max, any value below min returns min. A NaN
     * value fails both tests and is returned unchanged.
     */
    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float {
        return if (value < min) min else if (value > max) max else value
    }

    /**
     * Uses the same order of checks as clampFloat, so clampInt(5, 10, 0) returns 10.
     */
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int {
        return if (value < min) min else if (value > max) max else value
    }

    /**
     * A null closeable is ignored. With no cause, an exception from close reaches the caller. With
     * a cause, that exception is added to the cause as suppressed, so the original error stays the
     * primary one.
     */
    @JvmStatic
    fun closeSafely(
        closeable: Closeable?,
        cause: Throwable?
    ) {
        if (closeable != null) {
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }
    }


    /**
     * Performs a valid one-dimensional convolution with stride 1 over 128 time steps of 64
     * channels. Each output step o and feature f sums input rows o through o+kernelLen-1 against
     * the kernel weights. With kernelLen 3, outLen is 126 and the result holds 126*features values
     * laid out as [outLen, features].
     */
    @JvmStatic
    fun convolveRows(
        input: FloatArray, // [128, 64]
        kernel: FloatArray, // [kernel, 64, features]
        kernelLen: Int,
        features: Int
    ): FloatArray {
        val outLen: Int = 128 - kernelLen + 1

        val y = FloatArray(1 * outLen * features)

        for (b in 0 until 1) {
            for (f in 0 until features) {
                for (o in 0 until outLen) {
                    var sum = 0f
                    for (k in 0 until kernelLen) {
                        for (inCh in 0 until 64) {
                            val x = input[b * 128 * 64 + (o + k) * 64 + inCh]
                            val w = kernel[(k * 64 + inCh) * features + f]
                            sum += x * w
                        }
                    }
                    y[b * features * outLen + o * features + f] = sum
                }
            }
        }
        return y
    }

    @JvmStatic
    fun interpolateColor(startColor: Int, progress: Float, endColor: Int): Int {
        if (startColor == endColor) return startColor

        // 1. Extract and normalize sRGB components
        val sA = (startColor shr 24 and 0xff) / 255f
        // Only red, green and blue are decoded to linear light; alpha stays a plain 0..1 fraction
        // taken from the top byte of the ARGB value.
        val sR = srgbToLinear((startColor shr 16 and 0xff) / 255f)
        val sG = srgbToLinear((startColor shr 8 and 0xff) / 255f)
        val sB = srgbToLinear((startColor and 0xff) / 255f)

        val eA = (endColor shr 24 and 0xff) / 255f
        val eR = srgbToLinear((endColor shr 16 and 0xff) / 255f)
        val eG = srgbToLinear((endColor shr 8 and 0xff) / 255f)
        val eB = srgbToLinear((endColor and 0xff) / 255f)

        // 3. Interpolate in linear space
        val a = CommonUtils.mapRange(eA, sA, progress, sA)
        val r = CommonUtils.mapRange(eR, sR, progress, sR)
        val g = CommonUtils.mapRange(eG, sG, progress, sG)
        val b = CommonUtils.mapRange(eB, sB, progress, sB)

        // 4. Convert linear RGB back to sRGB
        val rf = linearToSrgb(r) * 255f
        val gf = linearToSrgb(g) * 255f
        val bf = linearToSrgb(b) * 255f

        // 5. Combine
        return (Math.round(a * 255) shl 24) or
                (Math.round(rf) shl 16) or
                (Math.round(gf) shl 8) or
                Math.round(bf)
    }

    /**
     * Time in milliseconds of the last click that isDoubleClick accepted, shared by every caller
     * of this object.
     */
    @JvmField
    var lastClickTime: Long = 0

    /**
     * Returns true when a call comes within 800 ms of the last accepted one, and only accepted
     * calls move lastClickTime. Calls at 1000, 1500 and 1900 ms give false, true, false, because
     * 1500 is 500 ms after 1000 while 1900 is 900 ms after it. Because of abs, a clock moved back
     * by less than 800 ms also counts as a double click.
     */
    @JvmStatic
    fun isDoubleClick(): Boolean {
        val clickTime = System.currentTimeMillis()
        if (abs(clickTime - lastClickTime) < 800L) {
            return true
        }
        lastClickTime = clickTime
        return false
    }

    /** The binding classes' child lookup: hands on to androidx.viewbinding.ViewBindings. */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? =
        androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)

    /**
     * Does the same lookup as findChildViewById under another name, as does findView below.
     */
    @JvmStatic
    fun <T : View> findChildView(id: Int, rootView: View): T? = findChildViewById(id, rootView)

    @JvmStatic
    fun <T : View> findView(id: Int, rootView: View): T? = findChildViewById(id, rootView)

    /**
     * Searches the subtree of each direct child in child order and returns the first match. The
     * parent's own id is never matched, and a parent that isn't a ViewGroup gives null.
     */
    @JvmStatic
    fun findChildById(viewId: Int, parentView: View): View? {
        if (parentView is ViewGroup) {
            val parentViewGroup = parentView as ViewGroup
            val children = parentViewGroup.childCount
            for (index in 0 until children) {
                val childView = parentViewGroup.getChildAt(index)
                val findItem = childView.findViewById<View>(viewId)
                if (findItem != null) {
                    return findItem
                }
            }
            return null
        }
        return null
    }

    /**
     * Lists the corners top-left, top-right, bottom-right, bottom-left as eight alternating x and
     * y values.
     */
    @JvmStatic
    fun rectToCorners(rect: RectF): FloatArray {
        return floatArrayOf(
            rect.left, rect.top, rect.right, rect.top,
            rect.right, rect.bottom, rect.left, rect.bottom
        )
    }

    /**
     * Returns the hardware address of the interface named wlan0 (in any case) as upper-case hex
     * pairs joined by colons, so bytes 0x0A and 0xFF give "0A:FF". A missing wlan0, an interface
     * without a hardware address, or any exception while listing all give an empty string.
     */
    @JvmStatic
    fun getWifiMacAddress(): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            for (intf in Collections.list(interfaces)) {
                val name = intf.name
                if (!name.equals("wlan0", ignoreCase = true)) continue

                val macBytes = intf.hardwareAddress ?: return ""
                val res1 = StringBuilder()
                for (b in macBytes) {
                    res1.append(String.format("%02X:", b))
                }

                // Drops the trailing colon left after the last byte.
                if (res1.length > 0) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()
            }
        } catch (ex: Exception) {
        }
        return ""
    }

    /**
     * For opposite facing, the destination angle is subtracted and 360 added, so inputs in 0..359
     * never leave a negative remainder; otherwise the angles add. With source 90 and dest 270,
     * opposite facing gives 180 and same facing gives 0.
     */
    @JvmStatic
    fun getRelativeRotation(
        destRotationDegrees: Int, sourceRotationDegrees: Int,
        isOppositeFacing: Boolean
    ): Int {
        val result = if (isOppositeFacing) {
            (sourceRotationDegrees - destRotationDegrees + 360) % 360
        } else {
            (sourceRotationDegrees + destRotationDegrees) % 360
        }

        if (DebugLog.isLoggable("CameraOrientationUtil")) {
            String.format(
                "getRelativeImageRotation: destRotationDegrees=%s, "
                        + "sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                destRotationDegrees,
                sourceRotationDegrees,
                isOppositeFacing,
                result
            )
            DebugLog.end("CameraOrientationUtil")
        }
        return result
    }

    /**
     * True only for content URIs whose authority is exactly media; null gives false.
     */
    @JvmStatic
    fun isMediaUri(uri: Uri?): Boolean {
        return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && "media" == uri.authority
    }

    /**
     * Takes a sliding max over windows of poolSize along the first axis of an [inLen, channels]
     * row-major array with stride 1, so inLen 5 with poolSize 2 gives 4 rows. Each output starts
     * at 0f, so a window holding only negative values yields 0f.
     */
    @JvmStatic
    fun maxPool1d(
        input: FloatArray,
        inLen: Int,
        channels: Int,
        poolSize: Int
    ): FloatArray {
        val outLen = inLen - poolSize + 1
        val output = FloatArray(outLen * channels)
        for (c in 0 until channels) {
            for (o in 0 until outLen) {
                for (k in 0 until poolSize) {
                    val value = input[(o + k) * channels + c]
                    val index = o * channels + c
                    output[index] = max(output[index], value)
                }
            }
        }
        return output
    }

    /**
     * Maps a token type code to its display name; 19 and any code outside 1..23 give Unknown.
     */
    @JvmStatic
    fun tokenTypeName(type: Int): String {
        return when (type) {
            1 -> "error"
            2 -> "int"
            3 -> "float"
            4 -> "string"
            5 -> "iso8601"
            6 -> "true"
            7 -> "false"
            8 -> "null"
            9 -> "new"
            10 -> "("
            11 -> ")"
            12 -> "{"
            13 -> "}"
            14 -> "["
            15 -> "]"
            16 -> ","
            17 -> ":"
            18 -> "ident"
            20 -> "EOF"
            21 -> "Set"
            22 -> "TreeSet"
            23 -> "undefined"
            else -> "Unknown"
        }
    }

    /**
     * Does nothing without an input connection or when a hint is already set. Otherwise it walks
     * up the View ancestors and copies the hint of the nearest HintProvider, stopping at the first
     * parent that is not a View.
     */
    @JvmStatic
    fun applyHintText(
        v: View, outAttrs: EditorInfo,
        ic: InputConnection?
    ) {
        if (ic == null || outAttrs.hintText != null) return
        var parent = v.parent
        while (parent is View) {
            if (parent is HintProvider) {
                outAttrs.hintText = (parent as HintProvider).getHintText()
                return
            }
            parent = parent.getParent()
        }
    }

    /**
     * Sets negatives to 0 in place over only the first len entries; a len larger than x.size
     * throws.
     */
    @JvmStatic
    fun reluInPlace(x: FloatArray, len: Int) {
        var i = 0
        while (i < len) {
            if (x[i] < 0f) x[i] = 0f
            i++
        }
    }

    /**
     * Turns a row-major bOuter by innerDim matrix into innerDim by bOuter. With bOuter 2 and
     * innerDim 3, input[1*3+2] lands at out[2*2+1].
     */
    @JvmStatic
    fun transpose(
        input: FloatArray,
        bOuter: Int,
        innerDim: Int
    ): FloatArray {
        val out = FloatArray(innerDim * bOuter)
        for (i in 0 until 1) {
            for (j in 0 until bOuter) {
                for (k in 0 until innerDim) {
                    out[k * bOuter + j] = input[j * innerDim + k]
                }
            }
        }
        return out
    }

    /**
     * Reverses the axis order, reading x as [t][h][d] and writing y as [d][h][t]. With t 2, h 3
     * and d 4, element (1,2,3) sits at 1*12+2*4+3 = 23 in x and at 3*6+2*2+1 = 23 in y.
     */
    @JvmStatic
    fun permute3d(
        x: FloatArray,
        t: Int,
        h: Int,
        d: Int
    ): FloatArray {
        val y = FloatArray(t * h * d)
        for (i in 0 until t) {
            for (j in 0 until h) {
                for (k in 0 until d) {
                    y[j * t + k * t * h + i] = x[j * d + i * h * d + k]
                }
            }
        }
        return y
    }

    /**
     * Reads corners as (x, y) pairs, rounds each to one decimal (1.26 becomes 1.3), and grows a
     * rectangle that starts inverted at the infinities; a trailing unpaired value is ignored.
     * sort() swaps inverted edges, so an empty array yields left and top at negative infinity and
     * right and bottom at positive infinity.
     */
    @JvmStatic
    fun boundsOf(corners: FloatArray): RectF {
        val boolean: RectF =
            RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        var i: Int = 1
        while (i < corners.size) {
            var x: Float = Math.round(corners.get(i - 1) * 10.toFloat()) / 10.toFloat()
            var y: Float = Math.round(corners.get(i) * 10.toFloat()) / 10.toFloat()
            if (x < boolean.left) boolean.left = x
            if (y < boolean.top) boolean.top = y
            if (x > boolean.right) boolean.right = x
            if (y > boolean.bottom) boolean.bottom = y
            i += 2
        }
        boolean.sort()
        return boolean
    }

    /**
     * Returns null for every key.
     */
    override fun resolveFile(key: CacheKey): File? {
        return null
    }

    /**
     * Ignores the request and never calls the listener.
     */
    override fun onResult(key: CacheKey, onResult: ResultListener<*>) {}

    @JvmField
    var emptyText: String = ""
}
