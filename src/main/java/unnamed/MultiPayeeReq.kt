package unnamed

import com.google.gson.annotations.SerializedName

/** Looks up which of the mobiles hold a wallet account. */
data class MultiPayeeReq(@SerializedName("mobiles") val mobiles: List<String>)
