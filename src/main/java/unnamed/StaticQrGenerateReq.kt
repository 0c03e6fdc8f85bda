package unnamed

import com.google.gson.annotations.SerializedName

/** Asks for the user's static receive QR code; amount in cents, 0 for an open amount. */
data class StaticQrGenerateReq(@SerializedName("amount") val amount: Long = 0)
