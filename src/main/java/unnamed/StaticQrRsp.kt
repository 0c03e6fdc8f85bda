package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A static receive QR code (/api/qrcode/generate/static/code, /api/qrcode/parse/static/code):
 * content is the text encoded in the code, amount (cents from the server, converted to rupees by
 * the view models) is 0 or null for an open amount, and the payee's name, mobile and photo.
 */
data class StaticQrRsp(
    @SerializedName(value = "content", alternate = ["qrCode", "code"]) val content: String? = null,
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName(value = "imageUrl", alternate = ["photo"]) val imageUrl: String? = null,
    @SerializedName(value = "name", alternate = ["nickName"]) val name: String? = null,
    @SerializedName("mobile") val mobile: String? = null
)
