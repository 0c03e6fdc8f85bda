/*
 * Gson-mapped holder of a single productId, empty by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ProductInfoReq constructor(
    @SerializedName("productId") private var productId: String? = ""
)
